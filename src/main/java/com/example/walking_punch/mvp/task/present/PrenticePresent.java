/*
 * Connects an invite screen to PrenticeModel. It uses the generic OnLoadDataListListener callback
 * and reuses SplashView from the home package instead of a task-specific view. getInvite shows
 * progress. The model's onSuccess or onFailure then delivers data or an error to the view and
 * hides progress.
 */
package com.example.walking_punch.mvp.task.present;

import com.example.walking_punch.base.OnLoadDataListListener;
import com.example.walking_punch.bean.PrenticeBean;
import com.example.walking_punch.mvp.home.view.SplashView;
import com.example.walking_punch.mvp.task.model.PrenticeModel;

public class PrenticePresent implements OnLoadDataListListener<PrenticeBean> {

    SplashView<PrenticeBean> splashView;
    PrenticeModel prenticeModel;

    public PrenticePresent(SplashView<PrenticeBean> splashView) {
        this.splashView = splashView;
        this.prenticeModel = new PrenticeModel();
    }

    public void getInvite(String stuid) {
        splashView.showProgress();
        prenticeModel.getInvite(stuid, this);
    }

    @Override
    public void onSuccess(PrenticeBean newsBean) {
        // The listener's onSuccess maps to the view's newDatas, since SplashView takes data
        // through that method.
        splashView.newDatas(newsBean);
        splashView.hideProgress();
    }

    @Override
    public void onFailure(Throwable e) {
        // The view's showLoadFailMsg receives the failure, then progress is hidden.
        splashView.showLoadFailMsg(e);
        splashView.hideProgress();
    }
}
