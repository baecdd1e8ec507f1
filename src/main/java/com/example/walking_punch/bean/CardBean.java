/*
 * Mirrors the card page answer: a flag, an ad delay and two nested lists. HomeCardAdapter shows
 * targetList and opens the water screen for targetId 1. ImageAdapter shows bannerList, putting the
 * user's baseurl in front of each icon. Every field is read-only through getters.
 */
package com.example.walking_punch.bean;

import java.util.List;

/**
 * Check-in card page (getHomeCard). isPerfectDay 1: the perfect-day reward can be claimed.
 * advertTime: seconds before the banner ad loads.
 */
public class CardBean {

    private int isPerfectDay;
    private int advertTime;
    private List<TargetListBean> targetList;
    private List<BannerListBean> bannerList;

    public int getIsPerfectDay() {
        return isPerfectDay;
    }

    public int getAdvertTime() {
        return advertTime;
    }

    public List<TargetListBean> getTargetList() {
        return targetList;
    }

    public List<BannerListBean> getBannerList() {
        return bannerList;
    }

    /**
     * One target card; targetId 1 is the water target.
     */
    public static class TargetListBean {

        private int targetId;
        private String name;
        /**
         * Progress is text, which HomeCardAdapter shows unchanged.
         */
        private String progress;

        public int getTargetId() {
            return targetId;
        }

        public String getName() {
            return name;
        }

        public String getProgress() {
            return progress;
        }

    }

    /**
     * One banner image; icon is a path under the user's baseurl.
     */
    public static class BannerListBean {

        private String icon;

        public String getIcon() {
            return icon;
        }

    }
}
