/*
 * Fragment subscribed through EventBus to LoginErrorEvent, which is handled on the thread that
 * posts it.
 */
package com.pelnonix.schoolinfocore.fragment.login;

import androidx.fragment.app.Fragment;

import com.pelnonix.schoolinfocore.event.LoginErrorEvent;

import org.greenrobot.eventbus.Subscribe;

public class LoginMainFragment extends Fragment {
    @Subscribe
    public void onLoginError(LoginErrorEvent event) {
    }
}
