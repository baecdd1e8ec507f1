/*
 * Keeps one Reward per user; reward() zeroes the day's draws and chest on a new day, while total,
 * the packet time and the codes carry over. Prizes cycle through the wheel by total, so the
 * seventh draw ever wins 10 again. Withdrawal converts yuan at RATE, so 0.3 yuan costs 3000 coins.
 * A red draw's joiners are counted across all users, so the third to join draw 2 gets code 2003; a
 * code of 0 means not joined.
 */
package com.example.walking_punch.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Part of the server stand-in (see StubServer): lucky draw, withdraw, red packet and red draws.
 */
class RewardApi {

    static final Integer[] PRIZES = {10, 20, 50, 100, 30, 5};
    static final int DRAWS = 5, CHEST = 100, PACKET = 50, RATE = 10000;
    static final long COOL = 30 * 60000;
    static final int[] RED_DRAWS = {100, 500, 1000};

    /** Today's draws and chest, all draws, the last red packet claim, the red draw codes. */
    public static class Reward {
        String day = "";
        int draws, total;
        boolean chest;
        long packetAt;
        final Map<Integer, Integer> codes = new HashMap<>();
    }

    static Reward reward(State.User u) {
        Reward r = u.get(Reward.class);
        if (!r.day.equals(State.today())) {
            r.day = State.today();
            r.draws = 0;
            r.chest = false;
        }
        return r;
    }

    static JSONObject attr(String key, Object value) {
        JSONObject attr = new JSONObject();
        attr.put(key, value);
        return attr;
    }

    /** A red draw; the code is the draw's id times 1000 plus the join order. */
    static JSONObject detail(State.User u, int id) throws StubServer.ApiError {
        if (id < 1 || id > RED_DRAWS.length) {
            throw new StubServer.ApiError("抽奖不存在");
        }
        int number = 0;
        for (State.User o : State.all()) {
            number += o.get(Reward.class).codes.containsKey(id) ? 1 : 0;
        }
        Integer code = u.get(Reward.class).codes.get(id);
        JSONObject attr = attr("id", id);
        attr.put("coin", RED_DRAWS[id - 1]);
        attr.put("number", number);
        attr.put("code", code == null ? 0 : code);
        return attr;
    }

    /** Every red draw, or only those the user joined. */
    static JSONObject draws(State.User u, boolean mine) throws StubServer.ApiError {
        JSONArray list = new JSONArray();
        for (int id = 1; id <= RED_DRAWS.length; id++) {
            if (!mine || u.get(Reward.class).codes.containsKey(id)) {
                list.add(detail(u, id));
            }
        }
        return attr("list", list);
    }

    static void register() {
        StubServer.register("getLucky", p -> {
            JSONObject attr = attr("number", DRAWS - reward(State.user(p)).draws);
            attr.put("prizes", Arrays.asList(PRIZES));
            return attr;
        });
        // The n-th draw of all wins prize n mod the wheel's size.
        StubServer.register("getLuckyData", p -> {
            State.User u = State.user(p);
            Reward r = reward(u);
            if (r.draws >= DRAWS) {
                throw new StubServer.ApiError("今日抽奖次数已用完");
            }
            r.draws++;
            int coin = PRIZES[r.total++ % PRIZES.length];
            u.coin += coin;
            JSONObject attr = attr("coin", coin);
            attr.put("number", DRAWS - r.draws);
            return attr;
        });
        // The chest opens once a day, after the day's draws are used.
        StubServer.register("getLuckyExtra", p -> {
            State.User u = State.user(p);
            Reward r = reward(u);
            if (r.draws < DRAWS || r.chest) {
                throw new StubServer.ApiError(r.chest ? "今日宝箱已领取" : "抽完今日次数才能开宝箱");
            }
            r.chest = true;
            u.coin += CHEST;
            return attr("coin", CHEST);
        });
        StubServer.register("getWithdraw", p -> {
            State.User u = State.user(p);
            JSONObject attr = attr("coin", u.coin);
            attr.put("money", String.format("%.2f", (double) u.coin / RATE));
            attr.put("moneyList", Arrays.asList("0.3", "1", "5", "10"));
            return attr;
        });
        // Withdraws an amount in yuan at RATE coins a yuan; answers the coins left.
        StubServer.register("getUserWithDraw", p -> {
            State.User u = State.user(p);
            int coins = (int) Math.round(p.getDoubleValue("money") * RATE);
            if (coins > u.coin) {
                throw new StubServer.ApiError("金币不足，无法提现");
            }
            u.coin -= coins;
            return attr("coin", u.coin);
        });
        StubServer.register("getRedPacket", p -> {
            State.User u = State.user(p);
            Reward r = reward(u);
            long left = r.packetAt + COOL - System.currentTimeMillis();
            if (left > 0) {
                throw new StubServer.ApiError("红包冷却中，" + (left / 60000 + 1) + "分钟后再领");
            }
            r.packetAt = System.currentTimeMillis();
            u.coin += PACKET;
            return attr("coin", PACKET);
        });
        StubServer.register("getRedDraw", p -> draws(State.user(p), false));
        StubServer.register("getMyDaw", p -> draws(State.user(p), true));
        StubServer.register("getRedDetail", p -> detail(State.user(p), p.getIntValue("id")));
        StubServer.register("getRedDrawJoin", p -> {
            State.User u = State.user(p);
            JSONObject d = detail(u, p.getIntValue("id"));
            if (d.getIntValue("code") != 0) {
                throw new StubServer.ApiError("已参加该抽奖");
            }
            u.get(Reward.class).codes.put(d.getIntValue("id"), d.getIntValue("id") * 1000 + d.getIntValue("number") + 1);
            return new JSONObject();
        });
    }
}
