/*
 * Presenter that links a SplashView<GoldBean> to RedPacketModel. getRedPacket shows progress and
 * starts the request with this object as the listener. The model then calls onSuccess or
 * onFailure, and each one hides progress before passing the GoldBean or the error to the view.
 */
package com.example.walking_punch.mvp.home.present;

import com.example.walking_punch.base.OnLoadDataListListener;
import com.example.walking_punch.bean.GoldBean;
import com.example.walking_punch.mvp.home.model.RedPacketModel;
import com.example.walking_punch.mvp.home.view.SplashView;

public class RedPacketPresent implements OnLoadDataListListener<GoldBean> {

    SplashView<GoldBean> splashView;
    RedPacketModel redPacketModel;


    public RedPacketPresent(SplashView<GoldBean> splashView) {

        this.splashView = splashView;
        redPacketModel = new RedPacketModel();

    }


    @Override
    public void onSuccess(GoldBean splashBean) {

        splashView.hideProgress();
        splashView.newDatas(splashBean);

    }

    @Override
    public void onFailure(Throwable call) {

        splashView.hideProgress();
        splashView.showLoadFailMsg(call);

    }


    /**
     * The progress shown here is hidden by whichever callback the model calls.
     */
    public void getRedPacket(String uid) {
        splashView.showProgress();
        redPacketModel.getRedPacket(uid, this);
    }

}
