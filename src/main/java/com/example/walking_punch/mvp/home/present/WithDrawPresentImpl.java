/*
 * Presenter behind a WithDrawView that drives both WithDrawModel requests. index and
 * getUserWithDraw each show progress and start a request, with this object as the callback.
 * Replies land in newDatas, onSuccess or showLoadFailMsg, and each forwards to the matching view
 * method and only then hides progress.
 */
package com.example.walking_punch.mvp.home.present;

import android.content.Context;

import com.example.walking_punch.bean.GoldBean;
import com.example.walking_punch.bean.WithdrawBean;
import com.example.walking_punch.mvp.home.model.WithDrawModel;
import com.example.walking_punch.mvp.home.view.WithDrawView;

public class WithDrawPresentImpl  implements  IWithDrawPresentImpl {


    WithDrawModel withDrawModel;

    WithDrawView withDrawView;
    Context context;

    public WithDrawPresentImpl(WithDrawView withDrawView, Context context) {
        this.withDrawView = withDrawView;
        this.context = context;
        withDrawModel = new WithDrawModel();
    }

    /**
     * Loads the withdrawal data, and the result comes back through newDatas.
     */
    public void index(String uid) {
        withDrawView.showProgress();
        withDrawModel.getWithdraw(uid, this);
    }

    /**
     * The GoldBean result of this request comes back through onSuccess, not newDatas.
     */
    public void getUserWithDraw(String uid) {
        withDrawView.showProgress();
        withDrawModel.getUserWithDraw(uid, this);
    }

    /**
     * Unlike the SplashView presenters, this one gives the view its data before progress is
     * hidden.
     */
    @Override
    public void newDatas(WithdrawBean bean) {
        withDrawView.newDatas(bean);

        withDrawView.hideProgress();


    }

    @Override
    public void onSuccess(GoldBean bean) {
        withDrawView.onSuccess(bean);

        withDrawView.hideProgress();
    }

    @Override
    public void showLoadFailMsg(Throwable call) {

        withDrawView.showLoadFailMsg(call);

        withDrawView.hideProgress();

    }
}
