/*
 * More tasks are timed by the wall clock and settled lazily: finish pays a started task's coins
 * and marks it done only when it is called after the task's time has run, and getMoreTask calls it
 * for every user so their finished tasks appear as notices. A 60-second task shows 15 seconds left
 * 45 seconds after starting. Binding an invite code sets masterId, which FriendApi reads to build
 * disciples.
 */
package com.example.walking_punch.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Part of the server stand-in (see StubServer): step target, invite-code binding, more tasks.
 */
class MeApi {

    /** The more tasks: title, seconds a started task runs, coins paid when it has run. */
    static final String[] TITLES = {"注册新闻应用", "注册视频应用", "注册购物应用"};
    static final int[] TIMES = {60, 120, 180};
    static final int[] COINS = {200, 300, 500};

    /** A user's more tasks: the one in progress (-1: none), when it started, the ones done. */
    public static class Tasks {
        int started = -1;
        long startedAt;
        final List<Integer> done = new ArrayList<>();
    }

    static void register() {
        StubServer.register("getTargetStep", new StubServer.Endpoint() {
            @Override
            public Object call(JSONObject params) throws StubServer.ApiError {
                JSONObject attr = new JSONObject();
                attr.put("targetSteps", State.user(params).targetSteps);
                return attr;
            }
        });
        StubServer.register("getSettingSteps", new StubServer.Endpoint() {
            @Override
            public Object call(JSONObject params) throws StubServer.ApiError {
                State.user(params).targetSteps = params.getIntValue("targetSteps");
                return new JSONObject();
            }
        });
        // 绑定邀请码: this user becomes the disciple of the code's owner, once.
        StubServer.register("getAddCode", new StubServer.Endpoint() {
            @Override
            public Object call(JSONObject params) throws StubServer.ApiError {
                State.User user = State.user(params);
                State.User master = State.byInviteCode(params.getString("inviteCode"));
                if (master == null) {
                    throw new StubServer.ApiError("邀请码不存在");
                }
                if (master == user) {
                    throw new StubServer.ApiError("不能填写自己的邀请码");
                }
                if (user.masterId != 0) {
                    throw new StubServer.ApiError("已绑定过邀请码");
                }
                user.masterId = master.userId;
                return new JSONObject();
            }
        });
        StubServer.register("getMoreTask", new StubServer.Endpoint() {
            @Override
            public Object call(JSONObject params) throws StubServer.ApiError {
                Tasks tasks = finish(State.user(params));
                JSONObject attr = new JSONObject();
                JSONArray list = new JSONArray();
                for (int i = 0; i < TITLES.length; i++) {
                    list.add(task(i, TIMES[i]));
                }
                attr.put("moreTaskList", list);
                if (tasks.started >= 0) {
                    attr.put("startMoreTask", task(tasks.started, left(tasks)));
                }
                JSONArray notices = new JSONArray();
                for (State.User u : State.all()) {
                    for (int i : finish(u).done) {
                        JSONObject notice = task(i, 0);
                        notice.put("nickName", "用户" + u.userId);
                        notices.add(notice);
                    }
                }
                attr.put("noticeList", notices);
                return attr;
            }
        });
        // 开始任务: starts the task of that title, unless another one is in progress.
        StubServer.register("getMoreTaskDetail", new StubServer.Endpoint() {
            @Override
            public Object call(JSONObject params) throws StubServer.ApiError {
                Tasks tasks = finish(State.user(params));
                int i = Arrays.asList(TITLES).indexOf(params.getString("title"));
                if (i < 0) {
                    throw new StubServer.ApiError("任务不存在");
                }
                if (tasks.started < 0) {
                    tasks.started = i;
                    tasks.startedAt = System.currentTimeMillis();
                } else if (tasks.started != i) {
                    throw new StubServer.ApiError("有任务正在进行中");
                }
                return new JSONObject();
            }
        });
    }

    static JSONObject task(int i, int time) {
        JSONObject task = new JSONObject();
        task.put("title", TITLES[i]);
        task.put("time", time);
        task.put("coin", COINS[i]);
        return task;
    }

    static int left(Tasks tasks) {
        return TIMES[tasks.started] - (int) ((System.currentTimeMillis() - tasks.startedAt) / 1000);
    }

    /** A started task that has run its time is done: its coins are paid. */
    static Tasks finish(State.User user) {
        Tasks tasks = user.get(Tasks.class);
        if (tasks.started >= 0 && left(tasks) <= 0) {
            user.coin += COINS[tasks.started];
            tasks.done.add(tasks.started);
            tasks.started = -1;
        }
        return tasks;
    }
}
