/*
 * Holds the more-tasks response: the task in progress, a banner list of people who finished tasks,
 * and the list of tasks on offer. Both nested types are plain mutable holders, reached through the
 * outer getters. Every field has a setter, so a caller may replace the lists or the running task
 * after loading.
 */
package com.example.walking_punch.bean;

import java.util.List;

/**
 * More tasks (getMoreTask). startMoreTask is the task in progress, or null.
 */
public class MoreTaskBean {

    private MoreTaskListBean startMoreTask;
    /**
     * The two lists are independent, and no empty list is created here, so each getter returns
     * null until a parser or setter fills it.
     */
    private List<NoticeListBean> noticeList;
    private List<MoreTaskListBean> moreTaskList;

    public MoreTaskListBean getStartMoreTask() {
        return startMoreTask;
    }

    public void setStartMoreTask(MoreTaskListBean startMoreTask) {
        this.startMoreTask = startMoreTask;
    }

    public List<NoticeListBean> getNoticeList() {
        return noticeList;
    }

    public void setNoticeList(List<NoticeListBean> noticeList) {
        this.noticeList = noticeList;
    }

    public List<MoreTaskListBean> getMoreTaskList() {
        return moreTaskList;
    }

    public void setMoreTaskList(List<MoreTaskListBean> moreTaskList) {
        this.moreTaskList = moreTaskList;
    }

    /**
     * Someone who finished a task, for the banner.
     */
    public static class NoticeListBean {

        private String nickName;
        private String title;
        private int coin;

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }
    }

    /**
     * One task; icon is a path under the user's baseurl and time the seconds left while it
     * is in progress.
     */
    public static class MoreTaskListBean {

        private String icon;
        private String title;
        /**
         * Boxed so it can be null; assigning a null getTime() to an int throws
         * NullPointerException.
         */
        private Integer time;
        /**
         * A primitive int, so a missing coin reads as 0 rather than null, unlike time.
         */
        private int coin;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public Integer getTime() {
            return time;
        }

        public void setTime(Integer time) {
            this.time = time;
        }

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }
    }
}
