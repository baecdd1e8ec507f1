/*
 * index, getClock and getTaskGather each show progress and pass their argument with this presenter
 * to TaskModel. Its replies come back through newDatas, onSuccess, onSuccess2 or showLoadFailMsg,
 * which forward to TaskView and then hide progress. Nothing counts pending requests, so each reply
 * hides progress once regardless of others in flight.
 */
package com.example.walking_punch.mvp.task.present;

import android.content.Context;

import com.example.walking_punch.bean.GoldBean;
import com.example.walking_punch.bean.TaskBean;
import com.example.walking_punch.mvp.task.model.TaskModel;
import com.example.walking_punch.mvp.task.view.TaskView;

/**
 * Relays task requests to TaskModel and its replies to TaskView, passing this as the callback.
 */
public class TaskPresentImpl implements ITaskPresentImpl {

    TaskView taskView;
    TaskModel taskModel;
    Context context;

    public TaskPresentImpl(TaskView taskView, Context context) {
        this.taskView = taskView;
        // The model is made once here and keeps no fields of its own.
        this.taskModel = new TaskModel();
        this.context = context;
    }

    @Override
    public void newDatas(TaskBean newsBean) {
        taskView.newDatas(newsBean);
        // Hiding comes after delivery, so the view handles the task page while progress is still
        // shown.
        taskView.hideProgress();
    }

    @Override
    public void onSuccess(GoldBean newsBean) {
        taskView.onSuccess(newsBean);
        taskView.hideProgress();
    }

    @Override
    public void onSuccess2(GoldBean newsBean) {
        taskView.onSuccess2(newsBean);
        taskView.hideProgress();
    }

    @Override
    public void showLoadFailMsg(Throwable e) {
        taskView.showLoadFailMsg(e);
        taskView.hideProgress();
    }

    /**
     * Fetches the task page through getTask.
     */
    public void index(String mobile) {
        taskView.showProgress();
        taskModel.getTask(mobile, this);
    }

    public void getClock(String mobile) {
        taskView.showProgress();
        taskModel.getClock(mobile, this);
    }

    /**
     * Follows the same pattern as getClock, but the reward returns through onSuccess2, which keeps
     * it apart from the sign-in reward.
     */
    public void getTaskGather(String mobile) {
        taskView.showProgress();
        taskModel.getTaskGather(mobile, this);
    }
}
