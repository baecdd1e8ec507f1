/*
 * Holds the task page response: the user's coin balance and conversion figure, two app credential
 * strings, the sign-in block and the task list. The sign-in block nests a list of day entries, and
 * each task entry carries its own status code; both use ints for flags and states. Only coin
 * counts and titles have setters, so a caller can adjust the shown coins without touching any
 * state.
 */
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

    public int getRedPrompt() {
        return redPrompt;
    }

    public String getAppID() {
        return appID;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public SignClockDataBean getSignClockData() {
        return signClockData;
    }

    public List<TaskListBean> getTaskList() {
        return taskList;
    }

    /**
     * days: days signed in a row; isClock 1: signed today.
     */
    public static class SignClockDataBean {

        private int days;
        /**
         * This isClock is the week-level flag for today and is separate from the per-day isClock
         * inside dayList; nothing here keeps the two in step.
         */
        private int isClock;
        /**
         * Null until filled, so code that walks the week must handle a missing list.
         */
        private List<DayListBean> dayList;

        public int getDays() {
            return days;
        }

        public int getIsClock() {
            return isClock;
        }

        public List<DayListBean> getDayList() {
            return dayList;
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

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public int getIsClock() {
            return isClock;
        }

        public int getIsToday() {
            return isToday;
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
        /**
         * An int code taking the three values in the class comment; nothing here rejects other
         * values, so a switch over it needs a default.
         */
        private int status;
        private int adPlaceId;

        public int getTaskId() {
            return taskId;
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

        public int getAdPlaceId() {
            return adPlaceId;
        }

    }
}
