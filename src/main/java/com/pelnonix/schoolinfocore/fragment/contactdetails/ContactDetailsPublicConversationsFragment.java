/*
 * Fragment handling join-request-sent events on the main thread; events posted from elsewhere are
 * queued to the main looper first.
 */
package com.pelnonix.schoolinfocore.fragment.contactdetails;

import androidx.fragment.app.Fragment;

import com.pelnonix.schoolinfocore.event.conversation.ConversationJoinRequestSentEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ContactDetailsPublicConversationsFragment extends Fragment {
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConversationJoinRequestSent(ConversationJoinRequestSentEvent event) {
    }
}
