/*
 * Each public request shows progress and then passes its argument and this presenter to
 * WaterClockModel. Replies come back through the three callbacks, each forwarding to
 * WaterClockView before hiding progress. getTargetDetail and getTargetClock share the one view,
 * and no count of pending requests is kept.
 */
package com.example.walking_punch.mvp.card.present;

import com.example.walking_punch.bean.CardDetailBean;
import com.example.walking_punch.bean.GoldBean;
import com.example.walking_punch.mvp.card.model.WaterClockModel;
import com.example.walking_punch.mvp.card.view.WaterClockView;

/**
 * Relays water check-in requests to WaterClockModel and its replies to WaterClockView, passing
 * this as the callback.
 */
public class WaterClockImpl implements IWaterClockPresentImpl {

    WaterClockView waterClockView;
    WaterClockModel waterClockModel;

    public WaterClockImpl(WaterClockView waterClockView) {
        this.waterClockView = waterClockView;
        // One model per presenter, made here. It holds no fields, so overlapping requests do not
        // interfere through it.
        this.waterClockModel = new WaterClockModel();
    }

    @Override
    public void newDatas(CardDetailBean newsBean) {
        waterClockView.newDatas(newsBean);
        waterClockView.hideProgress();
    }

    @Override
    public void onSuccess(GoldBean newsBean) {
        waterClockView.onSuccess(newsBean);
        waterClockView.hideProgress();
    }

    @Override
    public void showLoadFailMsg(Throwable e) {
        waterClockView.showLoadFailMsg(e);
        waterClockView.hideProgress();
    }

    /**
     * Progress is shown before the call because the reply, success or failure, is what hides it.
     */
    public void getTargetDetail(String mobile) {
        waterClockView.showProgress();
        waterClockModel.getTargetDetail(mobile, this);
    }

    public void getTargetClock(String mobile) {
        waterClockView.showProgress();
        waterClockModel.getTargetClock(mobile, this);
    }
}
