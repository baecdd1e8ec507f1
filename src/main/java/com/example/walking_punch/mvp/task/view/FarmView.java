/*
 * Screen-side callbacks for the farm presenter: farm data, two GoldBean results, two BaseBean
 * results, showing and hiding progress, and error display.
 */
package com.example.walking_punch.mvp.task.view;

import com.example.walking_punch.bean.BaseBean;
import com.example.walking_punch.bean.FarmBean;
import com.example.walking_punch.bean.GoldBean;

public interface FarmView {

    void newDatas(FarmBean newsData);

    void onSuccess(GoldBean newsData);

    void onSuccess1(GoldBean newsData);

    void onSuccess2(BaseBean newsData);

    void onSuccess3(BaseBean newsData);

    void showProgress();

    void hideProgress();

    void showLoadFailMsg(Throwable e);

}
