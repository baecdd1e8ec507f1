/*
 * Connects a task-list screen to MoreTaskModel. index, getMoreTaskDetail and getUpdateTask show
 * progress and pass this presenter to the model. Results come back as MoreTaskBean data, one of
 * two BaseBean results, or an error. Each is forwarded to MoreTaskView, and progress is then
 * hidden.
 */
package com.example.walking_punch.mvp.task.present;

import com.example.walking_punch.bean.BaseBean;
import com.example.walking_punch.bean.MoreTaskBean;
import com.example.walking_punch.mvp.task.model.MoreTaskModel;
import com.example.walking_punch.mvp.task.view.MoreTaskView;

public class MoreTaskPresent implements IMoreTaskPresentImpl {

    MoreTaskView moreTaskView;
    MoreTaskModel moreTaskModel;

    public MoreTaskPresent(MoreTaskView moreTaskView) {
        this.moreTaskView = moreTaskView;
        this.moreTaskModel = new MoreTaskModel();
    }

    @Override
    public void newDatas(MoreTaskBean newsBean) {
        moreTaskView.newDatas(newsBean);
        moreTaskView.hideProgress();
    }

    @Override
    public void onSuccess(BaseBean newsBean) {
        // onSuccess and onSuccess1 both carry BaseBean, so the view tells the two results apart
        // only by which method is called.
        moreTaskView.onSuccess(newsBean);
        moreTaskView.hideProgress();
    }

    @Override
    public void onSuccess1(BaseBean newsBean) {
        moreTaskView.onSuccess1(newsBean);
        moreTaskView.hideProgress();
    }

    @Override
    public void showLoadFailMsg(Throwable throwable) {
        moreTaskView.showLoadFailMsg(throwable);
        moreTaskView.hideProgress();
    }

    /**
     * Despite its name, this method starts the model's getMoreTask request.
     */
    public void index(String mobile) {
        moreTaskView.showProgress();
        moreTaskModel.getMoreTask(mobile, this);
    }

    public void getMoreTaskDetail(String mobile) {
        moreTaskView.showProgress();
        moreTaskModel.getMoreTaskDetail(mobile, this);
    }

    /**
     * Like the other requests, this depends on a model callback to hide progress again.
     */
    public void getUpdateTask(String mobile) {
        moreTaskView.showProgress();
        moreTaskModel.getUpdateTask(mobile, this);
    }
}
