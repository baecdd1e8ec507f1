/*
 * Runs two withdrawal requests through HttpData and reports to an IWithDrawPresentImpl instead of
 * a generic listener. getWithdraw delivers a WithdrawBean to newDatas, and getUserWithDraw
 * delivers a GoldBean to onSuccess. Both send errors to the same showLoadFailMsg, so a failure
 * does not show which request raised it.
 */
package com.example.walking_punch.mvp.home.model;

import com.example.walking_punch.bean.GoldBean;
import com.example.walking_punch.bean.WithdrawBean;
import com.example.walking_punch.mvp.home.present.IWithDrawPresentImpl;
import com.example.walking_punch.netdata.httpdata.HttpData;

import rx.Observer;

public class WithDrawModel {

    /**
     * The WithdrawBean goes to newDatas, which keeps it apart from the GoldBean result of
     * getUserWithDraw.
     */
    public  void getWithdraw(String uid, final IWithDrawPresentImpl iWithDrawPresent){

        HttpData.getInstance().getWithdraw(uid, new Observer<WithdrawBean>() {
            @Override
            public void onCompleted() {

            }
            @Override
            public void onError(Throwable e) {

                iWithDrawPresent.showLoadFailMsg(e);

            }
            @Override
            public void onNext(WithdrawBean homeBean) {

                iWithDrawPresent.newDatas(homeBean);
            }
        });
    }


    /**
     * The GoldBean reply goes to onSuccess, and each call builds its own Observer, so this request
     * does not share state with getWithdraw.
     */
    public  void getUserWithDraw(String uid, final IWithDrawPresentImpl iWithDrawPresent){

        HttpData.getInstance().getUserWithDraw(uid, new Observer<GoldBean>() {
            @Override
            public void onCompleted() {

            }
            @Override
            public void onError(Throwable e) {

                iWithDrawPresent.showLoadFailMsg(e);

            }
            @Override
            public void onNext(GoldBean homeBean) {

                iWithDrawPresent.onSuccess(homeBean);
            }
        });
    }
}
