/*
 * Fragment receiving participant selection changes and filtering completion.
 */
package com.pelnonix.schoolinfocore.fragment.conversation;

import androidx.fragment.app.Fragment;

import com.pelnonix.schoolinfocore.event.ParticipantFilteringCompletedEvent;
import com.pelnonix.schoolinfocore.event.conversation.ConversationParticipantSelectionChanged;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BlockedUsersFragment extends Fragment {
    /**
     * MAIN mode here, while AddBlockedUsersFragment and AddParticipantsFragment take this event on
     * the posting thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConversationParticipantSelectionChanged(ConversationParticipantSelectionChanged event) {
    }

    @Subscribe
    public void onParticipantFilteringCompleted(ParticipantFilteringCompletedEvent event) {
    }
}
