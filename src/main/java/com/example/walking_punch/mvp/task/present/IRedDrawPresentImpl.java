/*
 * RedDrawPresentImpl implements it and hands itself to RedDrawModel. Each result type has its own
 * callback, and all errors share showLoadFailMsg.
 */
package com.example.walking_punch.mvp.task.present;

import com.example.walking_punch.bean.BaseBean;
import com.example.walking_punch.bean.RedDrawBean;
import com.example.walking_punch.bean.RedDrawDetailBean;

/**
 * Callbacks through which red-draw results and errors reach the presenter.
 */
public interface IRedDrawPresentImpl {
    void newDatas(RedDrawBean newsBean);

    void onSuccess(BaseBean newsBean);

    void onSuccess1(RedDrawDetailBean newsBean);

    void showLoadFailMsg(Throwable e);
}
