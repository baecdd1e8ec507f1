package com.example.walking_punch.mvp.task.present;

import com.example.walking_punch.bean.BaseBean;
import com.example.walking_punch.bean.FriendBean;
import com.example.walking_punch.mvp.task.model.FriendModel;
import com.example.walking_punch.mvp.task.view.FriendView;

/**
 * Relays friend requests to FriendModel, which reports back through this object's callbacks.
 */
public class FriendPresent implements IFriendPresentImpl {

    FriendView splashView;
    FriendModel prenticeModel;

    public FriendPresent(FriendView splashView) {
        this.splashView = splashView;
        this.prenticeModel = new FriendModel();
    }

    /**
     * Progress is shown before the call, so a reply that arrives at once still hides it
     * afterwards.
     */
    public void getInviteWakeup(String mobile) {
        splashView.showProgress();
        prenticeModel.getInviteWakeup(mobile, this);
    }

    public void getMyFriend(String mobile) {
        splashView.showProgress();
        prenticeModel.getMyFriend(mobile, this);
    }

    @Override
    public void newDatas(FriendBean newsBean) {
        splashView.newDatas(newsBean);
        splashView.hideProgress();
    }


    @Override
    public void onSuccess(BaseBean newsBean) {
        splashView.onSuccess(newsBean);
        splashView.hideProgress();
    }

    @Override
    public void showLoadFailMsg(Throwable e) {
        splashView.showLoadFailMsg(e);
        splashView.hideProgress();
    }
}
