/*
 * Read-only holder for the invitation red packet; money is a double in yuan and withdraw is a flag
 * kept as an int.
 */
package com.example.walking_punch.bean;

/**
 * The invitation red packet (getInviteRed): its money in yuan, shares made, withdraw 1 once asked for.
 */
public class InviteBean {

    private double money;
    private int shareNum;
    private int withdraw;

    public double getMoney() {
        return money;
    }

    public int getShareNum() {
        return shareNum;
    }

    public int getWithdraw() {
        return withdraw;
    }

}
