/*
 * Read-only holder for three step totals over today, the week and the month, which the analysis
 * screen prints one per line.
 */
package com.example.walking_punch.bean;

/**
 * Steps of today, this week and this month.
 */
public class HomeAnalysisNumberBean {

    private int todaySteps;
    private int weekSteps;
    private int monthSteps;

    public int getTodaySteps() {
        return todaySteps;
    }

    public int getWeekSteps() {
        return weekSteps;
    }

    public int getMonthSteps() {
        return monthSteps;
    }

}
