package com.example.walking_punch.bean;

import java.util.List;

/**
 * Task page (getTask): the seven-day sign-in, the task grid and the user's coins.
 */
public class TaskBean {

    private int coin;
    private double coinToBalance;
    private int redPrompt;
    private String appID;
    private String appSecret;
    private SignClockDataBean signClockData;
    private List<TaskListBean> taskList;

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public double getCoinToBalance() {
        return coinToBalance;
    }

    public void setCoinToBalance(double coinToBalance) {
        this.coinToBalance = coinToBalance;
    }

    public int getRedPrompt() {
        return redPrompt;
    }

    public void setRedPrompt(int redPrompt) {
        this.redPrompt = redPrompt;
    }

    public String getAppID() {
        return appID;
    }

    public void setAppID(String appID) {
        this.appID = appID;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }

    public SignClockDataBean getSignClockData() {
        return signClockData;
    }

    public void setSignClockData(SignClockDataBean signClockData) {
        this.signClockData = signClockData;
    }

    public List<TaskListBean> getTaskList() {
        return taskList;
    }

    public void setTaskList(List<TaskListBean> taskList) {
        this.taskList = taskList;
    }

    /**
     * days: days signed in a row; isClock 1: signed today.
     */
    public static class SignClockDataBean {

        private int days;
        private int isClock;
        private List<DayListBean> dayList;

        public int getDays() {
            return days;
        }

        public void setDays(int days) {
            this.days = days;
        }

        public int getIsClock() {
            return isClock;
        }

        public void setIsClock(int isClock) {
            this.isClock = isClock;
        }

        public List<DayListBean> getDayList() {
            return dayList;
        }

        public void setDayList(List<DayListBean> dayList) {
            this.dayList = dayList;
        }
    }

    /**
     * One day of the sign-in week: its coins, isClock 1 once signed, isToday 1 for today.
     */
    public static class DayListBean {

        private int day;
        private int coin;
        private int isClock;
        private int isToday;

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public int getIsClock() {
            return isClock;
        }

        public void setIsClock(int isClock) {
            this.isClock = isClock;
        }

        public int getIsToday() {
            return isToday;
        }

        public void setIsToday(int isToday) {
            this.isToday = isToday;
        }
    }

    /**
     * One task. status 0: not done, 1: done and its coins can be claimed, 2: claimed.
     * adPlaceId is not 0 for a task done by watching a video.
     */
    public static class TaskListBean {

        private int taskId;
        private String title;
        private int coin;
        private int status;
        private int adPlaceId;

        public int getTaskId() {
            return taskId;
        }

        public void setTaskId(int taskId) {
            this.taskId = taskId;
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

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getAdPlaceId() {
            return adPlaceId;
        }

        public void setAdPlaceId(int adPlaceId) {
            this.adPlaceId = adPlaceId;
        }
    }
}
