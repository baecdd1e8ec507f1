/*
 * Result callbacks for the task-list flow: one MoreTaskBean delivery, two BaseBean answers told
 * apart only by which method is called, and errors.
 */
package com.example.walking_punch.mvp.task.present;

import com.example.walking_punch.bean.BaseBean;
import com.example.walking_punch.bean.MoreTaskBean;

/**
 * Callbacks through which task-list results and errors reach the presenter.
 */
public interface IMoreTaskPresentImpl {
    void newDatas(MoreTaskBean newsBean);

    void onSuccess(BaseBean newsBean);

    void onSuccess1(BaseBean newsBean);

    void showLoadFailMsg(Throwable throwable);
}
