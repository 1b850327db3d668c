/*
 * Fragment that receives contact subscription changes in POSTING mode, on the poster's thread.
 */
package com.pelnonix.schoolinfocore.fragment.contactdetails;

import androidx.fragment.app.Fragment;

import com.pelnonix.schoolinfocore.event.ContactSubscriptionChangedEvent;

import org.greenrobot.eventbus.Subscribe;

public class ContactDetailsAlertsFragment extends Fragment {
    @Subscribe
    public void onSubscriptionChanged(ContactSubscriptionChangedEvent event) {
    }
}
