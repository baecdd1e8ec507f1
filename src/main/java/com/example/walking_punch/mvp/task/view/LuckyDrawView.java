/*
 * Screen-side callbacks for the lucky-draw presenter: lucky data, a dial-begin result, a GoldBean
 * result, progress control, and error display.
 */
package com.example.walking_punch.mvp.task.view;

import com.example.walking_punch.bean.DialBeginBean;
import com.example.walking_punch.bean.GoldBean;
import com.example.walking_punch.bean.LuckyBean;

public interface LuckyDrawView {

    void newDatas(LuckyBean newsData);

    void onSuccess(DialBeginBean newsData);

    void onSuccess1(GoldBean newsData);

    void showProgress();

    void hideProgress();

    void showLoadFailMsg(Throwable e);

}
