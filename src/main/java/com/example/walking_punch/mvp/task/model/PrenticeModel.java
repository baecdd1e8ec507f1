/*
 * Requests invite data for a user through HttpData. It hands the PrenticeBean to an
 * OnLoadDataListListener's onSuccess, or the Throwable to its onFailure.
 */
package com.example.walking_punch.mvp.task.model;

import com.example.walking_punch.base.OnLoadDataListListener;
import com.example.walking_punch.bean.PrenticeBean;
import com.example.walking_punch.netdata.httpdata.HttpData;

import rx.Observer;

public class PrenticeModel {

    public  void getInvite(String uid, final OnLoadDataListListener<PrenticeBean> loadDataListListener){

        HttpData.getInstance().getInvite(uid, new Observer<PrenticeBean>() {
            // Completion does nothing, so the listener learns the outcome only from onNext or
            // onError.
            @Override
            public void onCompleted() {

            }
            @Override
            public void onError(Throwable e) {

                loadDataListListener.onFailure(e);

            }
            @Override
            public void onNext(PrenticeBean bean) {

                loadDataListListener.onSuccess(bean);

            }

        });
    }

}
