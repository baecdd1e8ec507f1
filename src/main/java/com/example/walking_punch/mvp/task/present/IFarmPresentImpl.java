/*
 * Callbacks that carry results into FarmPresentImpl: farm data, two separate GoldBean results, two
 * separate BaseBean results, or a failure.
 */
package com.example.walking_punch.mvp.task.present;

import com.example.walking_punch.bean.BaseBean;
import com.example.walking_punch.bean.FarmBean;
import com.example.walking_punch.bean.GoldBean;

public interface IFarmPresentImpl {
    void newDatas(FarmBean newsBean);

    void onSuccess(GoldBean newsBean);

    void onSuccess1(GoldBean newsBean);

    void onSuccess2(BaseBean newsBean);

    void onSuccess3(BaseBean newsBean);

    void showLoadFailMsg(Throwable e);

}
