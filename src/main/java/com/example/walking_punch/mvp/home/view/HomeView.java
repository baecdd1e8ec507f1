/*
 * Implementers must supply all nine methods, but HomePresentImpl calls only showProgress,
 * hideProgress, showLoadFailMsg, newDatas and onSuccess4. The GoldBean callbacks, onSuccess
 * through onSuccess3, are not among them.
 */
package com.example.walking_punch.mvp.home.view;

import com.example.walking_punch.bean.BaseBean;
import com.example.walking_punch.bean.GoldBean;
import com.example.walking_punch.bean.HomeBean;

/**
 * Screen side of the home presenter: newDatas takes the home stats and onSuccess4 the answer to a
 * step upload.
 */
public interface HomeView {

    void showProgress();

    void hideProgress();

    void showLoadFailMsg(Throwable e);

    void newDatas(HomeBean homeBean);

    void onSuccess(GoldBean goldBean);

    void onSuccess1(GoldBean goldBean);

    void onSuccess2(GoldBean goldBean);

    void onSuccess3(GoldBean goldBean);

    void onSuccess4(BaseBean bean);
}
