/*
 * Fragment with two subscriptions: a sticky main-thread one for location provider changes and a
 * posting-thread one for RegistrationStartedEvent.
 */
package com.pelnonix.schoolinfocore.fragment.login.register;

import androidx.fragment.app.Fragment;

import com.pelnonix.schoolinfocore.event.LocationProviderChangedEvent;
import com.pelnonix.schoolinfocore.event.RegistrationStartedEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegisterBasicInfoFragment extends Fragment {
    /**
     * Because sticky is true, EventBus delivers the last sticky-posted
     * LocationProviderChangedEvent at registration, if there is one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onLocationProviderChanged(LocationProviderChangedEvent event) {
    }

    @Subscribe
    public void onRegisterButtonClicked(RegistrationStartedEvent event) {
    }
}
