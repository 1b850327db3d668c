/*
 * Conversation list fragment subscribed to conversation creation and edits, read markers, socket
 * state, site settings changes and touches outside an edit text. It mixes POSTING, MAIN and
 * BACKGROUND handlers, so each body's thread follows its annotation.
 */
package com.pelnonix.schoolinfocore.fragment.conversation;

import androidx.fragment.app.Fragment;

import com.pelnonix.schoolinfocore.event.SocketServiceStateChangedEvent;
import com.pelnonix.schoolinfocore.event.TouchOutsideOfEditTextEvent;
import com.pelnonix.schoolinfocore.event.conversation.ConversationCreatedEvent;
import com.pelnonix.schoolinfocore.event.conversation.ConversationEditedEvent;
import com.pelnonix.schoolinfocore.event.conversation.ConversationMessageMarkedAsReadEvent;
import com.pelnonix.schoolinfocore.event.conversation.SiteConversationSettingsChangedEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConversationsFragment extends Fragment {
    @Subscribe
    public void onConversationCreated(ConversationCreatedEvent event) {
    }

    /**
     * Non-sticky, unlike ChatFragment's handler for the same event, so only posts made while this
     * fragment is registered reach it.
     */
    @Subscribe
    public void onConversationEdited(ConversationEditedEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSocketServiceStateChangedEvent(SocketServiceStateChangedEvent event) {
    }

    @Subscribe
    public void onConversationMessageMarkedAsRead(ConversationMessageMarkedAsReadEvent event) {
    }

    /**
     * BACKGROUND: runs inline when posted off the main thread, otherwise on EventBus's shared
     * background thread.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onSiteConversationSettingsChanged(SiteConversationSettingsChangedEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTouchOutsideOfEditText(TouchOutsideOfEditTextEvent event) {
    }
}
