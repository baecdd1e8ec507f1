/*
 * Holds the disciples-home response as mutable fields. Its core is two parallel groups of four
 * figures, one group per level named in the class comment, plus the friend counts, the share text
 * and the invited-friend list. Each group has a count, a share string, and today's and total coins
 * as ints. Every field has a getter and a setter, and no field is derived from another, so each
 * total is whatever was set.
 */
package com.example.walking_punch.bean;

import java.util.List;

/**
 * Disciples home (getInvite): disciples (徒弟) and their disciples (徒孙), friends at work and at
 * rest, the invited friends and the share text.
 */
public class PrenticeBean {

    /**
     * The discipleX and disciplesX fields differ by one letter and each pair shares a type, so
     * swapping a getter for its twin compiles without error and shows the other level's figure.
     */
    private int discipleNum;
    private String discipleShare;
    /**
     * Coin figures are plain ints: today's value is not checked against the total, and a missing
     * value reads as 0.
     */
    private int discipleTodayCoin;
    private int discipleTotalCoin;
    private int disciplesNum;
    private String disciplesShare;
    private int disciplesTodayCoin;
    private int disciplesTotalCoin;
    /**
     * workNum and restNum are separate counts, and nothing here requires them to add up to either
     * disciple count.
     */
    private int workNum;
    private int restNum;
    /**
     * The three share fields are kept exactly as given; no URL check or escaping is done here.
     */
    private String shareUrl;
    private String shareTitle;
    private String shareDesc;
    /**
     * Null until a parser or setInviteList fills it, since no empty list is created here.
     */
    private List<InviteListBean> inviteList;

    public int getDiscipleNum() {
        return discipleNum;
    }

    public void setDiscipleNum(int discipleNum) {
        this.discipleNum = discipleNum;
    }

    public String getDiscipleShare() {
        return discipleShare;
    }

    public void setDiscipleShare(String discipleShare) {
        this.discipleShare = discipleShare;
    }

    public int getDiscipleTodayCoin() {
        return discipleTodayCoin;
    }

    public void setDiscipleTodayCoin(int discipleTodayCoin) {
        this.discipleTodayCoin = discipleTodayCoin;
    }

    public int getDiscipleTotalCoin() {
        return discipleTotalCoin;
    }

    public void setDiscipleTotalCoin(int discipleTotalCoin) {
        this.discipleTotalCoin = discipleTotalCoin;
    }

    public int getDisciplesNum() {
        return disciplesNum;
    }

    public void setDisciplesNum(int disciplesNum) {
        this.disciplesNum = disciplesNum;
    }

    public String getDisciplesShare() {
        return disciplesShare;
    }

    public void setDisciplesShare(String disciplesShare) {
        this.disciplesShare = disciplesShare;
    }

    public int getDisciplesTodayCoin() {
        return disciplesTodayCoin;
    }

    public void setDisciplesTodayCoin(int disciplesTodayCoin) {
        this.disciplesTodayCoin = disciplesTodayCoin;
    }

    public int getDisciplesTotalCoin() {
        return disciplesTotalCoin;
    }

    public void setDisciplesTotalCoin(int disciplesTotalCoin) {
        this.disciplesTotalCoin = disciplesTotalCoin;
    }

    public int getWorkNum() {
        return workNum;
    }

    public void setWorkNum(int workNum) {
        this.workNum = workNum;
    }

    public int getRestNum() {
        return restNum;
    }

    public void setRestNum(int restNum) {
        this.restNum = restNum;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareDesc() {
        return shareDesc;
    }

    public void setShareDesc(String shareDesc) {
        this.shareDesc = shareDesc;
    }

    public List<InviteListBean> getInviteList() {
        return inviteList;
    }

    public void setInviteList(List<InviteListBean> inviteList) {
        this.inviteList = inviteList;
    }

    /**
     * One invited friend; avatar is an image URL.
     */
    public static class InviteListBean {

        private String avatar;
        private String nickName;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }
    }
}
