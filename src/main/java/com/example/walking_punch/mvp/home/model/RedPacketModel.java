/*
 * Requests the red packet for a user through HttpData and relays the result to an
 * OnLoadDataListListener<GoldBean>: the GoldBean goes to onSuccess and any Throwable to onFailure.
 */
package com.example.walking_punch.mvp.home.model;

import com.example.walking_punch.base.OnLoadDataListListener;
import com.example.walking_punch.bean.GoldBean;
import com.example.walking_punch.netdata.httpdata.HttpData;

import rx.Observer;

public class RedPacketModel {

    public void getRedPacket(String uid,final OnLoadDataListListener<GoldBean> loadDataListListener){
        HttpData.getInstance().getRedPacket(uid, new Observer<GoldBean>() {
            // Completion does nothing, so the listener hears only through onNext or onError.
            @Override
            public void onCompleted() {

            }
            @Override
            public void onError(Throwable e) {
                loadDataListListener.onFailure(e);
            }
            @Override
            public void onNext(GoldBean bean) {
                loadDataListListener.onSuccess(bean);
            }

        });

    }

}
