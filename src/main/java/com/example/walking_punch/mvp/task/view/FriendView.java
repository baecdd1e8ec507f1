/*
 * Screen-side callbacks for the friend presenter: friend data, a BaseBean result, progress
 * control, and error display.
 */
package com.example.walking_punch.mvp.task.view;

import com.example.walking_punch.bean.BaseBean;
import com.example.walking_punch.bean.FriendBean;

public interface FriendView {

    void newDatas(FriendBean newsData);

    void onSuccess(BaseBean newsData);

    void showProgress();

    void hideProgress();

    void showLoadFailMsg(Throwable e);

}
