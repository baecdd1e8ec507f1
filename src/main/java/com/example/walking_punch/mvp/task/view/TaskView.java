/*
 * TaskPresentImpl calls showProgress as each request starts and hideProgress right after any of
 * the other four methods, so every result or error lands with progress still showing.
 */
package com.example.walking_punch.mvp.task.view;

import com.example.walking_punch.bean.GoldBean;
import com.example.walking_punch.bean.TaskBean;

/**
 * Screen side of the task presenter: newDatas takes the task page, onSuccess the sign-in reward
 * and onSuccess2 a gathered task's reward. The progress calls bracket each request.
 */
public interface TaskView {

    void newDatas(TaskBean newsData);

    void onSuccess(GoldBean newsData);

    void onSuccess2(GoldBean newsData);

    void showProgress();

    void hideProgress();

    void showLoadFailMsg(Throwable e);

}
