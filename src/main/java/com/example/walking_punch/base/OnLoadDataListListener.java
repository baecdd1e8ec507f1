/*
 * Callers get either the typed result in onSuccess or the error in onFailure.
 */
package com.example.walking_punch.base;

/**
 * Model-to-presenter callback: the loaded data or the error.
 */
public interface OnLoadDataListListener<T> {

    void onSuccess(T data);

    void onFailure(Throwable e);
}
