/*
 * Shows one kind of friend list, chosen by the type passed to newInstance. The type rides in the
 * arguments bundle, is read back on first visibility, and is sent with the user id to
 * FriendPresent, which answers through the FriendView callbacks. newDatas turns each reply into
 * list rows.
 */
package com.example.walking_punch.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.BindView;

import com.example.walking_punch.R;
import com.example.walking_punch.base.BaseFragment;
import com.example.walking_punch.bean.BaseBean;
import com.example.walking_punch.bean.FriendBean;
import com.example.walking_punch.constant.ParamUtil;
import com.example.walking_punch.event.NetworkEvent;
import com.example.walking_punch.mvp.task.present.FriendPresent;
import com.example.walking_punch.mvp.task.view.FriendView;
import com.example.walking_punch.utils.SharedPreferenceHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One page of my friends: the friends of one type (getMyFriend), loaded when first shown.
 */
public class FriendFragment extends BaseFragment implements FriendView {

    @BindView(R.id.friend_list)
    ListView listView;
    FriendPresent present;

    /**
     * Keeping the type in the arguments rather than in a field lets it survive the system
     * recreating the fragment. A fragment made with the plain constructor has no arguments, and
     * onFirstVisible would then throw.
     */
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
        // present is created only here, so onFirstVisible depends on initView having run first.
        present = new FriendPresent(this);
    }

    @Override
    protected void onFirstVisible() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SharedPreferenceHelper.getUserID(mContext));
        map.put("type", getArguments().getInt("type"));
        present.getMyFriend(ParamUtil.getParam(map));
    }

    @Override
    public void newDatas(FriendBean bean) {
        // Each friend becomes one row of nickname, two spaces, 今日, the step count and 步, so a
        // nickname X with 4200 steps gives X  今日4200步. An empty list gives an empty list view, a
        // null list throws, and each reply replaces the adapter.
        List<String> rows = new ArrayList<>();
        for (FriendBean.ListBean friend : bean.getList()) {
            rows.add(friend.getNickName() + "  今日" + friend.getSteps() + "步");
        }
        listView.setAdapter(new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, rows));
    }

    @Override
    public void onSuccess(BaseBean bean) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showLoadFailMsg(Throwable e) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkEvent(NetworkEvent networkEvent) {
    }
}
