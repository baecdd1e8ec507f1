/*
 * Screen-side callbacks for the task-list presenter: task data, two BaseBean results, progress
 * control, and error display.
 */
package com.example.walking_punch.mvp.task.view;

import com.example.walking_punch.bean.BaseBean;
import com.example.walking_punch.bean.MoreTaskBean;

public interface MoreTaskView {

    void newDatas(MoreTaskBean newsData);

    void onSuccess(BaseBean newsData);

    void onSuccess1(BaseBean newsData);

    void showProgress();

    void hideProgress();

    void showLoadFailMsg(Throwable e);

}
