/*
 * Read-only holder for one day's walking figures; the analysis screen prints each getter straight
 * into text, so the doubles appear in Java's default decimal form.
 */
package com.example.walking_punch.bean;

/**
 * The day's detail: steps, mileage in km, calories in kcal and walking time in minutes.
 */
public class HomeAnalysisBean {

    private int steps;
    private double mileage;
    private double calorie;
    private int walkingTime;

    public int getSteps() {
        return steps;
    }

    public double getMileage() {
        return mileage;
    }

    public double getCalorie() {
        return calorie;
    }

    public int getWalkingTime() {
        return walkingTime;
    }

}
