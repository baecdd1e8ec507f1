/*
 * Connects a farm screen to FarmModel. Each getFarm* method shows the view's progress indicator,
 * then passes the mobile string and this presenter to the model as its callback. The model answers
 * through the IFarmPresentImpl methods. Each one forwards its bean or error to the FarmView method
 * of the same name and then hides progress. The indicator stays up until the model calls one of
 * them.
 */
package com.example.walking_punch.mvp.task.present;

import android.content.Context;

import com.example.walking_punch.bean.BaseBean;
import com.example.walking_punch.bean.FarmBean;
import com.example.walking_punch.bean.GoldBean;
import com.example.walking_punch.mvp.task.model.FarmModel;
import com.example.walking_punch.mvp.task.view.FarmView;

public class FarmPresentImpl implements IFarmPresentImpl {

    FarmView farmView;
    FarmModel farmModel;
    Context context;

    public FarmPresentImpl(FarmView farmView, Context context) {
        this.farmView = farmView;
        // Each presenter builds its own FarmModel, so no model state is shared with other
        // presenters.
        this.farmModel = new FarmModel();
        this.context = context;
    }

    @Override
    public void newDatas(FarmBean newsBean) {
        // Every callback uses this order: the view gets the result first, then progress is hidden.
        farmView.newDatas(newsBean);
        farmView.hideProgress();
    }

    @Override
    public void onSuccess(GoldBean newsBean) {
        farmView.onSuccess(newsBean);
        farmView.hideProgress();
    }

    @Override
    public void onSuccess1(GoldBean newsBean) {
        farmView.onSuccess1(newsBean);
        farmView.hideProgress();
    }

    @Override
    public void onSuccess2(BaseBean newsBean) {
        farmView.onSuccess2(newsBean);
        farmView.hideProgress();
    }

    @Override
    public void onSuccess3(BaseBean newsBean) {
        farmView.onSuccess3(newsBean);
        farmView.hideProgress();
    }

    @Override
    public void showLoadFailMsg(Throwable e) {
        farmView.showLoadFailMsg(e);
        farmView.hideProgress();
    }

    /**
     * Progress is shown before the model call, so even a callback that runs synchronously inside
     * the call still hides it afterwards.
     */
    public void getFarmList(String mobile) {
        farmView.showProgress();
        farmModel.getFarmList(mobile, this);
    }

    public void getFarmSow(String mobile) {
        farmView.showProgress();
        farmModel.getFarmSow(mobile, this);
    }

    public void getFarmMature(String mobile) {
        farmView.showProgress();
        farmModel.getFarmMature(mobile, this);
    }

    public void getFarmProp(String mobile) {
        farmView.showProgress();
        farmModel.getFarmProp(mobile, this);
    }

    public void getFarmSeed(String mobile) {
        farmView.showProgress();
        farmModel.getFarmSeed(mobile, this);
    }

    public void getFarmGather(String mobile) {
        farmView.showProgress();
        farmModel.getFarmGather(mobile, this);
    }
}
