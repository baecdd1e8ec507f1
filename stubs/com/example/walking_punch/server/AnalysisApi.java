/*
 * Registers the analysis endpoints, which read the per-day step map that getStepsUpdate in HomeApi
 * fills, and a Weights list kept per user through get. Week and month totals sum that map by
 * comparing its keys as strings: (DAY_OF_WEEK + 5) % 7 is the days since Monday, so a Wednesday
 * (4) steps back 2. Weights stores whole days since the epoch, so an entry's days count is one
 * plus its distance from the first entry.
 */
package com.example.walking_punch.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Part of the server stand-in (see StubServer): step figures from the uploaded steps, and the
 * recorded weights.
 */
class AnalysisApi {

    /** The user's recorded weights: {day number, kg}, oldest first. */
    public static class Weights {
        public final List<double[]> list = new ArrayList<>();
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static void register() {
        // 统计数据: today's, this week's (from Monday) and this month's steps.
        StubServer.register("getAnalyNumber", new StubServer.Endpoint() {
            @Override
            public Object call(JSONObject params) throws StubServer.ApiError {
                State.User user = State.user(params);
                Calendar c = Calendar.getInstance();
                c.add(Calendar.DAY_OF_YEAR, -((c.get(Calendar.DAY_OF_WEEK) + 5) % 7));
                String monday = new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
                String month = State.today().substring(0, 8);
                int week = 0, all = 0;
                for (Map.Entry<String, Integer> e : user.steps.entrySet()) {
                    week += e.getKey().compareTo(monday) >= 0 ? e.getValue() : 0;
                    all += e.getKey().startsWith(month) ? e.getValue() : 0;
                }
                JSONObject attr = new JSONObject();
                attr.put("todaySteps", user.todaySteps());
                attr.put("weekSteps", week);
                attr.put("monthSteps", all);
                return attr;
            }
        });
        // 数据详情: today's steps and their stats.
        StubServer.register("getAnalysis", new StubServer.Endpoint() {
            @Override
            public Object call(JSONObject params) throws StubServer.ApiError {
                State.User user = State.user(params);
                JSONObject attr = HomeApi.stats(user.todaySteps());
                attr.put("steps", user.todaySteps());
                return attr;
            }
        });
        // 历史记录: steps per uploaded day, newest first.
        StubServer.register("getHistoryData", new StubServer.Endpoint() {
            @Override
            public Object call(JSONObject params) throws StubServer.ApiError {
                JSONArray list = new JSONArray();
                for (Map.Entry<String, Integer> e : new TreeMap<>(State.user(params).steps).descendingMap().entrySet()) {
                    JSONObject day = new JSONObject();
                    day.put("date", e.getKey());
                    day.put("steps", e.getValue());
                    list.add(day);
                }
                JSONObject attr = new JSONObject();
                attr.put("list", list);
                return attr;
            }
        });
        // 体重: the latest weight, its BMI at the sent height (cm), the change since the first entry.
        StubServer.register("getWeight", new StubServer.Endpoint() {
            @Override
            public Object call(JSONObject params) throws StubServer.ApiError {
                List<double[]> weights = State.user(params).get(Weights.class).list;
                JSONArray list = new JSONArray();
                for (double[] w : weights) {
                    JSONObject entry = new JSONObject();
                    entry.put("days", (int) (w[0] - weights.get(0)[0]) + 1);
                    entry.put("weight", w[1]);
                    list.add(entry);
                }
                double weight = weights.isEmpty() ? 0 : weights.get(weights.size() - 1)[1];
                double height = params.getIntValue("height") / 100.0;
                JSONObject attr = new JSONObject();
                attr.put("weight", weight);
                attr.put("ibmi", round(weight / (height * height)));
                attr.put("weightChange", weights.isEmpty() ? 0 : round(weight - weights.get(0)[1]));
                attr.put("weightList", list);
                return attr;
            }
        });
        // 设置体重: records a weight in kg for today.
        StubServer.register("getSettingWeight", new StubServer.Endpoint() {
            @Override
            public Object call(JSONObject params) throws StubServer.ApiError {
                State.User user = State.user(params);
                String weight = params.getString("weight");
                if (!weight.matches("\\d+(\\.\\d+)?") || Double.parseDouble(weight) == 0) {
                    throw new StubServer.ApiError("请输入体重");
                }
                user.get(Weights.class).list.add(new double[]{System.currentTimeMillis() / 86400000, Double.parseDouble(weight)});
                return new JSONObject();
            }
        });
    }
}
