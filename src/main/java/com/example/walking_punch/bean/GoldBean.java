/*
 * Holds one int coin amount, with a getter and a setter.
 */
package com.example.walking_punch.bean;

/**
 * The coins a claim or a draw gave.
 */
public class GoldBean {

    private int coin;

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }
}
