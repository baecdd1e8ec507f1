/*
 * Stores uploaded steps in the user's per-day map under today's key, overwriting any earlier
 * upload that day. Stats use integer maths before dividing: 12345 steps give 8.6415 km, 493.8 kcal
 * and 123 minutes.
 */
package com.example.walking_punch.server;

import com.alibaba.fastjson.JSONObject;

/**
 * Part of the server stand-in (see StubServer): today's steps, the walking stats and the walk
 * challenge.
 */
class HomeApi {

    /** The walk challenge's target steps. */
    static final int CHALLENGE = 10000;

    /** Whether the user signed up for the walk challenge. */
    public static class Challenge {
        public boolean applied;
    }

    /** Stats of a step count: 0.7 m a step, 0.04 kcal a step, 100 steps a minute. */
    static JSONObject stats(int steps) {
        JSONObject attr = new JSONObject();
        attr.put("mileage", steps * 7 / 10000.0);
        attr.put("calorie", steps * 4 / 100.0);
        attr.put("walkingTime", steps / 100);
        return attr;
    }

    static void register() {
        // 首页步数更新: today's steps.
        StubServer.register("getStepsUpdate", new StubServer.Endpoint() {
            @Override
            public Object call(JSONObject params) throws StubServer.ApiError {
                State.user(params).steps.put(State.today(), params.getIntValue("steps"));
                return new JSONObject();
            }
        });
        // 首页: stats of today's uploaded steps, the daily target and the service QQ number.
        StubServer.register("getHome", new StubServer.Endpoint() {
            @Override
            public Object call(JSONObject params) throws StubServer.ApiError {
                State.User user = State.user(params);
                JSONObject attr = stats(user.todaySteps());
                attr.put("steps", user.targetSteps);
                attr.put("qq", "800012345");
                return attr;
            }
        });
        // 步道赛: today's steps against the challenge's target, and whether the user signed up.
        StubServer.register("getSteps", new StubServer.Endpoint() {
            @Override
            public Object call(JSONObject params) throws StubServer.ApiError {
                State.User user = State.user(params);
                JSONObject attr = new JSONObject();
                attr.put("steps", user.todaySteps());
                attr.put("targetSteps", CHALLENGE);
                attr.put("isApply", user.get(Challenge.class).applied ? 1 : 0);
                return attr;
            }
        });
        // 报名: signs the user up once.
        StubServer.register("getStpsApply", new StubServer.Endpoint() {
            @Override
            public Object call(JSONObject params) throws StubServer.ApiError {
                Challenge challenge = State.user(params).get(Challenge.class);
                if (challenge.applied) {
                    throw new StubServer.ApiError("已报名");
                }
                challenge.applied = true;
                return new JSONObject();
            }
        });
    }
}
