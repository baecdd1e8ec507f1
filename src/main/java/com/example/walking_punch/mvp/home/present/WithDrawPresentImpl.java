package com.example.walking_punch.mvp.home.present;

import android.content.Context;

import com.example.walking_punch.bean.GoldBean;
import com.example.walking_punch.bean.WithdrawBean;
import com.example.walking_punch.mvp.home.model.WithDrawModel;
import com.example.walking_punch.mvp.home.view.WithDrawView;

/**
 * Here the view gets the result or error first, and progress is hidden afterwards.
 */
public class WithDrawPresentImpl  implements  IWithDrawPresentImpl {


    WithDrawModel homeModel;

    WithDrawView splashView;
    Context context;

    public WithDrawPresentImpl(WithDrawView splashView, Context splashActivity) {
        this.splashView = splashView;
        this.context = splashActivity;
        homeModel = new WithDrawModel();
    }

    /**
     * index and getUserWithDraw share one progress indicator, and a reply to either request hides
     * it.
     */
    public void index(String uid) {
        splashView.showProgress();
        homeModel.getWithdraw(uid, this);
    }

    public void getUserWithDraw(String uid) {
        splashView.showProgress();
        homeModel.getUserWithDraw(uid, this);
    }

    @Override
    public void newDatas(WithdrawBean bean) {
        splashView.newDatas(bean);

        splashView.hideProgress();


    }

    @Override
    public void onSuccess(GoldBean bean) {
        splashView.onSuccess(bean);

        splashView.hideProgress();
    }

    @Override
    public void showLoadFailMsg(Throwable call) {

        splashView.showLoadFailMsg(call);

        splashView.hideProgress();

    }
}
