/*
 * Generic in the result type, so AddCodePresentImpl uses it as SplashView<BaseBean> and newDatas
 * receives that bean.
 */
package com.example.walking_punch.mvp.home.view;

/**
 * Screen side of a presenter that loads one kind of answer. showProgress and hideProgress bracket
 * each request.
 */
public interface SplashView<T> {

    void showProgress();

    void hideProgress();

    void newDatas(T bean);

    void showLoadFailMsg(Throwable e);
}
