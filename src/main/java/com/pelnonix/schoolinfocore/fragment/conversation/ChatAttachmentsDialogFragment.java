/*
 * Dialog fragment that receives attachment scale changes on the main thread, queued there when
 * posted from another thread.
 */
package com.pelnonix.schoolinfocore.fragment.conversation;

import androidx.fragment.app.DialogFragment;

import com.pelnonix.schoolinfocore.event.conversation.ChatAttachmentScaleChangedEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatAttachmentsDialogFragment extends DialogFragment {
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatAttachmentScaleChanged(ChatAttachmentScaleChangedEvent event) {
    }
}
