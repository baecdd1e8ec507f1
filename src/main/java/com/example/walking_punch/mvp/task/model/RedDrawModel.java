/*
 * Wraps four red-draw requests made through HttpData. getRedDraw sends a RedDrawBean to newDatas,
 * getRedDrawJoin a BaseBean to onSuccess, and getRedDetail a RedDrawDetailBean to onSuccess1, with
 * errors going to showLoadFailMsg. Each method builds a fresh Observer, so the calls share no
 * state and this class sets no order among them.
 */
package com.example.walking_punch.mvp.task.model;

import com.example.walking_punch.base.OnLoadDataListListener;
import com.example.walking_punch.bean.BaseBean;
import com.example.walking_punch.bean.MyDrawBean;
import com.example.walking_punch.bean.RedDrawBean;
import com.example.walking_punch.bean.RedDrawDetailBean;
import com.example.walking_punch.mvp.task.present.IRedDrawPresentImpl;
import com.example.walking_punch.netdata.httpdata.HttpData;

import rx.Observer;

/**
 * Uses two callback styles. The first three requests report to an IRedDrawPresentImpl, while
 * getMyDaw reports to an OnLoadDataListListener such as MyDrawPresent.
 */
public class RedDrawModel {

    /**
     * The RedDrawBean result is the only one sent to newDatas.
     */
    public  void getRedDraw(String uid, final IRedDrawPresentImpl iRedDrawPresent){

        HttpData.getInstance().getRedDraw(uid, new Observer<RedDrawBean>() {
            @Override
            public void onCompleted() {

            }
            @Override
            public void onError(Throwable e) {

                iRedDrawPresent.showLoadFailMsg(e);

            }
            @Override
            public void onNext(RedDrawBean bean) {

                iRedDrawPresent.newDatas(bean);

            }
        });
    }


    /**
     * Joining yields a plain BaseBean, which is delivered to onSuccess.
     */
    public  void getRedDrawJoin(String uid, final IRedDrawPresentImpl iRedDrawPresent){

        HttpData.getInstance().getRedDrawJoin(uid, new Observer<BaseBean>() {
            @Override
            public void onCompleted() {

            }
            @Override
            public void onError(Throwable e) {

                iRedDrawPresent.showLoadFailMsg(e);

            }
            @Override
            public void onNext(BaseBean bean) {

                iRedDrawPresent.onSuccess(bean);

            }
        });
    }


    /**
     * The RedDrawDetailBean goes to onSuccess1, so detail and join replies stay apart on the same
     * presenter.
     */
    public  void getRedDetail(String uid, final IRedDrawPresentImpl iRedDrawPresent){

        HttpData.getInstance().getRedDetail(uid, new Observer<RedDrawDetailBean>() {
            @Override
            public void onCompleted() {

            }
            @Override
            public void onError(Throwable e) {

                iRedDrawPresent.showLoadFailMsg(e);

            }
            @Override
            public void onNext(RedDrawDetailBean bean) {

                iRedDrawPresent.onSuccess1(bean);

            }
        });
    }

    /**
     * Errors here go to the listener's onFailure rather than showLoadFailMsg, since this method
     * does not take an IRedDrawPresentImpl.
     */
    public  void getMyDaw(String uid, final OnLoadDataListListener<MyDrawBean> loadDataListListener){

        HttpData.getInstance().getMyDaw(uid, new Observer<MyDrawBean>() {
            @Override
            public void onCompleted() {

            }
            @Override
            public void onError(Throwable e) {

                loadDataListListener.onFailure(e);

            }
            @Override
            public void onNext(MyDrawBean bean) {

                loadDataListListener.onSuccess(bean);

            }
        });
    }
}
