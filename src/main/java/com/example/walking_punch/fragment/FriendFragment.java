package com.example.walking_punch.fragment;

import android.os.Bundle;
import android.view.View;

import com.example.walking_punch.R;
import com.example.walking_punch.base.BaseFragment;
import com.example.walking_punch.event.NetworkEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One page of my friends: the friends of one type.
 */
public class FriendFragment extends BaseFragment {

    public static FriendFragment newInstance(int type) {
        FriendFragment fragment = new FriendFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_friend;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkEvent(NetworkEvent networkEvent) {
    }
}
