/*
 * Holds one draw's figures as ints. Only coin has a setter, so a caller can change the shown prize
 * while id, number and code stay as loaded.
 */
package com.example.walking_punch.bean;

/**
 * One red draw (getRedDetail): its prize, how many joined and the user's code (0 if not joined).
 */
public class RedDrawDetailBean {

    private int id;
    private int coin;
    private int number;
    private int code;

    public int getId() {
        return id;
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public int getNumber() {
        return number;
    }

    public int getCode() {
        return code;
    }

}
