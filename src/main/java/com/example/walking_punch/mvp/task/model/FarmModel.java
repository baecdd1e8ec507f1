/*
 * Sends six farm requests through HttpData, and each is tied to one callback on an
 * IFarmPresentImpl. getFarmList sends its FarmBean to newDatas, and getFarmSow and getFarmMature
 * both send a GoldBean to onSuccess. getFarmProp uses onSuccess1, getFarmGather uses onSuccess2
 * and getFarmSeed uses onSuccess3. Every error goes to the one showLoadFailMsg, so the callback
 * alone does not show which request failed.
 */
package com.example.walking_punch.mvp.task.model;

import com.example.walking_punch.bean.BaseBean;
import com.example.walking_punch.bean.FarmBean;
import com.example.walking_punch.bean.GoldBean;
import com.example.walking_punch.mvp.task.present.IFarmPresentImpl;
import com.example.walking_punch.netdata.httpdata.HttpData;

import rx.Observer;

public class FarmModel {

    /**
     * Loads the farm state, and this is the only method whose result arrives through newDatas.
     */
    public  void getFarmList(String uid, final IFarmPresentImpl iFarmPresent){

        HttpData.getInstance().getFarmList(uid, new Observer<FarmBean>() {
            @Override
            public void onCompleted() {

            }
            @Override
            public void onError(Throwable e) {

                iFarmPresent.showLoadFailMsg(e);

            }
            @Override
            public void onNext(FarmBean bean) {

                iFarmPresent.newDatas(bean);

            }
        });
    }


    /**
     * Shares onSuccess with getFarmMature, so a presenter that must tell them apart has to track
     * which one it started. For example, after a sow and then a mature, two onSuccess calls arrive
     * with no sign of where each came from.
     */
    public  void getFarmSow(String uid, final IFarmPresentImpl iFarmPresent){

        HttpData.getInstance().getFarmSow(uid, new Observer<GoldBean>() {
            @Override
            public void onCompleted() {

            }
            @Override
            public void onError(Throwable e) {

                iFarmPresent.showLoadFailMsg(e);

            }
            @Override
            public void onNext(GoldBean bean) {

                iFarmPresent.onSuccess(bean);

            }
        });
    }

    /**
     * Gives the same GoldBean type to the same onSuccess callback as getFarmSow.
     */
    public  void getFarmMature(String uid, final IFarmPresentImpl iFarmPresent){

        HttpData.getInstance().getFarmMature(uid, new Observer<GoldBean>() {
            @Override
            public void onCompleted() {

            }
            @Override
            public void onError(Throwable e) {

                iFarmPresent.showLoadFailMsg(e);

            }
            @Override
            public void onNext(GoldBean bean) {

                iFarmPresent.onSuccess(bean);

            }
        });
    }

    /**
     * The GoldBean here goes to onSuccess1, which keeps it apart from the sow and mature results
     * even though the bean type is the same.
     */
    public  void getFarmProp(String uid, final IFarmPresentImpl iFarmPresent){

        HttpData.getInstance().getFarmProp(uid, new Observer<GoldBean>() {
            @Override
            public void onCompleted() {

            }
            @Override
            public void onError(Throwable e) {

                iFarmPresent.showLoadFailMsg(e);

            }
            @Override
            public void onNext(GoldBean bean) {

                iFarmPresent.onSuccess1(bean);

            }
        });
    }

    /**
     * Gathering yields a BaseBean, which is sent to onSuccess2.
     */
    public  void getFarmGather(String uid, final IFarmPresentImpl iFarmPresent){

        HttpData.getInstance().getFarmGather(uid, new Observer<BaseBean>() {
            @Override
            public void onCompleted() {

            }
            @Override
            public void onError(Throwable e) {

                iFarmPresent.showLoadFailMsg(e);

            }
            @Override
            public void onNext(BaseBean bean) {

                iFarmPresent.onSuccess2(bean);

            }
        });
    }


    /**
     * Seed also yields a BaseBean, but it goes through onSuccess3, so it stays apart from the
     * gather reply.
     */
    public  void getFarmSeed(String uid, final IFarmPresentImpl iFarmPresent){

        HttpData.getInstance().getFarmSeed(uid, new Observer<BaseBean>() {
            @Override
            public void onCompleted() {

            }
            @Override
            public void onError(Throwable e) {

                iFarmPresent.showLoadFailMsg(e);

            }
            @Override
            public void onNext(BaseBean bean) {

                iFarmPresent.onSuccess3(bean);

            }
        });
    }
}
