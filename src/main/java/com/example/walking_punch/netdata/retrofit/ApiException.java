/*
 * Wraps a server result whose code is not 200 as an unchecked exception carrying the result's
 * message.
 */
package com.example.walking_punch.netdata.retrofit;

import com.example.walking_punch.base.BaseHttpResult;
import com.example.walking_punch.event.ExceptionEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * A server answer whose code is not 200. Its message is also posted as an ExceptionEvent, so an
 * open screen can show it.
 */
public class ApiException extends RuntimeException {

    public ApiException(BaseHttpResult httpResult) {
        super(httpResult.getMessage());
        // The post happens when the exception is constructed, whether or not it is ever thrown.
        EventBus.getDefault().post(new ExceptionEvent(httpResult.getMessage()));
    }
}
