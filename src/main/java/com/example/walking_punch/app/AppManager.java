/*
 * Keeps a process-wide Stack of Activity references behind a lazily created singleton. Screens
 * push with addActivity and drop with removeActivity.
 */
package com.example.walking_punch.app;

import android.app.Activity;

import java.util.Stack;

/**
 * Stack of the live screens: each screen adds itself when created and removes itself when
 * destroyed.
 */
public class AppManager {

    private static AppManager instance;

    private final Stack<Activity> activityStack = new Stack<>();

    private AppManager() {
    }

    /**
     * synchronized, so two first calls on different threads cannot create two instances.
     */
    public static synchronized AppManager getInstance() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }
}
