/*
 * Holds the daily step target as a mutable int; a missing value reads as 0.
 */
package com.example.walking_punch.bean;

/**
 * The daily step target (getTargetStep).
 */
public class StepsNumberBean {

    private int targetSteps;

    public int getTargetSteps() {
        return targetSteps;
    }

    public void setTargetSteps(int targetSteps) {
        this.targetSteps = targetSteps;
    }
}
