/*
 * Fetches a user's remind setting through HttpData and forwards the outcome to an
 * OnLoadDataListListener: the BaseBean reply goes to onSuccess and any Throwable to onFailure.
 */
package com.example.walking_punch.mvp.card.model;

import com.example.walking_punch.base.OnLoadDataListListener;
import com.example.walking_punch.bean.BaseBean;
import com.example.walking_punch.netdata.httpdata.HttpData;

import rx.Observer;

public class RemindSettingModel {

    public void getRemindSetting(String uid,final OnLoadDataListListener<BaseBean> loadDataListListener){
        HttpData.getInstance().getRemindSetting(uid, new Observer<BaseBean>() {
            // Completion is ignored, so the listener learns the outcome only from onNext or
            // onError.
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
