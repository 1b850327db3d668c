/*
 * Looks up the application's icon resource id from its ApplicationInfo, using the Context that
 * AndroidAnnotations injects.
 */
package com.pelnonix.schoolinfocore.service;

import android.content.Context;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

@EBean
public class AppIconService {
    @RootContext
    protected Context context;

    public Integer getCurrentAppIconResourceId() {
        int icon = context.getApplicationInfo().icon;
        // An icon of 0 means no icon resource is set, so callers get null instead of 0.
        return icon == 0 ? null : icon;
    }
}
