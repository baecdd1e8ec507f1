/*
 * Passes each request's uid and this presenter to RedDrawModel and forwards each reply unchanged
 * to RedDrawView. RedDrawView declares no progress methods and none are called here, so the screen
 * gets no signal while a request is pending.
 */
package com.example.walking_punch.mvp.task.present;

import com.example.walking_punch.bean.BaseBean;
import com.example.walking_punch.bean.RedDrawBean;
import com.example.walking_punch.bean.RedDrawDetailBean;
import com.example.walking_punch.mvp.task.model.RedDrawModel;
import com.example.walking_punch.mvp.task.view.RedDrawView;

/**
 * Relays red-draw requests to RedDrawModel and its replies to RedDrawView, passing this as the
 * callback.
 */
public class RedDrawPresentImpl implements IRedDrawPresentImpl {

    RedDrawView redDrawView;
    RedDrawModel redDrawModel;

    public RedDrawPresentImpl(RedDrawView redDrawView) {
        this.redDrawView = redDrawView;
        // Built here and kept for the presenter's lifetime.
        this.redDrawModel = new RedDrawModel();
    }

    @Override
    public void newDatas(RedDrawBean newsBean) {
        redDrawView.newDatas(newsBean);
    }

    @Override
    public void onSuccess(BaseBean newsBean) {
        redDrawView.onSuccess(newsBean);
    }

    @Override
    public void onSuccess1(RedDrawDetailBean newsBean) {
        redDrawView.onSuccess1(newsBean);
    }

    @Override
    public void showLoadFailMsg(Throwable e) {
        redDrawView.showLoadFailMsg(e);
    }

    /**
     * All three requests share the callbacks, so an error from any of them arrives through the
     * same showLoadFailMsg with nothing saying which request failed.
     */
    public void getRedDraw(String uid) {
        redDrawModel.getRedDraw(uid, this);
    }

    public void getRedDrawJoin(String uid) {
        redDrawModel.getRedDrawJoin(uid, this);
    }

    public void getRedDetail(String uid) {
        redDrawModel.getRedDetail(uid, this);
    }
}
