/*
 * Adapter that handles calendar change events on whatever thread posts them.
 */
package com.pelnonix.schoolinfocore.adapter;

import com.pelnonix.schoolinfocore.event.content.CalendarsChangedEvent;

import org.greenrobot.eventbus.Subscribe;

public class CalendarAdapter {
    @Subscribe
    public void onCalendarsUpdated(CalendarsChangedEvent event) {
    }
}
