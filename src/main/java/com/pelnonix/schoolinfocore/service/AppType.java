/*
 * The three deployment kinds. DeploymentConfiguration picks one by its exact constant name.
 */
package com.pelnonix.schoolinfocore.service;

public enum AppType {
    SCHOOL, DISTRICT, PORTAL
}
