/*
 * Fragment receiving info page change events on the thread that posts them.
 */
package com.pelnonix.schoolinfocore.fragment;

import androidx.fragment.app.Fragment;

import com.pelnonix.schoolinfocore.event.content.InfoPagesChangedEvent;

import org.greenrobot.eventbus.Subscribe;

public class InfoPageFragment extends Fragment {
    @Subscribe
    public void onInfoPagesChanged(InfoPagesChangedEvent event) {
    }
}
