/*
 * Process-wide static holder for the tenant name; reads return null until setCurrentTenantName is
 * called.
 */
package com.pelnonix.schoolinfocore.configuration;

public class Tenant {
    private static String currentTenantName;

    public static String getCurrentTenantName() {
        return currentTenantName;
    }

    public static void setCurrentTenantName(String tenantName) {
        currentTenantName = tenantName;
    }
}
