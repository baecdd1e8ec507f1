/*
 * Issues the three task requests through the HttpData singleton, each registering a fresh Observer
 * and returning before the reply arrives. Each reply becomes one call on the ITaskPresentImpl
 * passed in, and the class holds no state between calls.
 */
package com.example.walking_punch.mvp.task.model;

import com.example.walking_punch.bean.GoldBean;
import com.example.walking_punch.bean.TaskBean;
import com.example.walking_punch.mvp.task.present.ITaskPresentImpl;
import com.example.walking_punch.netdata.httpdata.HttpData;

import rx.Observer;

/**
 * Every task request sends errors to showLoadFailMsg. The task page goes to newDatas, the
 * sign-in reward to onSuccess and a gathered task's reward to onSuccess2.
 */
public class TaskModel {

    /**
     * TaskPresentImpl.index calls this with its mobile argument as uid, which is passed on
     * unchanged.
     */
    public void getTask(String uid, final ITaskPresentImpl iTaskPresent) {

        HttpData.getInstance().getTask(uid, new Observer<TaskBean>() {
            // Completion is ignored in all three observers, so a stream that ends without an item
            // reaches no callback.
            @Override
            public void onCompleted() {

            }
            @Override
            public void onError(Throwable e) {

                iTaskPresent.showLoadFailMsg(e);

            }
            @Override
            public void onNext(TaskBean bean) {

                iTaskPresent.newDatas(bean);

            }
        });
    }

    /**
     * getClock and getTaskGather both yield a GoldBean. Routing the first to onSuccess and the
     * second to onSuccess2 is the only thing that keeps the two rewards apart for the view.
     */
    public void getClock(String uid, final ITaskPresentImpl iTaskPresent) {

        HttpData.getInstance().getClock(uid, new Observer<GoldBean>() {
            @Override
            public void onCompleted() {

            }
            @Override
            public void onError(Throwable e) {

                iTaskPresent.showLoadFailMsg(e);

            }
            @Override
            public void onNext(GoldBean bean) {

                iTaskPresent.onSuccess(bean);

            }
        });
    }

    public void getTaskGather(String uid, final ITaskPresentImpl iTaskPresent) {

        HttpData.getInstance().getTaskGather(uid, new Observer<GoldBean>() {
            @Override
            public void onCompleted() {

            }
            @Override
            public void onError(Throwable e) {

                iTaskPresent.showLoadFailMsg(e);

            }
            @Override
            public void onNext(GoldBean bean) {

                iTaskPresent.onSuccess2(bean);

            }
        });
    }
}
