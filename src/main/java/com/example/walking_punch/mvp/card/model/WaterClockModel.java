/*
 * Issues the two water check-in requests through the HttpData singleton and turns each reply into
 * one call on the IWaterClockPresentImpl passed in. Each method registers a fresh Observer and
 * returns before any reply. The class holds no state, so requests may overlap.
 */
package com.example.walking_punch.mvp.card.model;

import com.example.walking_punch.bean.CardDetailBean;
import com.example.walking_punch.bean.GoldBean;
import com.example.walking_punch.mvp.card.present.IWaterClockPresentImpl;
import com.example.walking_punch.netdata.httpdata.HttpData;

import rx.Observer;

/**
 * Both water requests send errors to showLoadFailMsg. The details go to newDatas and the
 * check-in reward to onSuccess.
 */
public class WaterClockModel {

    public void getTargetDetail(String uid, final IWaterClockPresentImpl iWaterClockPresent) {

        // Under the RxJava Observer contract no onNext follows onError, so a failed request
        // reaches showLoadFailMsg and never newDatas.
        HttpData.getInstance().getTargetDetail(uid, new Observer<CardDetailBean>() {
            @Override
            public void onCompleted() {

            }
            @Override
            public void onError(Throwable e) {

                iWaterClockPresent.showLoadFailMsg(e);

            }
            @Override
            public void onNext(CardDetailBean bean) {

                iWaterClockPresent.newDatas(bean);

            }
        });
    }

    public void getTargetClock(String uid, final IWaterClockPresentImpl iWaterClockPresent) {

        HttpData.getInstance().getTargetClock(uid, new Observer<GoldBean>() {
            // Completion calls nothing, so the presenter's progress ends only through onNext or
            // onError.
            @Override
            public void onCompleted() {

            }
            @Override
            public void onError(Throwable e) {

                iWaterClockPresent.showLoadFailMsg(e);

            }
            @Override
            public void onNext(GoldBean bean) {

                iWaterClockPresent.onSuccess(bean);

            }
        });
    }
}
