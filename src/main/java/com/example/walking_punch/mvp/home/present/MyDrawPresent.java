/*
 * Presenter that links a SplashView<MyDrawBean> to RedDrawModel.getMyDaw. getMyDaw shows progress
 * and passes this object as the listener. The reply arrives in onSuccess or onFailure, and each
 * one hides progress first and then gives the MyDrawBean or the error to the view.
 */
package com.example.walking_punch.mvp.home.present;

import com.example.walking_punch.base.OnLoadDataListListener;
import com.example.walking_punch.bean.MyDrawBean;
import com.example.walking_punch.mvp.home.view.SplashView;
import com.example.walking_punch.mvp.task.model.RedDrawModel;

public class MyDrawPresent implements OnLoadDataListListener<MyDrawBean> {

    SplashView<MyDrawBean> splashView;
    RedDrawModel redDrawModel;


    public MyDrawPresent(SplashView<MyDrawBean> splashView) {

        this.splashView = splashView;
        redDrawModel = new RedDrawModel();

    }


    @Override
    public void onSuccess(MyDrawBean splashBean) {

        splashView.hideProgress();
        splashView.newDatas(splashBean);

    }

    @Override
    public void onFailure(Throwable call) {

        splashView.hideProgress();
        splashView.showLoadFailMsg(call);

    }


    /**
     * The call is sent through RedDrawModel's listener-style method, not its IRedDrawPresentImpl
     * methods.
     */
    public void getMyDaw(String uid) {
        splashView.showProgress();
        redDrawModel.getMyDaw(uid, this);
    }
}
