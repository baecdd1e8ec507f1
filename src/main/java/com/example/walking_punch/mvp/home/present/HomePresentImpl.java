/*
 * index and getStepsUpdate each show progress and pass their argument with this presenter to
 * HomeModel. The model answers through newDatas, onSuccess4 or showLoadFailMsg, and each of those
 * forwards to HomeView before hiding progress. Errors from both requests arrive through the same
 * showLoadFailMsg.
 */
package com.example.walking_punch.mvp.home.present;

import android.content.Context;

import com.example.walking_punch.bean.BaseBean;
import com.example.walking_punch.bean.HomeBean;
import com.example.walking_punch.mvp.home.model.HomeModel;
import com.example.walking_punch.mvp.home.view.HomeView;

/**
 * Relays home requests to HomeModel and its replies to HomeView, passing this as the callback.
 */
public class HomePresentImpl implements IHomePresentImpl {

    HomeView homeView;
    HomeModel homeModel;
    Context context;

    public HomePresentImpl(HomeView homeView, Context context) {
        this.homeView = homeView;
        // The model is built here and held for the presenter's lifetime. It has no state of its
        // own.
        this.homeModel = new HomeModel();
        this.context = context;
    }

    @Override
    public void newDatas(HomeBean bean) {
        homeView.newDatas(bean);
        // hideProgress runs after delivery, so the view processes the data with progress still up.
        homeView.hideProgress();
    }

    @Override
    public void onSuccess4(BaseBean bean) {
        homeView.onSuccess4(bean);
        homeView.hideProgress();
    }

    @Override
    public void showLoadFailMsg(Throwable e) {
        homeView.showLoadFailMsg(e);
        homeView.hideProgress();
    }

    /**
     * Fetches the home stats through getHome.
     */
    public void index(String mobile) {
        homeView.showProgress();
        homeModel.getHome(mobile, this);
    }

    public void getStepsUpdate(String mobile) {
        homeView.showProgress();
        homeModel.getStepsUpdate(mobile, this);
    }
}
