/*
 * Fragment that receives contact change events in POSTING mode, on the poster's own thread.
 */
package com.pelnonix.schoolinfocore.fragment;

import androidx.fragment.app.Fragment;

import com.pelnonix.schoolinfocore.event.content.ContactsChangedEvent;

import org.greenrobot.eventbus.Subscribe;

public class ContactDetailsFragment extends Fragment {
    @Subscribe
    public void onContactsChangedEvent(ContactsChangedEvent event) {
    }
}
