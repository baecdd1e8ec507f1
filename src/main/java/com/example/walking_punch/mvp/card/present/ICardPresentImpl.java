/*
 * CardModel calls one of these per reply: newDatas for the cards, onSuccess for the reward, and
 * showLoadFailMsg for any error.
 */
package com.example.walking_punch.mvp.card.present;

import com.example.walking_punch.bean.CardBean;
import com.example.walking_punch.bean.GoldBean;

/**
 * Callbacks through which card results and errors reach the presenter.
 */
public interface ICardPresentImpl {
    void newDatas(CardBean newsBean);

    void onSuccess(GoldBean newsBean);

    void showLoadFailMsg(Throwable e);
}
