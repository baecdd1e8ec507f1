/*
 * Issues the two card requests through the HttpData singleton and turns each reply into one call
 * on the ICardPresentImpl passed in. Each method builds a fresh anonymous Observer and returns at
 * once, so results arrive later through that Observer. The model keeps no fields, so one instance
 * can serve any number of overlapping requests.
 */
package com.example.walking_punch.mvp.card.model;

import com.example.walking_punch.bean.CardBean;
import com.example.walking_punch.bean.GoldBean;
import com.example.walking_punch.mvp.card.present.ICardPresentImpl;
import com.example.walking_punch.netdata.httpdata.HttpData;

import rx.Observer;

/**
 * Both card requests send errors to showLoadFailMsg. The cards go to newDatas and the
 * perfect-day reward to onSuccess.
 */
public class CardModel {

    /**
     * CardPresentImpl passes its mobile argument here as uid, and it goes to HttpData unchanged.
     */
    public void getHomeCard(String uid, final ICardPresentImpl iCardPresent) {

        HttpData.getInstance().getHomeCard(uid, new Observer<CardBean>() {
            // Left empty, so only items and errors reach the presenter. A stream that ends with no
            // item never triggers hideProgress.
            @Override
            public void onCompleted() {

            }
            @Override
            public void onError(Throwable e) {

                iCardPresent.showLoadFailMsg(e);

            }
            @Override
            public void onNext(CardBean bean) {

                iCardPresent.newDatas(bean);

            }
        });
    }

    public void getTargetPerfect(String uid, final ICardPresentImpl iCardPresent) {

        HttpData.getInstance().getTargetPerfect(uid, new Observer<GoldBean>() {
            @Override
            public void onCompleted() {

            }
            @Override
            public void onError(Throwable e) {

                iCardPresent.showLoadFailMsg(e);

            }
            @Override
            public void onNext(GoldBean bean) {

                iCardPresent.onSuccess(bean);

            }
        });
    }
}
