/*
 * Callbacks that carry results into LuckyDrawPresentImpl: lucky data, a dial-begin result, a
 * GoldBean result, or a failure.
 */
package com.example.walking_punch.mvp.task.present;

import com.example.walking_punch.bean.DialBeginBean;
import com.example.walking_punch.bean.GoldBean;
import com.example.walking_punch.bean.LuckyBean;

public interface ILuckyDrawPresentImpl {
    void newDatas(LuckyBean newsBean);

    void onSuccess(DialBeginBean newsBean);

    void onSuccess1(GoldBean newsBean);

    void showLoadFailMsg(Throwable e);
}
