package com.example.walking_punch.bean;

import java.util.List;

/**
 * Water target details (getTargetDetail). status 1: checked in; status 4: time is the wait in
 * seconds before the next check-in. drinkRemind, drinkTime and drinkTimeInterval are the remind
 * settings.
 */
public class CardDetailBean {

    private int status;
    private int time;
    private int drinkRemind;
    private String drinkTime;
    private int drinkTimeInterval;
    private List<DrinkListBean> drinkList;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getDrinkRemind() {
        return drinkRemind;
    }

    public void setDrinkRemind(int drinkRemind) {
        this.drinkRemind = drinkRemind;
    }

    public String getDrinkTime() {
        return drinkTime;
    }

    public void setDrinkTime(String drinkTime) {
        this.drinkTime = drinkTime;
    }

    public int getDrinkTimeInterval() {
        return drinkTimeInterval;
    }

    public void setDrinkTimeInterval(int drinkTimeInterval) {
        this.drinkTimeInterval = drinkTimeInterval;
    }

    public List<DrinkListBean> getDrinkList() {
        return drinkList;
    }

    public void setDrinkList(List<DrinkListBean> drinkList) {
        this.drinkList = drinkList;
    }

    /**
     * One cup of the day: its number, its time, and isClock 1 once drunk.
     */
    public static class DrinkListBean {

        private int num;
        private String time;
        private int isClock;

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public int getIsClock() {
            return isClock;
        }

        public void setIsClock(int isClock) {
            this.isClock = isClock;
        }
    }
}
