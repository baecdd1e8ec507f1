/*
 * Each public request shows progress, then hands its argument and this presenter to CardModel.
 * Each callback forwards to CardView and then hides progress. No count of pending requests is
 * kept, so every reply calls hideProgress once, whatever else is still in flight.
 */
package com.example.walking_punch.mvp.card.present;

import com.example.walking_punch.bean.CardBean;
import com.example.walking_punch.bean.GoldBean;
import com.example.walking_punch.mvp.card.model.CardModel;
import com.example.walking_punch.mvp.card.view.CardView;

/**
 * Relays card requests to CardModel and its replies to CardView, passing this as the callback.
 */
public class CardPresentImpl implements ICardPresentImpl {

    CardView cardView;
    CardModel cardModel;

    public CardPresentImpl(CardView cardView) {
        this.cardView = cardView;
        // Created here and never replaced. It keeps no state, so requests do not affect one
        // another through it.
        this.cardModel = new CardModel();
    }

    @Override
    public void newDatas(CardBean newsBean) {
        cardView.newDatas(newsBean);
        // Delivery comes before hiding, so the view handles the data while its progress is still
        // shown.
        cardView.hideProgress();
    }

    @Override
    public void onSuccess(GoldBean newsBean) {
        cardView.onSuccess(newsBean);
        cardView.hideProgress();
    }

    @Override
    public void showLoadFailMsg(Throwable e) {
        cardView.showLoadFailMsg(e);
        cardView.hideProgress();
    }

    public void getHomeCard(String mobile) {
        cardView.showProgress();
        cardModel.getHomeCard(mobile, this);
    }

    public void getTargetPerfect(String mobile) {
        cardView.showProgress();
        cardModel.getTargetPerfect(mobile, this);
    }
}
