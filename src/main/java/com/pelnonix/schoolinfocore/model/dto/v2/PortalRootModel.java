/*
 * Top-level holder of the portal app list. getApps returns the stored list reference itself, which
 * is null until setApps or reflection fills it.
 */
package com.pelnonix.schoolinfocore.model.dto.v2;

import java.util.List;

public class PortalRootModel {
    private List<PortalAppModel> apps;

    public List<PortalAppModel> getApps() {
        return apps;
    }

    public void setApps(List<PortalAppModel> apps) {
        this.apps = apps;
    }
}
