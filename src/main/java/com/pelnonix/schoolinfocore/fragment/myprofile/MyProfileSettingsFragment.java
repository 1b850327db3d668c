/*
 * Fragment subscribed to DaysSelectionChanged. EventBus delivers the event on the main thread, so
 * the handler may touch the fragment's views.
 */
package com.pelnonix.schoolinfocore.fragment.myprofile;

import androidx.fragment.app.Fragment;

import com.pelnonix.schoolinfocore.event.DaysSelectionChanged;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyProfileSettingsFragment extends Fragment {
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDaySelectionChanged(DaysSelectionChanged event) {
    }
}
