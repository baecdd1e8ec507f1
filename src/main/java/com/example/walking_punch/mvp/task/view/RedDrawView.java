/*
 * Has no progress methods, so RedDrawPresentImpl forwards results and errors without any loading
 * indicator. Errors from all three requests share showLoadFailMsg.
 */
package com.example.walking_punch.mvp.task.view;

import com.example.walking_punch.bean.BaseBean;
import com.example.walking_punch.bean.RedDrawBean;
import com.example.walking_punch.bean.RedDrawDetailBean;

/**
 * Screen side of the red-draw presenter: the list, a join and a draw's detail.
 */
public interface RedDrawView {

    void newDatas(RedDrawBean newsData);

    void onSuccess(BaseBean newsData);

    void onSuccess1(RedDrawDetailBean newsData);

    void showLoadFailMsg(Throwable e);
}
