/*
 * Read-only holder pairing the draws left with the wheel's prizes, which are kept as a list of
 * boxed Integers.
 */
package com.example.walking_punch.bean;

import java.util.List;

/**
 * Lucky draw (getLucky): the wheel's prizes in coins and the draws left today.
 */
public class LuckyBean {

    private int number;
    private List<Integer> prizes;

    public int getNumber() {
        return number;
    }

    public List<Integer> getPrizes() {
        return prizes;
    }

}
