/*
 * index shows progress and hands its uid with this presenter to AddCodeModel, which calls back
 * onSuccess or onFailure. Because the view is typed SplashView<BaseBean>, newDatas receives the
 * reply bean as is. Unlike the card, home and task presenters, this one ends progress before
 * delivering.
 */
package com.example.walking_punch.mvp.me.present;

import android.content.Context;

import com.example.walking_punch.base.OnLoadDataListListener;
import com.example.walking_punch.bean.BaseBean;
import com.example.walking_punch.mvp.home.view.SplashView;
import com.example.walking_punch.mvp.me.model.AddCodeModel;

/**
 * Presenter for binding an invite code. Each outcome hides progress before the view gets the bean
 * or the error.
 */
public class AddCodePresentImpl implements OnLoadDataListListener<BaseBean> {

    SplashView<BaseBean> splashView;
    AddCodeModel addCodeModel;
    Context context;

    public AddCodePresentImpl(SplashView<BaseBean> splashView, Context context) {
        this.splashView = splashView;
        this.context = context;
        // Built once here. AddCodeModel keeps no fields, so repeated index calls share it without
        // interference.
        addCodeModel = new AddCodeModel();
    }

    @Override
    public void onSuccess(BaseBean bean) {
        splashView.hideProgress();
        splashView.newDatas(bean);
    }

    @Override
    public void onFailure(Throwable e) {
        splashView.hideProgress();
        splashView.showLoadFailMsg(e);
    }

    /**
     * Sends the code through getAddCode.
     */
    public void index(String uid) {
        splashView.showProgress();
        addCodeModel.getAddCode(uid, this);
    }
}
