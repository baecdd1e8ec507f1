/*
 * Read-only ints for today's steps, the target and the sign-up flag. Any progress shown must be
 * computed from steps and targetSteps, guarding against a zero target.
 */
package com.example.walking_punch.bean;

/**
 * The walk challenge: today's steps, the challenge's target, and isApply 1 once signed up.
 */
public class WalkChallengeBean {

    private int steps;
    private int targetSteps;
    private int isApply;

    public int getSteps() {
        return steps;
    }

    public int getTargetSteps() {
        return targetSteps;
    }

    public int getIsApply() {
        return isApply;
    }

}
