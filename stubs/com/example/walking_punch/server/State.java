package com.example.walking_punch.server;

import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * The server stand-in's in-memory state: the users, found by id, device or invite code. Each part
 * of the server keeps its own per-user state object in {@link User#get(Class)}.
 */
public class State {

    /** One user of the backend. Coins and steps are shared by every part that reads or pays them. */
    public static class User {
        public final int userId;
        public final String device;
        public final String inviteCode;
        public int coin;
        /** Steps uploaded per day (yyyy-MM-dd). */
        public final Map<String, Integer> steps = new HashMap<>();
        /** The daily step target (the home tab shows it; the target-steps screen sets it). */
        public int targetSteps = 6000;
        /** The user whose invite code this user bound, or 0. */
        public int masterId;
        private final Map<Class<?>, Object> parts = new HashMap<>();

        User(int userId, String device) {
            this.userId = userId;
            this.device = device;
            this.inviteCode = "WP" + (1000 + userId);
        }

        /** This user's state object of the given type, made with its no-argument constructor. */
        public synchronized <T> T get(Class<T> type) {
            Object part = parts.get(type);
            if (part == null) {
                try {
                    part = type.newInstance();
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
                parts.put(type, part);
            }
            return type.cast(part);
        }

        public int todaySteps() {
            Integer s = steps.get(today());
            return s == null ? 0 : s;
        }
    }

    private static final Map<Integer, User> USERS = new HashMap<>();

    public static synchronized User byDevice(String device) {
        for (User u : USERS.values()) {
            if (u.device.equals(device)) {
                return u;
            }
        }
        User u = new User(USERS.size() + 1, device);
        USERS.put(u.userId, u);
        return u;
    }

    /** The user named by the params' userId; an unknown user is bad input. */
    public static synchronized User user(JSONObject params) throws StubServer.ApiError {
        User u = USERS.get(params.getIntValue("userId"));
        if (u == null) {
            throw new StubServer.ApiError("用户不存在");
        }
        return u;
    }

    public static synchronized User byInviteCode(String code) {
        for (User u : USERS.values()) {
            if (u.inviteCode.equals(code)) {
                return u;
            }
        }
        return null;
    }

    public static synchronized Iterable<User> all() {
        return new java.util.ArrayList<>(USERS.values());
    }

    /** Forgets every user (tests start from an empty backend). */
    public static synchronized void reset() {
        USERS.clear();
    }

    public static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }
}
