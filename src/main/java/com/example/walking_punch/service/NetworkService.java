/*
 * Registers one process-wide connectivity receiver that keeps the last known availability in a
 * static flag and posts a NetworkEvent only when that flag flips.
 */
package com.example.walking_punch.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.example.walking_punch.event.NetworkEvent;
import com.example.walking_punch.utils.NetworkUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Watches connectivity for the whole process and posts a NetworkEvent on EventBus each time the
 * network comes or goes.
 */
public class NetworkService {

    /**
     * Last availability seen, shared by enqueueWork and the receiver.
     */
    private static boolean sAvailable;

    /**
     * Starts watching; called once, from the application's onCreate.
     */
    public static void enqueueWork(Context context) {
        Context appContext = context.getApplicationContext();
        // Seeded before registering because the connectivity broadcast is sticky and arrives at
        // once, so that first delivery matches the flag and posts nothing.
        sAvailable = NetworkUtil.isNetworkAvailable(appContext);
        appContext.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                boolean available = NetworkUtil.isNetworkAvailable(context);
                // Repeated broadcasts with the same state, such as true after true, are dropped.
                if (available != sAvailable) {
                    sAvailable = available;
                    EventBus.getDefault().post(new NetworkEvent(available));
                }
            }
        }, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }
}
