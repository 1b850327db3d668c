/*
 * Fragment reacting to district setup model changes, delivered on whatever thread posts the event.
 */
package com.pelnonix.schoolinfocore.fragment;

import androidx.fragment.app.Fragment;

import com.pelnonix.schoolinfocore.event.DistrictSetupModelChangedEvent;

import org.greenrobot.eventbus.Subscribe;

public class AddDistrictOrganizationsFragment extends Fragment {
    @Subscribe
    public void onDistrictSetupModelChanged(DistrictSetupModelChangedEvent event) {
    }
}
