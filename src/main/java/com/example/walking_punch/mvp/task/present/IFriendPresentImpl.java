/*
 * Callbacks that carry results into FriendPresent: friend data, a BaseBean result, or a failure.
 */
package com.example.walking_punch.mvp.task.present;

import com.example.walking_punch.bean.BaseBean;
import com.example.walking_punch.bean.FriendBean;

public interface IFriendPresentImpl {
    void newDatas(FriendBean newsBean);

    void onSuccess(BaseBean newsBean);

    void showLoadFailMsg(Throwable e);

}
