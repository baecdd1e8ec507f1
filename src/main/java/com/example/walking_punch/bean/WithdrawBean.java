/*
 * Holds the coin balance as an int, while money and each offered amount are Strings, so callers
 * must parse them before doing arithmetic.
 */
package com.example.walking_punch.bean;

import java.util.List;

/**
 * Withdraw (getWithdraw): the balance in coins and yuan and the amounts on offer in yuan.
 */
public class WithdrawBean {

    private int coin;
    private String money;
    private List<String> moneyList;

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public String getMoney() {
        return money;
    }

    public List<String> getMoneyList() {
        return moneyList;
    }

}
