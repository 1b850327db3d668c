package com.pelnonix.schoolinfocore.util;

import android.app.Activity;
import android.content.Context;

public class ContextUtils {
    /**
     * True for a null context, or for an Activity that is finishing or destroyed.
     */
    public static boolean isContextInvalid(Context context) {
        if (context == null) {
            return true;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // isDestroyed needs API 17 or later.
            return activity.isFinishing() || activity.isDestroyed();
        }
        // Any other context, such as the Application, counts as usable.
        return false;
    }
}
