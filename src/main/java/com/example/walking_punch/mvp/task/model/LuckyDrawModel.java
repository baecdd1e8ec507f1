/*
 * Runs three lucky-draw requests through HttpData and reports to an ILuckyDrawPresentImpl.
 * getLucky delivers a LuckyBean to newDatas, getLuckyData a DialBeginBean to onSuccess, and
 * getLuckyExtra a GoldBean to onSuccess1. Every failure goes to showLoadFailMsg, and completion is
 * ignored.
 */
package com.example.walking_punch.mvp.task.model;

import com.example.walking_punch.bean.DialBeginBean;
import com.example.walking_punch.bean.GoldBean;
import com.example.walking_punch.bean.LuckyBean;
import com.example.walking_punch.mvp.task.present.ILuckyDrawPresentImpl;
import com.example.walking_punch.netdata.httpdata.HttpData;

import rx.Observer;

public class LuckyDrawModel {

    /**
     * The LuckyBean result is the only one sent to newDatas.
     */
    public  void getLucky(String uid, final ILuckyDrawPresentImpl iLuckyDrawPresent){

        HttpData.getInstance().getLucky(uid, new Observer<LuckyBean>() {
            @Override
            public void onCompleted() {

            }
            @Override
            public void onError(Throwable e) {

                iLuckyDrawPresent.showLoadFailMsg(e);

            }
            @Override
            public void onNext(LuckyBean luckyBean) {

                iLuckyDrawPresent.newDatas(luckyBean);

            }
        });
    }


    /**
     * Unlike the other two methods, this one takes an id rather than a uid and passes it unchanged
     * to HttpData.getLuckyData. The DialBeginBean reply reaches onSuccess.
     */
    public  void getLuckyData(String id, final ILuckyDrawPresentImpl iLuckyDrawPresent){

        HttpData.getInstance().getLuckyData(id, new Observer<DialBeginBean>() {
            @Override
            public void onCompleted() {

            }
            @Override
            public void onError(Throwable e) {

                iLuckyDrawPresent.showLoadFailMsg(e);

            }
            @Override
            public void onNext(DialBeginBean bean) {

                iLuckyDrawPresent.onSuccess(bean);

            }
        });
    }


    /**
     * The GoldBean reply goes to onSuccess1, which keeps it apart from the DialBeginBean in
     * onSuccess.
     */
    public  void getLuckyExtra(String uid, final ILuckyDrawPresentImpl iLuckyDrawPresent){

        HttpData.getInstance().getLuckyExtra(uid, new Observer<GoldBean>() {
            @Override
            public void onCompleted() {

            }
            @Override
            public void onError(Throwable e) {

                iLuckyDrawPresent.showLoadFailMsg(e);

            }
            @Override
            public void onNext(GoldBean bean) {

                iLuckyDrawPresent.onSuccess1(bean);

            }
        });
    }


}
