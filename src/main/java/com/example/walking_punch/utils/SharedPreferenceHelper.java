/*
 * Reads and writes a few values in one private preferences file. Each getter supplies a default
 * when its key was never saved.
 */
package com.example.walking_punch.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values kept on the device: the user id and the body values of the BMI screen.
 */
public class SharedPreferenceHelper {

    /**
     * Every key lives in this one file, so renaming it leaves all saved values behind in the old
     * file.
     */
    private static final String NAME = "walking_punch";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getUserID(Context context) {
        // Defaults to an empty string when no id was saved.
        return getPreferences(context).getString("userId", "");
    }

    public static void saveUserID(Context context, String userId) {
        // apply updates the in-memory copy at once and writes to disk in the background, so a
        // following get already sees the new value.
        getPreferences(context).edit().putString("userId", userId).apply();
    }

    public static String getSex(Context context) {
        return getPreferences(context).getString("sex", "男");
    }

    public static void saveSex(Context context, String sex) {
        getPreferences(context).edit().putString("sex", sex).apply();
    }

    public static int getAge(Context context) {
        // Each int getter has its own default: 20 here, 170 for height and 65 for weight.
        return getPreferences(context).getInt("age", 20);
    }

    public static void saveAge(Context context, int age) {
        getPreferences(context).edit().putInt("age", age).apply();
    }

    /**
     * Height in cm.
     */
    public static int getHeight(Context context) {
        return getPreferences(context).getInt("height", 170);
    }

    public static void saveHeight(Context context, int height) {
        getPreferences(context).edit().putInt("height", height).apply();
    }

    /**
     * Weight in kg.
     */
    public static int getWeight(Context context) {
        return getPreferences(context).getInt("weight", 65);
    }

    public static void saveWeight(Context context, int weight) {
        getPreferences(context).edit().putInt("weight", weight).apply();
    }
}
