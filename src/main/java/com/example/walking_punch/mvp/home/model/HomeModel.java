/*
 * Issues the home requests through the HttpData singleton and turns each reply into one call on
 * the IHomePresentImpl passed in. Each method registers a new Observer and returns before the
 * reply arrives, and the class keeps no state between calls.
 */
package com.example.walking_punch.mvp.home.model;

import com.example.walking_punch.bean.BaseBean;
import com.example.walking_punch.bean.HomeBean;
import com.example.walking_punch.mvp.home.present.IHomePresentImpl;
import com.example.walking_punch.netdata.httpdata.HttpData;

import rx.Observer;

/**
 * Both home requests send errors to showLoadFailMsg. The stats go to newDatas and the step
 * upload's answer to onSuccess4.
 */
public class HomeModel {

    /**
     * HomePresentImpl.index is the caller. Its mobile argument arrives here as uid and is passed
     * on unchanged.
     */
    public void getHome(String uid, final IHomePresentImpl iHomePresent) {

        HttpData.getInstance().getHome(uid, new Observer<HomeBean>() {
            // Completion is ignored, so the presenter hears only an item or an error.
            @Override
            public void onCompleted() {

            }
            @Override
            public void onError(Throwable e) {

                iHomePresent.showLoadFailMsg(e);

            }
            @Override
            public void onNext(HomeBean bean) {

                iHomePresent.newDatas(bean);

            }
        });
    }

    /**
     * Only uid goes out. The BaseBean answer goes to onSuccess4, while an error uses the same
     * showLoadFailMsg as getHome, so the callback alone does not tell the view which request
     * failed.
     */
    public void getStepsUpdate(String uid, final IHomePresentImpl iHomePresent) {

        HttpData.getInstance().getStepsUpdate(uid, new Observer<BaseBean>() {
            @Override
            public void onCompleted() {

            }
            @Override
            public void onError(Throwable e) {

                iHomePresent.showLoadFailMsg(e);

            }
            @Override
            public void onNext(BaseBean bean) {

                iHomePresent.onSuccess4(bean);

            }
        });
    }
}
