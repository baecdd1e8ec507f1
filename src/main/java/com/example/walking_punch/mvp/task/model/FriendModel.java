/*
 * Handles two friend requests through HttpData and reports to an IFriendPresentImpl.
 * getInviteWakeup passes its BaseBean to onSuccess, getMyFriend passes its FriendBean to newDatas,
 * and both send errors to showLoadFailMsg.
 */
package com.example.walking_punch.mvp.task.model;

import com.example.walking_punch.bean.BaseBean;
import com.example.walking_punch.bean.FriendBean;
import com.example.walking_punch.mvp.task.present.IFriendPresentImpl;
import com.example.walking_punch.netdata.httpdata.HttpData;

import rx.Observer;

public class FriendModel {

    /**
     * The reply is a plain BaseBean, delivered through onSuccess rather than newDatas.
     */
    public void getInviteWakeup(String uid,final IFriendPresentImpl iFriendPresent){
        HttpData.getInstance().getInviteWakeup(uid, new Observer<BaseBean>() {
            @Override
            public void onCompleted() {

            }
            @Override
            public void onError(Throwable e) {
                iFriendPresent.showLoadFailMsg(e);
            }
            @Override
            public void onNext(BaseBean bean) {
                iFriendPresent.onSuccess(bean);
            }
        });
    }

    /**
     * Loads the friend list, and the result lands in newDatas, kept apart from the wakeup reply.
     */
    public void getMyFriend(String uid,final IFriendPresentImpl iFriendPresent){
        HttpData.getInstance().getMyFriend(uid, new Observer<FriendBean>() {
            @Override
            public void onCompleted() {

            }
            @Override
            public void onError(Throwable e) {
                iFriendPresent.showLoadFailMsg(e);
            }
            @Override
            public void onNext(FriendBean bean) {
                iFriendPresent.newDatas(bean);
            }
        });
    }






}
