/*
 * Converts dp to pixels with the display density, rounding to the nearest pixel; for example, 3 dp
 * at density 1.5 is 4.5, which rounds to 5.
 */
package com.pelnonix.schoolinfocore.util;

import android.content.Context;

public class DisplayUtils {
    public static int dpToPx(int dp, Context context) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
