/*
 * Farm state with nested plots. coin is the only top-level field with a setter, while seed, gather
 * and landList are read-only. Each plot pairs a status code with a countdown.
 */
package com.example.walking_punch.bean;

import java.util.List;

/**
 * The farm (getFarmList): seeds held, the user's coins, the coins harvests left to collect, and
 * the plots.
 */
public class FarmBean {

    private int seed;
    private int coin;
    private int gather;
    private List<LandListBean> landList;

    public int getSeed() {
        return seed;
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public int getGather() {
        return gather;
    }

    public List<LandListBean> getLandList() {
        return landList;
    }

    /**
     * One plot. status 0: empty, 1: growing (time: seconds left), 2: ripe.
     */
    public static class LandListBean {

        private int status;
        /**
         * Seconds left while growing, e.g. 90 means a minute and a half until ripe.
         */
        private int time;

        public int getStatus() {
            return status;
        }

        public int getTime() {
            return time;
        }

    }
}
