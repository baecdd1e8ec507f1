/*
 * Returns the internal cache directory of the application instance that
 * MyApplication.getInstance() hands back.
 */
package com.example.walking_punch.utils;

import com.example.walking_punch.base.MyApplication;

import java.io.File;

/**
 * App file locations.
 */
public class FileUtil {

    /**
     * The app's cache directory.
     */
    public static File getCacheDirectory() {
        return MyApplication.getInstance().getCacheDir();
    }
}
