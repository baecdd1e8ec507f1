package com.example.walking_punch.fragment;

import android.os.Bundle;
import android.view.View;

import com.example.walking_punch.R;
import com.example.walking_punch.base.BaseFragment;
import com.example.walking_punch.event.NetworkEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Steps page of the analysis tab.
 */
public class StepNumberFragment extends BaseFragment {

    @Override
    protected int initLayout() {
        return R.layout.fragment_step_number;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkEvent(NetworkEvent networkEvent) {
    }
}
