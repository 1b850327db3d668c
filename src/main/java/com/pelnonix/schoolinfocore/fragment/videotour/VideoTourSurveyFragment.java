/*
 * Fragment subscribed to the ShowVideoSurveyVideoView and ShowVideoSurveyFormView events. Both are
 * delivered by EventBus on the main thread, so the two handlers never run at the same time.
 */
package com.pelnonix.schoolinfocore.fragment.videotour;

import androidx.fragment.app.Fragment;

import com.pelnonix.schoolinfocore.event.ShowVideoSurveyFormView;
import com.pelnonix.schoolinfocore.event.ShowVideoSurveyVideoView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoTourSurveyFragment extends Fragment {
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowVideoSurveyVideoView(ShowVideoSurveyVideoView event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowVideoSurveyFormView(ShowVideoSurveyFormView event) {
    }
}
