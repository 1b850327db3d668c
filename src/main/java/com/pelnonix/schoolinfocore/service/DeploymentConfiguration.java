/*
 * Reads which AppType this build is from the app_type string resource.
 */
package com.pelnonix.schoolinfocore.service;

import android.content.Context;

import com.pelnonix.schoolinfocore.R;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

@EBean
public class DeploymentConfiguration {
    @RootContext
    protected Context context;

    public AppType getAppType() {
        // valueOf needs the exact constant name, such as SCHOOL; any other text, even school,
        // throws IllegalArgumentException.
        return AppType.valueOf(context.getString(R.string.app_type));
    }
}
