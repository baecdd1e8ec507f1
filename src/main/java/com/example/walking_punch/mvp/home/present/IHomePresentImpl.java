/*
 * HomeModel calls one of these per reply: newDatas for getHome, onSuccess4 for getStepsUpdate, and
 * showLoadFailMsg for an error from either.
 */
package com.example.walking_punch.mvp.home.present;

import com.example.walking_punch.bean.BaseBean;
import com.example.walking_punch.bean.HomeBean;

/**
 * Callbacks through which home results and errors reach the presenter.
 */
public interface IHomePresentImpl {
    void newDatas(HomeBean bean);

    void onSuccess4(BaseBean bean);

    void showLoadFailMsg(Throwable e);
}
