/*
 * An immutable holder for one message string posted through EventBus; the constructor accepts any
 * value, null included.
 */
package com.example.walking_punch.event;

/**
 * Posted on EventBus with the message of a failed request.
 */
public class ExceptionEvent {

    private final String message;

    public ExceptionEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
