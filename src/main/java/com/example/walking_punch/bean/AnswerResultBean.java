/*
 * Answer result holder; coin alone has a setter, so it is the only field code can change after the
 * object is built.
 */
package com.example.walking_punch.bean;

/**
 * An answer's result (getAnswerResult): right 1 or 0, the right answer, the coins it leaves to claim.
 */
public class AnswerResultBean {

    private int right;
    private String answer;
    private int coin;

    public int getRight() {
        return right;
    }

    public String getAnswer() {
        return answer;
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }
}
