package com.example.walking_punch.mvp.task.present;

import android.content.Context;

import com.example.walking_punch.bean.BaseBean;
import com.example.walking_punch.bean.FarmBean;
import com.example.walking_punch.bean.GoldBean;
import com.example.walking_punch.mvp.task.model.FarmModel;
import com.example.walking_punch.mvp.task.view.FarmView;

/**
 * Relays farm requests to FarmModel and its replies to FarmView. Each request passes this to the
 * model, which reports back through the callbacks below.
 */
public class FarmPresentImpl implements IFarmPresentImpl {

    FarmView luckyDrawView;
    FarmModel luckyDrawModel;
    Context context;

    public FarmPresentImpl(FarmView luckyDrawView, Context context) {
        this.luckyDrawView = luckyDrawView;
        this.luckyDrawModel = new FarmModel();
        this.context = context;
    }

    /**
     * Each reply goes to the view first and only then hides progress, so the view handles the data
     * while the indicator is still shown.
     */
    @Override
    public void newDatas(FarmBean newsBean) {
        luckyDrawView.newDatas(newsBean);
        luckyDrawView.hideProgress();
    }

    @Override
    public void onSuccess(GoldBean newsBean) {
        luckyDrawView.onSuccess(newsBean);
        luckyDrawView.hideProgress();
    }

    @Override
    public void onSuccess1(GoldBean newsBean) {
        luckyDrawView.onSuccess1(newsBean);
        luckyDrawView.hideProgress();
    }

    @Override
    public void onSuccess2(BaseBean newsBean) {
        luckyDrawView.onSuccess2(newsBean);
        luckyDrawView.hideProgress();
    }

    @Override
    public void onSuccess3(BaseBean newsBean) {
        luckyDrawView.onSuccess3(newsBean);
        luckyDrawView.hideProgress();
    }

    /**
     * Failures hide progress too, so an error reply also clears the indicator.
     */
    @Override
    public void showLoadFailMsg(Throwable e) {
        luckyDrawView.showLoadFailMsg(e);
        luckyDrawView.hideProgress();
    }

    /**
     * No count of pending requests is kept. Overlapping fetches share one indicator, and the first
     * reply to arrive hides it.
     */
    public void getFarmList(String mobile) {
        luckyDrawView.showProgress();
        luckyDrawModel.getFarmList(mobile, this);
    }

    public void getFarmSow(String mobile) {
        luckyDrawView.showProgress();
        luckyDrawModel.getFarmSow(mobile, this);
    }

    public void getFarmMature(String mobile) {
        luckyDrawView.showProgress();
        luckyDrawModel.getFarmMature(mobile, this);
    }

    public void getFarmProp(String mobile) {
        luckyDrawView.showProgress();
        luckyDrawModel.getFarmProp(mobile, this);
    }

    public void getFarmSeed(String mobile) {
        luckyDrawView.showProgress();
        luckyDrawModel.getFarmSeed(mobile, this);
    }

    public void getFarmGather(String mobile) {
        luckyDrawView.showProgress();
        luckyDrawModel.getFarmGather(mobile, this);
    }
}
