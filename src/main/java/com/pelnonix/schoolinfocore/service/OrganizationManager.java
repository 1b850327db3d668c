/*
 * Reads the current organization id from the private preferences file named organization.
 */
package com.pelnonix.schoolinfocore.service;

import android.content.Context;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

@EBean
public class OrganizationManager {
    private static final String PREFERENCES_NAME = "organization";
    private static final String CURRENT_ORG_ID = "currentOrgId";

    @RootContext
    protected Context context;

    public int getCurrentOrgId() {
        // getInt returns 0 when currentOrgId was never stored, so a stored 0 cannot be told apart
        // from no value.
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).getInt(CURRENT_ORG_ID, 0);
    }
}
