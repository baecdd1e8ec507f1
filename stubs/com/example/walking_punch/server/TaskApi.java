package com.example.walking_punch.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Part of the server stand-in (see StubServer): the task tab (seven-day sign-in, tasks), the
 * invitation red packet, the quiz and the sports sign-up.
 */
class TaskApi {

    /** Tasks 1, 2: title, coins, video ad place (0: none). Task 0 doubles today's sign-in. */
    static final String[] TITLES = {"看视频领金币", "绑定手机号"};
    static final int[] COINS = {50, 100};
    static final int[] ADS = {3, 0};
    /** Quiz: question, right answer, options. */
    static final String[][] QUESTIONS = {
            {"成年人每天走多少步有益健康？", "约6000步", "约60步", "约6000步", "约60万步"},
            {"饭后多久散步比较合适？", "半小时后", "马上", "半小时后", "不要散步"},
            {"人体的水分约占体重的多少？", "约60%", "约10%", "约30%", "约60%"}};

    public static class Tasks {
        public String signDay = "";
        public String doubleDay = "";
        public int days;
        public Map<Integer, Integer> status = new HashMap<>();
        public boolean inviteSeen;
        public boolean withdrawn;
        public int shares;
        public int question;
        public int reward;
        public boolean applied;

        /** A task without video is claimable at first: the activated device counts as its bound phone. */
        int status(int i) {
            return status.getOrDefault(i, ADS[i] == 0 ? 1 : 0);
        }

        boolean signed() {
            return signDay.equals(State.today());
        }

        /** Days signed in a row up to today or yesterday. */
        int run() {
            return signed() || signDay.equals(new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - 86400000L))) ? days : 0;
        }

        /** Today's place (0..6) in the seven-day strip; its sign-in gives 10 coins a place. */
        int at() {
            return (signed() ? run() - 1 : run()) % 7;
        }
    }

    /** A JSON object of keys and values in turn. */
    static JSONObject o(Object... kv) {
        JSONObject o = new JSONObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.put((String) kv[i], kv[i + 1]);
        }
        return o;
    }

    static Tasks t(JSONObject p) throws StubServer.ApiError {
        return State.user(p).get(Tasks.class);
    }

    static JSONObject gold(State.User u, int coin) {
        u.coin += coin;
        return o("coin", coin);
    }

    static int task(JSONObject p, Tasks t, int status) throws StubServer.ApiError {
        int i = p.getIntValue("taskId") - 1;
        if (i < 0 || i >= ADS.length || t.status(i) != status || status == 0 && ADS[i] == 0) {
            throw new StubServer.ApiError(status == 0 ? "任务不能更新" : "没有可领取的奖励");
        }
        t.status.put(i, status + 1);
        return i;
    }

    static void register() {
        StubServer.register("task", p -> {
            State.User u = State.user(p);
            Tasks t = u.get(Tasks.class);
            int at = t.at();
            JSONArray days = new JSONArray();
            for (int i = 0; i < 7; i++) {
                days.add(o("day", i + 1, "coin", 10 * (i + 1), "isClock", i < at || i == at && t.signed() ? 1 : 0, "isToday", i == at ? 1 : 0));
            }
            JSONArray tasks = new JSONArray();
            tasks.add(o("taskId", 0, "title", "签到翻倍", "coin", 10 * (at + 1),
                    "status", t.doubleDay.equals(State.today()) ? 2 : 0, "adPlaceId", t.signed() ? 2 : 0));
            for (int i = 0; i < ADS.length; i++) {
                tasks.add(o("taskId", i + 1, "title", TITLES[i], "coin", COINS[i], "status", t.status(i), "adPlaceId", ADS[i]));
            }
            return o("coin", u.coin, "coinToBalance", u.coin / 10000.0, "redPrompt", t.inviteSeen ? 0 : 1, "taskList", tasks,
                    "signClockData", o("days", t.run(), "isClock", t.signed() ? 1 : 0, "dayList", days));
        });
        StubServer.register("getClock", p -> {
            State.User u = State.user(p);
            Tasks t = u.get(Tasks.class);
            if (t.signed()) {
                throw new StubServer.ApiError("今天已签到");
            }
            t.days = t.run() + 1;
            t.signDay = State.today();
            return gold(u, 10 * (t.at() + 1));
        });
        StubServer.register("getSigninDouble", p -> {
            State.User u = State.user(p);
            Tasks t = u.get(Tasks.class);
            if (!t.signed() || t.doubleDay.equals(State.today())) {
                throw new StubServer.ApiError("没有可翻倍的签到奖励");
            }
            t.doubleDay = State.today();
            return gold(u, 10 * (t.at() + 1));
        });
        // A video task's video closed: its reward can be claimed.
        StubServer.register("getUpdateTask", p -> {
            task(p, t(p), 0);
            return null;
        });
        StubServer.register("getTaskGather", p -> {
            State.User u = State.user(p);
            return gold(u, COINS[task(p, u.get(Tasks.class), 1)]);
        });
        // Opening the red packet ends the task tab's red-envelope prompt.
        StubServer.register("getInviteRed", p -> {
            Tasks t = t(p);
            t.inviteSeen = true;
            return o("money", 0.3, "shareNum", t.shares, "withdraw", t.withdrawn ? 1 : 0);
        });
        StubServer.register("getInvitationShare", p -> {
            t(p).shares++;
            return null;
        });
        StubServer.register("getInvitationWithdraw", p -> {
            Tasks t = t(p);
            if (t.shares == 0 || t.withdrawn) {
                throw new StubServer.ApiError(t.withdrawn ? "已经提现过了" : "分享邀请函后才能提现");
            }
            t.withdrawn = true;
            return null;
        });
        StubServer.register("getAnswerData", p -> {
            String[] q = QUESTIONS[t(p).question % QUESTIONS.length];
            return o("title", q[0], "options", Arrays.asList(q).subList(2, q.length));
        });
        // Judges the shown question's answer (a right one leaves 20 coins to claim); then the next question.
        StubServer.register("getAnswerResult", p -> {
            Tasks t = t(p);
            String[] q = QUESTIONS[t.question++ % QUESTIONS.length];
            t.reward = q[1].equals(p.getString("answer")) ? 20 : 0;
            return o("right", t.reward > 0 ? 1 : 0, "answer", q[1], "coin", t.reward);
        });
        StubServer.register("getAnswerReward", p -> {
            State.User u = State.user(p);
            Tasks t = u.get(Tasks.class);
            if (t.reward == 0) {
                throw new StubServer.ApiError("没有可领取的奖励");
            }
            int coin = t.reward;
            t.reward = 0;
            return gold(u, coin);
        });
        StubServer.register("getSports", p -> {
            int count = 0;
            for (State.User u : State.all()) {
                count += u.get(Tasks.class).applied ? 1 : 0;
            }
            return o("title", "万步健走赛", "count", count, "isApply", t(p).applied ? 1 : 0);
        });
        StubServer.register("getSportsApply", p -> {
            Tasks t = t(p);
            if (t.applied) {
                throw new StubServer.ApiError("已经报名了");
            }
            t.applied = true;
            return null;
        });
    }
}
