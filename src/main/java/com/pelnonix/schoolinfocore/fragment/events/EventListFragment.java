/*
 * Fragment subscribed to TouchOutsideOfEditTextEvent. EventBus hands the event to it on the main
 * thread, where view state may be changed.
 */
package com.pelnonix.schoolinfocore.fragment.events;

import androidx.fragment.app.Fragment;

import com.pelnonix.schoolinfocore.event.TouchOutsideOfEditTextEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EventListFragment extends Fragment {
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTouchOutsideOfEditText(TouchOutsideOfEditTextEvent event) {
    }
}
