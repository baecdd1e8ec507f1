/*
 * WaterClockImpl calls showProgress as a request starts and hideProgress right after newDatas,
 * onSuccess or showLoadFailMsg, so each of those runs while progress is still displayed.
 */
package com.example.walking_punch.mvp.card.view;

import com.example.walking_punch.bean.CardDetailBean;
import com.example.walking_punch.bean.GoldBean;

/**
 * Screen side of the water check-in presenter: newDatas takes the details and onSuccess the
 * check-in reward. The progress calls bracket each request.
 */
public interface WaterClockView {

    void newDatas(CardDetailBean newsData);

    void onSuccess(GoldBean newsData);

    void showProgress();

    void hideProgress();

    void showLoadFailMsg(Throwable e);

}
