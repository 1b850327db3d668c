/*
 * Fragment receiving network state change events on whatever thread posts them.
 */
package com.pelnonix.schoolinfocore.fragment;

import androidx.fragment.app.Fragment;

import com.pelnonix.schoolinfocore.event.NetworkStateChangedEvent;

import org.greenrobot.eventbus.Subscribe;

public class MicrositeFragment extends Fragment {
    @Subscribe
    public void onNetworkChanged(NetworkStateChangedEvent event) {
    }
}
