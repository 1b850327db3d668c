/*
 * Activity that takes location-provider change events from EventBus.
 */
package com.pelnonix.schoolinfocore.activity;

import androidx.fragment.app.FragmentActivity;

import com.pelnonix.schoolinfocore.event.LocationProviderChangedEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PortalAppActivity extends FragmentActivity {
    /**
     * Sticky subscription: registering replays the most recent sticky post of this event,
     * delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onLocationProviderChanged(LocationProviderChangedEvent event) {
    }
}
