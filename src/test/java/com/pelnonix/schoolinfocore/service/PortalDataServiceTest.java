/*
 * Checks how PortalDataService builds the portal app list for the current tenant, with and without
 * a local HTTPS server that serves tenant files by path. Each test may set the tenant name and may
 * start PortalDataServer, then reads the model through a service looked up from the Robolectric
 * application. The server's request count shows whether the service fetched again or reused an
 * earlier result.
 */
package com.pelnonix.schoolinfocore.service;

import com.pelnonix.schoolinfocore.AppTestBase;
import com.pelnonix.schoolinfocore.configuration.Tenant;
import com.pelnonix.schoolinfocore.model.dto.v2.PortalAppModel;
import com.pelnonix.schoolinfocore.model.dto.v2.PortalRootModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import portaldata.PortalDataServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

public class PortalDataServiceTest extends AppTestBase {
    private PortalDataServer server;

    /**
     * Only some tests start a server, and one starts it partway through, so the field can still be
     * null here.
     */
    @After
    public void stopServer() throws Exception {
        if (server != null) {
            server.shutdown();
        }
    }

    @Test
    public void shippedTenantListsTheDefaultAppsThenTheSiacanadaAppsFromTheServer() throws Exception {
        server = new PortalDataServer();
        // No tenant name is set, so this list is for the tenant current at test start; its first
        // two names are the ones the "default" tenant gets from the server in the next test.
        assertEquals(Arrays.asList("Attendance", "Report Cards", "Bell Times", "Field Trips", "Yearbook"),
                names(service().getPortalModel()));
    }

    @Test
    public void tenantReadsItsOwnFileFromTheServerOrElseTheBundledAsset() throws Exception {
        Tenant.setCurrentTenantName("default");
        // No server is running yet, so these three names come from the bundled asset.
        assertEquals(Arrays.asList("Lunch Menu", "Bus Routes", "Library"), names(service().getPortalModel()));

        server = new PortalDataServer();
        // Once the server is up, the served copy replaces the bundled list completely rather than
        // adding to it.
        assertEquals(Arrays.asList("Attendance", "Report Cards"), names(service().getPortalModel()));
    }

    @Test
    public void malformedServerCopyCountsAsNoDataInsteadOfThrowing() throws Exception {
        server = new PortalDataServer();
        Tenant.setCurrentTenantName("broken");
        assertEquals(0, service().getPortalModel().getApps().size());
        // A single request shows the bad copy is not fetched a second time within the call.
        assertEquals(1, server.getRequestCount());
    }

    @Test
    public void nonEmptyResultIsCachedAndAnEmptyOneIsFetchedAgain() throws Exception {
        server = new PortalDataServer();
        Tenant.setCurrentTenantName("default");
        PortalDataService service = service();
        PortalRootModel model = service.getPortalModel();
        assertSame(model, service.getPortalModel());
        assertEquals(1, server.getRequestCount());

        Tenant.setCurrentTenantName("unknown");
        service = service();
        assertEquals(0, service.getPortalModel().getApps().size());
        service.getPortalModel();
        // One request for "default" plus one for each of the two "unknown" calls gives 1 + 2 = 3,
        // because an empty list is not kept.
        assertEquals(3, server.getRequestCount());
    }

    private static PortalDataService service() {
        return PortalDataService_.getInstance_(RuntimeEnvironment.getApplication());
    }

    private static List<String> names(PortalRootModel model) {
        List<String> names = new ArrayList<>();
        for (PortalAppModel app : model.getApps()) {
            names.add(app.getName());
        }
        return names;
    }
}
