/*
 * An immutable holder for one network-availability flag posted through EventBus, fixed at
 * construction.
 */
package com.example.walking_punch.event;

/**
 * Posted on EventBus when the network comes or goes.
 */
public class NetworkEvent {

    private final boolean available;

    public NetworkEvent(boolean available) {
        this.available = available;
    }

    public boolean isAvailable() {
        return available;
    }
}
