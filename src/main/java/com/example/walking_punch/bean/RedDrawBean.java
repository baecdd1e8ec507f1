/*
 * Wraps the list of all draws as RedDrawDetailBean items, the same type that MyDrawBean uses.
 */
package com.example.walking_punch.bean;

import java.util.List;

/**
 * Red draws (getRedDraw): every draw, as its detail shows it.
 */
public class RedDrawBean {

    private List<RedDrawDetailBean> list;

    public List<RedDrawDetailBean> getList() {
        return list;
    }

}
