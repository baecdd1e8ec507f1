/*
 * Read-only list of daily entries; each entry pairs a date string with that day's step count.
 */
package com.example.walking_punch.bean;

import java.util.List;

/**
 * Steps per day, newest first.
 */
public class HistoryBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        /**
         * The date stays as the server's string and is not parsed here.
         */
        private String date;
        private int steps;

        public String getDate() {
            return date;
        }

        public int getSteps() {
            return steps;
        }

    }
}
