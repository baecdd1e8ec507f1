/*
 * Holds the activation answer. Only stepSwitch has a setter, so it is the one field code can
 * change after the object is built; the rest are read-only.
 */
package com.example.walking_punch.bean;

/**
 * The activated user (getSplash), kept in MyApplication.userBean. stepSwitch 1 turns on the
 * coin rewards and their videos; baseurl is prefixed to the image paths of other answers.
 */
public class ActivateBean {

    private int userId;
    private int stepSwitch;
    private String baseurl;
    private String shareUrl;
    private String inviteCode;

    public int getUserId() {
        return userId;
    }

    public int getStepSwitch() {
        return stepSwitch;
    }

    public void setStepSwitch(int stepSwitch) {
        this.stepSwitch = stepSwitch;
    }

    public String getBaseurl() {
        return baseurl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getInviteCode() {
        return inviteCode;
    }

}
