/*
 * onDocumentsUpdated takes InfoPagesChangedEvent; EventBus dispatches by parameter type, whatever
 * the name.
 */
package com.pelnonix.schoolinfocore.adapter;

import com.pelnonix.schoolinfocore.event.content.InfoPagesChangedEvent;

import org.greenrobot.eventbus.Subscribe;

public class InfoPageAdapter {
    @Subscribe
    public void onDocumentsUpdated(InfoPagesChangedEvent event) {
    }
}
