/*
 * Connects a friend screen to FriendModel. getInviteWakeup and getMyFriend show progress and pass
 * this presenter to the model as the callback. The callbacks forward friend data, a BaseBean
 * result or an error to FriendView, then hide progress.
 */
package com.example.walking_punch.mvp.task.present;

import com.example.walking_punch.bean.BaseBean;
import com.example.walking_punch.bean.FriendBean;
import com.example.walking_punch.mvp.task.model.FriendModel;
import com.example.walking_punch.mvp.task.view.FriendView;

public class FriendPresent implements IFriendPresentImpl {

    FriendView friendView;
    FriendModel friendModel;

    public FriendPresent(FriendView friendView) {
        this.friendView = friendView;
        // Each presenter gets a new FriendModel of its own.
        this.friendModel = new FriendModel();
    }

    /**
     * Which callback this request ends in depends on FriendModel; this method only starts it.
     */
    public void getInviteWakeup(String mobile) {
        friendView.showProgress();
        friendModel.getInviteWakeup(mobile, this);
    }

    public void getMyFriend(String mobile) {
        friendView.showProgress();
        friendModel.getMyFriend(mobile, this);
    }

    @Override
    public void newDatas(FriendBean newsBean) {
        friendView.newDatas(newsBean);
        friendView.hideProgress();
    }


    @Override
    public void onSuccess(BaseBean newsBean) {
        friendView.onSuccess(newsBean);
        friendView.hideProgress();
    }

    @Override
    public void showLoadFailMsg(Throwable e) {
        // Hides progress after reporting the error, as the success paths do.
        friendView.showLoadFailMsg(e);
        friendView.hideProgress();
    }
}
