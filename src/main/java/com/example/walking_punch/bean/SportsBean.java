/*
 * Holds the sign-up title, count and flag. Only the title has a setter; count and isApply are
 * read-only ints, and isApply is an int flag rather than a boolean.
 */
package com.example.walking_punch.bean;

/**
 * The sports sign-up (getSports): its title, how many signed up, isApply 1 once this user signed up.
 */
public class SportsBean {

    private String title;
    private int count;
    private int isApply;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getCount() {
        return count;
    }

    public int getIsApply() {
        return isApply;
    }

}
