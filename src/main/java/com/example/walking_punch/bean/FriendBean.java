/*
 * Unlike most beans here, every field has a setter, so the list and its entries can be built or
 * edited in code as well as read from an answer.
 */
package com.example.walking_punch.bean;

import java.util.List;

/**
 * Friends of one type (getMyFriend): name and steps today.
 */
public class FriendBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String nickName;
        private int steps;

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public int getSteps() {
            return steps;
        }

        public void setSteps(int steps) {
            this.steps = steps;
        }
    }
}
