/*
 * Spin result; coin has a setter and number does not, so only the coins won can be changed after
 * the object is built.
 */
package com.example.walking_punch.bean;

/**
 * One spin (getLuckyData): the coins won and the draws left.
 */
public class DialBeginBean {

    private int coin;
    private int number;

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public int getNumber() {
        return number;
    }

}
