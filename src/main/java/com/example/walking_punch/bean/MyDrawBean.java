/*
 * Wraps one list of RedDrawDetailBean, the same item type that RedDrawBean holds.
 */
package com.example.walking_punch.bean;

import java.util.List;

/**
 * My draws (getMyDaw): the red draws the user joined.
 */
public class MyDrawBean {

    private List<RedDrawDetailBean> list;

    public List<RedDrawDetailBean> getList() {
        return list;
    }

}
