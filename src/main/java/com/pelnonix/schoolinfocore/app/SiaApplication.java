/*
 * Application that installs an index-backed default EventBus at startup and stores the tenant name
 * from resources. It also offers a helper that reads the app's label.
 */
package com.pelnonix.schoolinfocore.app;

import android.app.Application;
import android.content.Context;

import com.pelnonix.schoolinfocore.R;
import com.pelnonix.schoolinfocore.configuration.Tenant;
import com.pelnonix.schoolinfocore.event.SiaEventBusIndex;

import org.greenrobot.eventbus.EventBus;

public class SiaApplication extends Application {
    @Override
    public void onCreate() {
        // Install the bus right after super.onCreate, before anything calls EventBus.getDefault();
        // installDefaultEventBus throws if a default bus already exists.
        super.onCreate();
        // Every EventBus.getDefault() from here on resolves subscribers through the index.
        EventBus.builder().addIndex(new SiaEventBusIndex()).installDefaultEventBus();
        // Tenant.getCurrentTenantName returns null until this line has run.
        Tenant.setCurrentTenantName(getString(R.string.tenant_name));
    }

    public static String getApplicationName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
