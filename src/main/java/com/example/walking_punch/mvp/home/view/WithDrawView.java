/*
 * Screen contract for withdrawal: progress toggles, error display, the WithdrawBean page data, and
 * the GoldBean result of getUserWithDraw.
 */
package com.example.walking_punch.mvp.home.view;

import com.example.walking_punch.bean.GoldBean;
import com.example.walking_punch.bean.WithdrawBean;

public interface WithDrawView {

    void showProgress();

    void hideProgress();

    void showLoadFailMsg(Throwable call);

    void newDatas(WithdrawBean bean);


    void onSuccess(GoldBean bean);
}
