/*
 * Runs three task requests through HttpData and reports to an IMoreTaskPresentImpl. getMoreTask
 * gives a MoreTaskBean to newDatas, getMoreTaskDetail gives a BaseBean to onSuccess, and
 * getUpdateTask gives a BaseBean to onSuccess1. Errors from all three go to showLoadFailMsg.
 */
package com.example.walking_punch.mvp.task.model;

import com.example.walking_punch.bean.BaseBean;
import com.example.walking_punch.bean.MoreTaskBean;
import com.example.walking_punch.mvp.task.present.IMoreTaskPresentImpl;
import com.example.walking_punch.netdata.httpdata.HttpData;

import rx.Observer;

public class MoreTaskModel {

    /**
     * The MoreTaskBean is the only result sent to newDatas.
     */
    public  void getMoreTask(String uid, final IMoreTaskPresentImpl iMoreTaskPresent){

        HttpData.getInstance().getMoreTask(uid, new Observer<MoreTaskBean>() {
            @Override
            public void onCompleted() {

            }
            @Override
            public void onError(Throwable e) {

                iMoreTaskPresent.showLoadFailMsg(e);

            }
            @Override
            public void onNext(MoreTaskBean bean) {

                iMoreTaskPresent.newDatas(bean);

            }
        });
    }


    /**
     * The parameter named uid is passed as it is to HttpData.getMoreTaskDetail, and the reply
     * reaches onSuccess.
     */
    public  void getMoreTaskDetail(String uid, final IMoreTaskPresentImpl iMoreTaskPresent){

        HttpData.getInstance().getMoreTaskDetail(uid, new Observer<BaseBean>() {
            @Override
            public void onCompleted() {

            }
            @Override
            public void onError(Throwable e) {

                iMoreTaskPresent.showLoadFailMsg(e);

            }
            @Override
            public void onNext(BaseBean bean) {

                iMoreTaskPresent.onSuccess(bean);

            }
        });
    }

    /**
     * Returns the same BaseBean type as getMoreTaskDetail, so the separate onSuccess1 callback is
     * what tells the presenter which request answered.
     */
    public  void getUpdateTask(String uid, final IMoreTaskPresentImpl iMoreTaskPresent){

        HttpData.getInstance().getUpdateTask(uid, new Observer<BaseBean>() {
            @Override
            public void onCompleted() {

            }
            @Override
            public void onError(Throwable e) {

                iMoreTaskPresent.showLoadFailMsg(e);

            }
            @Override
            public void onNext(BaseBean bean) {

                iMoreTaskPresent.onSuccess1(bean);

            }
        });
    }





}
