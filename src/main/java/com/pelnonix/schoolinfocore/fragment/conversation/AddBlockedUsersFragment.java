/*
 * Fragment receiving participant selection changes and participant filtering completion. Neither
 * handler declares a thread mode, so both get POSTING delivery.
 */
package com.pelnonix.schoolinfocore.fragment.conversation;

import androidx.fragment.app.Fragment;

import com.pelnonix.schoolinfocore.event.ParticipantFilteringCompletedEvent;
import com.pelnonix.schoolinfocore.event.conversation.ConversationParticipantSelectionChanged;

import org.greenrobot.eventbus.Subscribe;

public class AddBlockedUsersFragment extends Fragment {
    @Subscribe
    public void onParticipantSelectionChanged(ConversationParticipantSelectionChanged event) {
    }

    @Subscribe
    public void onParticipantFilteringCompleted(ParticipantFilteringCompletedEvent event) {
    }
}
