/*
 * Holds one question's title and its option strings; the title can be set, the options only read,
 * and option order is kept as the list gives it.
 */
package com.example.walking_punch.bean;

import java.util.List;

/**
 * A quiz question (getAnswerData) and its options.
 */
public class QuestionsBean {

    private String title;
    private List<String> options;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getOptions() {
        return options;
    }

}
