/*
 * Carries the code, the message and a payload of type T. There are only getters, so callers read a
 * result but never change it.
 */
package com.example.walking_punch.base;

/**
 * The server's answer envelope: {"code":200,"message":"...","attr":{...}}.
 */
public class BaseHttpResult<T> {

    private int code;
    private String message;
    private T attr;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getAttr() {
        return attr;
    }

    @Override
    public String toString() {
        return "BaseHttpResult{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", attr=" + attr +
                '}';
    }
}
