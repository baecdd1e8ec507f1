/*
 * WaterClockModel calls one of these per reply: newDatas for getTargetDetail's details, onSuccess
 * for getTargetClock's reward, and showLoadFailMsg for an error from either.
 */
package com.example.walking_punch.mvp.card.present;

import com.example.walking_punch.bean.CardDetailBean;
import com.example.walking_punch.bean.GoldBean;

/**
 * Callbacks through which water check-in results and errors reach the presenter.
 */
public interface IWaterClockPresentImpl {
    void newDatas(CardDetailBean newsBean);

    void onSuccess(GoldBean newsBean);

    void showLoadFailMsg(Throwable e);
}
