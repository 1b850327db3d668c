/*
 * Fragment subscribed to calendar change events, handled synchronously on the posting thread.
 */
package com.pelnonix.schoolinfocore.fragment;

import androidx.fragment.app.Fragment;

import com.pelnonix.schoolinfocore.event.content.CalendarsChangedEvent;

import org.greenrobot.eventbus.Subscribe;

public class EventsFragment extends Fragment {
    @Subscribe
    public void onCalendarsChanged(CalendarsChangedEvent event) {
    }
}
