/*
 * Data holder for a version check result: an int status verStatus, 0 until set, and the download
 * URL string downUrl.
 */
package com.example.walking_punch.bean;

public class UpdateBean {

    private int verStatus;
    private String downUrl;

    public int getVerStatus() {
        return verStatus;
    }

    public void setVerStatus(int verStatus) {
        this.verStatus = verStatus;
    }

    public String getDownUrl() {
        return downUrl;
    }

    public void setDownUrl(String downUrl) {
        this.downUrl = downUrl;
    }
}
