/*
 * Connects a lucky-draw screen to LuckyDrawModel. getLucky, getLuckyData and getLuckyExtra each
 * show progress and pass the mobile string and this presenter to the model. The model reports back
 * through the ILuckyDrawPresentImpl methods. Each forwards its bean or error to LuckyDrawView and
 * then hides progress. Nothing here tracks how many requests are in flight, so the first callback
 * to arrive hides the indicator.
 */
package com.example.walking_punch.mvp.task.present;

import android.content.Context;

import com.example.walking_punch.bean.DialBeginBean;
import com.example.walking_punch.bean.GoldBean;
import com.example.walking_punch.bean.LuckyBean;
import com.example.walking_punch.mvp.task.model.LuckyDrawModel;
import com.example.walking_punch.mvp.task.view.LuckyDrawView;

public class LuckyDrawPresentImpl implements ILuckyDrawPresentImpl {

    LuckyDrawView luckyDrawView;
    LuckyDrawModel luckyDrawModel;
    Context context;

    public LuckyDrawPresentImpl(LuckyDrawView luckyDrawView, Context context) {
        this.luckyDrawView = luckyDrawView;
        // The model is created here and kept for the presenter's lifetime.
        this.luckyDrawModel = new LuckyDrawModel();
        this.context = context;
    }

    @Override
    public void newDatas(LuckyBean newsBean) {
        luckyDrawView.newDatas(newsBean);
        luckyDrawView.hideProgress();
    }

    @Override
    public void onSuccess(DialBeginBean newsBean) {
        // The dial-begin result goes to the view's onSuccess; GoldBean results go to onSuccess1.
        luckyDrawView.onSuccess(newsBean);
        luckyDrawView.hideProgress();
    }

    @Override
    public void onSuccess1(GoldBean newsBean) {
        luckyDrawView.onSuccess1(newsBean);
        luckyDrawView.hideProgress();
    }

    @Override
    public void showLoadFailMsg(Throwable e) {
        luckyDrawView.showLoadFailMsg(e);
        luckyDrawView.hideProgress();
    }

    /**
     * Shows progress before starting the request, so the later callback can hide it.
     */
    public void getLucky(String mobile) {
        luckyDrawView.showProgress();
        luckyDrawModel.getLucky(mobile, this);
    }

    public void getLuckyData(String mobile) {
        luckyDrawView.showProgress();
        luckyDrawModel.getLuckyData(mobile, this);
    }

    public void getLuckyExtra(String mobile) {
        luckyDrawView.showProgress();
        luckyDrawModel.getLuckyExtra(mobile, this);
    }
}
