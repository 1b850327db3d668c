/*
 * Fragment subscribed to KeyboardVisibilityChangedEvent. ThreadMode.MAIN means the handler runs on
 * the main thread, whichever thread posted the event.
 */
package com.pelnonix.schoolinfocore.fragment.login;

import androidx.fragment.app.Fragment;

import com.pelnonix.schoolinfocore.event.KeyboardVisibilityChangedEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegisterFragment extends Fragment {
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKeyboardVisibilityChanged(KeyboardVisibilityChangedEvent event) {
    }
}
