/*
 * ImageView subscribed to OnlineUsersChangedEvent on the main thread. Like any View, it needs a
 * Context to be built, and it receives events only while registered with the bus.
 */
package com.pelnonix.schoolinfocore.view;

import android.content.Context;
import android.widget.ImageView;

import com.pelnonix.schoolinfocore.event.conversation.OnlineUsersChangedEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatUserImageView extends ImageView {
    public ChatUserImageView(Context context) {
        super(context);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOnlineUsersChanged(OnlineUsersChangedEvent event) {
    }
}
