/*
 * Callbacks used by WithDrawModel: newDatas for getWithdraw, onSuccess for getUserWithDraw, and
 * showLoadFailMsg for errors from both.
 */
package com.example.walking_punch.mvp.home.present;

import com.example.walking_punch.bean.GoldBean;
import com.example.walking_punch.bean.WithdrawBean;

public interface IWithDrawPresentImpl {

    void showLoadFailMsg(Throwable call);
    void newDatas(WithdrawBean bean);


    void onSuccess(GoldBean bean);
}
