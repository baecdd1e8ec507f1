// Stand-in for the QQ open SDK's result listener, which can't be had here.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object o);

    void onError(UiError uiError);

    void onCancel();
}
