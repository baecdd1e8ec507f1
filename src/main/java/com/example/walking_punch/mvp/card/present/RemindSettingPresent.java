/*
 * Presenter that links a SplashView<BaseBean> to RemindSettingModel. getRemindSetting shows
 * progress and starts the request with this object as the listener. The model later calls
 * onSuccess or onFailure, and each one hides progress before handing the bean or the error to the
 * view.
 */
package com.example.walking_punch.mvp.card.present;

import com.example.walking_punch.base.OnLoadDataListListener;
import com.example.walking_punch.bean.BaseBean;
import com.example.walking_punch.mvp.card.model.RemindSettingModel;
import com.example.walking_punch.mvp.home.view.SplashView;

public class RemindSettingPresent implements OnLoadDataListListener<BaseBean> {

    SplashView<BaseBean> splashView;
    RemindSettingModel remindSettingModel;


    /**
     * Each presenter creates its own model, and the view given here is used by every callback, so
     * it must be non-null.
     */
    public RemindSettingPresent(SplashView<BaseBean> splashView) {

        this.splashView = splashView;
        remindSettingModel = new RemindSettingModel();

    }


    @Override
    public void onSuccess(BaseBean splashBean) {

        splashView.hideProgress();
        splashView.newDatas(splashBean);

    }

    @Override
    public void onFailure(Throwable call) {

        splashView.hideProgress();
        splashView.showLoadFailMsg(call);

    }

    /**
     * Progress is shown before the request starts, so the hideProgress call in either callback
     * always has a matching show.
     */
    public void getRemindSetting(String uid) {
        splashView.showProgress();
        remindSettingModel.getRemindSetting(uid, this);
    }

}
