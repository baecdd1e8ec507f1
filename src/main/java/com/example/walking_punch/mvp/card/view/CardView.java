/*
 * CardPresentImpl calls showProgress as each request starts and hideProgress right after newDatas,
 * onSuccess or showLoadFailMsg, so every reply lands while progress is still shown.
 */
package com.example.walking_punch.mvp.card.view;

import com.example.walking_punch.bean.CardBean;
import com.example.walking_punch.bean.GoldBean;

/**
 * Screen side of the card presenter: newDatas takes the cards and onSuccess the perfect-day
 * reward. The progress calls bracket each request.
 */
public interface CardView {

    void newDatas(CardBean newsData);

    void onSuccess(GoldBean newsData);

    void showProgress();

    void hideProgress();

    void showLoadFailMsg(Throwable e);

}
