/*
 * Fragment that takes KeyboardVisibilityChangedEvent on the main thread. Every registered
 * subscriber of that type receives each post, not only this one.
 */
package com.pelnonix.schoolinfocore.fragment.videotour;

import androidx.fragment.app.Fragment;

import com.pelnonix.schoolinfocore.event.KeyboardVisibilityChangedEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoTourFormViewFragment extends Fragment {
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKeyboardVisibilityChanged(KeyboardVisibilityChangedEvent event) {
    }
}
