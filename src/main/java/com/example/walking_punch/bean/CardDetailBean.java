/*
 * Water target details, read-only through getters. drinkList feeds both WaterClockAdapter and
 * DialogScheduleAdapter, which show each cup's num and time and whether its isClock is 1.
 */
package com.example.walking_punch.bean;

import java.util.List;

/**
 * Water target details (getTargetDetail). status 1: checked in; status 4: time is the wait in
 * seconds before the next check-in. drinkRemind, drinkTime and drinkTimeInterval are the remind
 * settings.
 */
public class CardDetailBean {

    private int status;
    /**
     * A whole number of seconds, e.g. 1800 means thirty minutes to wait.
     */
    private int time;
    private int drinkRemind;
    private String drinkTime;
    private int drinkTimeInterval;
    private List<DrinkListBean> drinkList;

    public int getStatus() {
        return status;
    }

    public int getTime() {
        return time;
    }

    public int getDrinkRemind() {
        return drinkRemind;
    }

    public String getDrinkTime() {
        return drinkTime;
    }

    public int getDrinkTimeInterval() {
        return drinkTimeInterval;
    }

    public List<DrinkListBean> getDrinkList() {
        return drinkList;
    }

    /**
     * One cup of the day: its number, its time, and isClock 1 once drunk.
     */
    public static class DrinkListBean {

        private int num;
        private String time;
        /**
         * The adapters compare this only with 1, so any other value shows as not drunk.
         */
        private int isClock;

        public int getNum() {
            return num;
        }

        public String getTime() {
            return time;
        }

        public int getIsClock() {
            return isClock;
        }

    }
}
