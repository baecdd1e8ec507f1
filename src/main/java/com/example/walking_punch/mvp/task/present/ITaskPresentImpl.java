/*
 * TaskModel calls one of these per reply. onSuccess and onSuccess2 both take GoldBean, so only the
 * method tells the two rewards apart.
 */
package com.example.walking_punch.mvp.task.present;

import com.example.walking_punch.bean.GoldBean;
import com.example.walking_punch.bean.TaskBean;

/**
 * Callbacks through which task results and errors reach the presenter.
 */
public interface ITaskPresentImpl {
    void newDatas(TaskBean newsBean);

    void onSuccess(GoldBean newsBean);

    void onSuccess2(GoldBean newsBean);

    void showLoadFailMsg(Throwable e);
}
