/*
 * Repeats caller tasks on a Handler by wrapping each runnable in a task that reposts itself.
 * mTasks maps the caller's runnable to its wrapper, so endPolling can find the wrapper and remove
 * it from the handler.
 */
package com.example.walking_punch.utils;

import android.os.Handler;

import java.util.HashMap;
import java.util.Map;

/**
 * Runs a task again and again on a Handler, at a fixed interval, until endPolling.
 */
public class PollingUtil {

    private final Handler mHandler;
    /**
     * Keyed by the caller's runnable, so each runnable has at most one live wrapper.
     */
    private final Map<Runnable, Runnable> mTasks = new HashMap<>();

    public PollingUtil(Handler handler) {
        mHandler = handler;
    }

    /**
     * Runs runnable every interval ms, the first time at once when runImmediately is true, else
     * after one interval. Starting the same runnable again restarts its timing.
     */
    public void startPolling(final Runnable runnable, final long interval, boolean runImmediately) {
        if (runImmediately) {
            // The immediate run happens before the old wrapper is cancelled, so a restart also
            // triggers one run at once.
            runnable.run();
        }
        // Cancelling first stops a repeated start from leaving two wrappers that post the same
        // runnable.
        endPolling(runnable);
        Runnable task = new Runnable() {
            @Override
            public void run() {
                runnable.run();
                // Reposting after the run means the interval counts from the end of one run to the
                // start of the next.
                mHandler.postDelayed(this, interval);
            }
        };
        mTasks.put(runnable, task);
        mHandler.postDelayed(task, interval);
    }

    public void endPolling(Runnable runnable) {
        Runnable task = mTasks.remove(runnable);
        if (task != null) {
            mHandler.removeCallbacks(task);
        }
    }
}
