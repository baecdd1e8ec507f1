/*
 * Builds every relation by scanning all users for a masterId equal to a master's userId: disciples
 * are scanned from the user, grand-disciples from those disciples. Work and rest split both groups
 * by whether today's steps are above zero. Shares round down at each step: three disciples at 250,
 * 199 and 50 steps give 2 + 1 + 0 = 3, and 20% of 3 is 0.
 */
package com.example.walking_punch.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Part of the server stand-in (see StubServer): disciples (users who bound this user's invite
 * code), grand-disciples (their disciples), and friends at work (steps uploaded today) or at rest.
 */
class FriendApi {

    static void register() {
        StubServer.register("getInvite", new StubServer.Endpoint() {
            @Override
            public Object call(JSONObject params) throws StubServer.ApiError {
                State.User user = State.user(params);
                List<State.User> disciples = friends(user, 3);
                JSONObject attr = new JSONObject();
                share(attr, "disciple", disciples, 20);
                share(attr, "disciples", friends(user, 4), 10);
                attr.put("workNum", friends(user, 1).size());
                attr.put("restNum", friends(user, 2).size());
                attr.put("shareUrl", StubServer.baseUrl + "share?code=" + user.inviteCode);
                attr.put("shareTitle", "一起走路赚金币");
                attr.put("shareDesc", "填写我的邀请码 " + user.inviteCode + "，走路就能赚金币");
                JSONArray invites = new JSONArray();
                for (State.User u : disciples) {
                    if (invites.size() < 8) {
                        invites.add(friend(u));
                    }
                }
                attr.put("inviteList", invites);
                return attr;
            }
        });
        StubServer.register("getMyFriend", new StubServer.Endpoint() {
            @Override
            public Object call(JSONObject params) throws StubServer.ApiError {
                JSONArray list = new JSONArray();
                for (State.User u : friends(State.user(params), params.getIntValue("type"))) {
                    list.add(friend(u));
                }
                JSONObject attr = new JSONObject();
                attr.put("list", list);
                return attr;
            }
        });
        // 唤醒: reaches the friends at rest; with none there is no one to wake.
        StubServer.register("getInviteWakeup", new StubServer.Endpoint() {
            @Override
            public Object call(JSONObject params) throws StubServer.ApiError {
                if (friends(State.user(params), 2).isEmpty()) {
                    throw new StubServer.ApiError("暂无休息中的好友");
                }
                return new JSONObject();
            }
        });
    }

    /** Type 1: friends at work, 2: at rest (of disciples and grand-disciples), 3: disciples, 4: grand-disciples. */
    static List<State.User> friends(State.User user, int type) {
        List<State.User> disciples = disciples(Collections.singletonList(user));
        List<State.User> grand = disciples(disciples);
        if (type == 3) {
            return disciples;
        }
        if (type == 4) {
            return grand;
        }
        List<State.User> list = new ArrayList<>();
        disciples.addAll(grand);
        for (State.User u : disciples) {
            if ((u.todaySteps() > 0) == (type == 1)) {
                list.add(u);
            }
        }
        return list;
    }

    static List<State.User> disciples(List<State.User> masters) {
        List<State.User> list = new ArrayList<>();
        for (State.User u : State.all()) {
            for (State.User m : masters) {
                if (u.masterId == m.userId) {
                    list.add(u);
                }
            }
        }
        return list;
    }

    /** Their count and share; today: the share of a coin per 100 steps they walked today; total: of their coins. */
    static void share(JSONObject attr, String prefix, List<State.User> users, int percent) {
        int today = 0;
        int total = 0;
        for (State.User u : users) {
            today += u.todaySteps() / 100;
            total += u.coin;
        }
        attr.put(prefix + "Num", users.size());
        attr.put(prefix + "Share", percent + "%");
        attr.put(prefix + "TodayCoin", today * percent / 100);
        attr.put(prefix + "TotalCoin", total * percent / 100);
    }

    static JSONObject friend(State.User u) {
        JSONObject friend = new JSONObject();
        friend.put("nickName", "用户" + u.userId);
        friend.put("steps", u.todaySteps());
        return friend;
    }
}
