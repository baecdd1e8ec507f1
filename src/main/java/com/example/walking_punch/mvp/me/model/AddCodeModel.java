/*
 * Sends one request through the HttpData singleton and reports the reply to a generic
 * OnLoadDataListListener instead of a feature-specific presenter interface, so any listener typed
 * on BaseBean can take it.
 */
package com.example.walking_punch.mvp.me.model;

import com.example.walking_punch.base.OnLoadDataListListener;
import com.example.walking_punch.bean.BaseBean;
import com.example.walking_punch.netdata.httpdata.HttpData;

import rx.Observer;

public class AddCodeModel {

    /**
     * Binds the invite code. The answer goes to onSuccess and an error to onFailure.
     */
    public void getAddCode(String uid, final OnLoadDataListListener<BaseBean> loadDataListListener) {
        // A new Observer is made per call. Completion is ignored, so the listener hears only
        // onSuccess or onFailure.
        HttpData.getInstance().getAddCode(uid, new Observer<BaseBean>() {
            @Override
            public void onCompleted() {

            }
            @Override
            public void onError(Throwable e) {
                loadDataListListener.onFailure(e);
            }
            @Override
            public void onNext(BaseBean bean) {
                loadDataListListener.onSuccess(bean);
            }
        });
    }

}
