/*
 * Name of one portal app. With no setter, only reflection can fill this field.
 */
package com.pelnonix.schoolinfocore.model.dto.v2;

public class PortalAppModel {
    private String name;

    public String getName() {
        return name;
    }
}
