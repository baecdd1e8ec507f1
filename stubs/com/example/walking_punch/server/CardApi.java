/*
 * Keeps one Water record per user; each water endpoint fetches it through water(), which empties
 * the cups on the first call of a new day. A cup is drunk when its slot holds a nonzero time, and
 * waitLeft counts thirty minutes from the latest one, so before any cup it is negative. Cups and
 * the perfect day add coins; perfect holds the claimed day, so it pays once a day. Cup times wrap
 * past midnight: 22:00 every 180 minutes puts cup two at 01:00.
 */
package com.example.walking_punch.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * Part of the server stand-in (see StubServer): the card tab, the water check-in and its remind
 * settings, doubling a reward. The card tab holds one target, water (targetId 1), done when all
 * eight cups are drunk; so a perfect day is a day with all eight cups, claimed once.
 */
public class CardApi {

    static final int CUPS = 8, CUP_COIN = 10, PERFECT_COIN = 50;
    /** The wait after a cup before the next may be checked in. */
    static final long WAIT = 30 * 60 * 1000L;

    /** A user's water day: when each cup was drunk (0: not yet), the remind settings, the day the perfect day was claimed. */
    public static class Water {
        String day = State.today();
        public long[] drunk = new long[CUPS];
        int drinkRemind;
        String drinkTime = "08:00";
        int drinkTimeInterval = 60;
        String perfect = "";
    }

    static Water water(JSONObject params) throws StubServer.ApiError {
        Water w = State.user(params).get(Water.class);
        if (!w.day.equals(State.today())) {
            w.day = State.today();
            w.drunk = new long[CUPS];
        }
        return w;
    }

    static int drunk(Water w) {
        int n = 0;
        for (long t : w.drunk) {
            n += t > 0 ? 1 : 0;
        }
        return n;
    }

    static long waitLeft(Water w) {
        long last = 0;
        for (long t : w.drunk) {
            last = Math.max(last, t);
        }
        return last + WAIT - System.currentTimeMillis();
    }

    static JSONObject gold(int coin) {
        JSONObject attr = new JSONObject();
        attr.put("coin", coin);
        return attr;
    }

    static void register() {
        StubServer.register("getHomeCard", new StubServer.Endpoint() {
            @Override
            public Object call(JSONObject params) throws StubServer.ApiError {
                Water w = water(params);
                JSONObject card = new JSONObject();
                card.put("targetId", 1);
                card.put("name", "喝水");
                card.put("progress", drunk(w) + "/" + CUPS + "杯");
                JSONArray targets = new JSONArray();
                targets.add(card);
                JSONObject attr = new JSONObject();
                attr.put("isPerfectDay", drunk(w) == CUPS && !w.perfect.equals(w.day) ? 1 : 0);
                attr.put("advertTime", 0);
                attr.put("targetList", targets);
                attr.put("bannerList", new JSONArray());
                return attr;
            }
        });
        StubServer.register("getTargetPerfect", new StubServer.Endpoint() {
            @Override
            public Object call(JSONObject params) throws StubServer.ApiError {
                Water w = water(params);
                if (drunk(w) < CUPS || w.perfect.equals(w.day)) {
                    throw new StubServer.ApiError("没有可领取的奖励");
                }
                w.perfect = w.day;
                State.user(params).coin += PERFECT_COIN;
                return gold(PERFECT_COIN);
            }
        });
        // Cup i's time is the remind time plus i intervals; status 1: all drunk, 4: waiting (time in seconds).
        StubServer.register("getTargetDetail", new StubServer.Endpoint() {
            @Override
            public Object call(JSONObject params) throws StubServer.ApiError {
                Water w = water(params);
                String[] hm = w.drinkTime.split(":");
                int start = Integer.parseInt(hm[0]) * 60 + Integer.parseInt(hm[1]);
                JSONArray cups = new JSONArray();
                for (int i = 0; i < CUPS; i++) {
                    int m = (start + i * w.drinkTimeInterval) % 1440;
                    JSONObject cup = new JSONObject();
                    cup.put("num", i + 1);
                    cup.put("time", String.format("%02d:%02d", m / 60, m % 60));
                    cup.put("isClock", w.drunk[i] > 0 ? 1 : 0);
                    cups.add(cup);
                }
                long left = waitLeft(w);
                int status = drunk(w) == CUPS ? 1 : left > 0 ? 4 : 0;
                JSONObject attr = new JSONObject();
                attr.put("status", status);
                attr.put("time", status == 4 ? (int) ((left + 999) / 1000) : 0);
                attr.put("drinkRemind", w.drinkRemind);
                attr.put("drinkTime", w.drinkTime);
                attr.put("drinkTimeInterval", w.drinkTimeInterval);
                attr.put("drinkList", cups);
                return attr;
            }
        });
        // Checks in cup num, or without num the first cup not drunk.
        StubServer.register("getTargetClock", new StubServer.Endpoint() {
            @Override
            public Object call(JSONObject params) throws StubServer.ApiError {
                Water w = water(params);
                int i = params.getIntValue("num") - 1;
                if (i < 0) {
                    for (i = 0; i < CUPS && w.drunk[i] > 0; i++) {
                    }
                }
                if (i >= CUPS || w.drunk[i] > 0) {
                    throw new StubServer.ApiError("这杯水已经打卡了");
                }
                if (waitLeft(w) > 0) {
                    throw new StubServer.ApiError("还没到喝水时间");
                }
                w.drunk[i] = System.currentTimeMillis();
                State.user(params).coin += CUP_COIN;
                return gold(CUP_COIN);
            }
        });
        StubServer.register("getRemindSetting", new StubServer.Endpoint() {
            @Override
            public Object call(JSONObject params) throws StubServer.ApiError {
                Water w = water(params);
                w.drinkRemind = params.getIntValue("drinkRemind");
                w.drinkTime = params.getString("drinkTime");
                w.drinkTimeInterval = params.getIntValue("drinkTimeInterval");
                return new JSONObject();
            }
        });
        // Pays the reward's coins once more; the answer is the doubled reward.
        StubServer.register("getGoldDouble", new StubServer.Endpoint() {
            @Override
            public Object call(JSONObject params) throws StubServer.ApiError {
                int coin = params.getIntValue("coin");
                State.user(params).coin += coin;
                return gold(coin * 2);
            }
        });
    }
}
