/*
 * Answers getSplash with the device's user and its invite-code share link, and rejects an empty
 * device id.
 */
package com.example.walking_punch.server;

import com.alibaba.fastjson.JSONObject;

/**
 * Part of the server stand-in (see StubServer): activation.
 */
class Accounts {

    static void register() {
        // 激活: the device's user, made the first time this device asks.
        StubServer.register("getSplash", new StubServer.Endpoint() {
            @Override
            public Object call(JSONObject params) throws StubServer.ApiError {
                String device = params.getString("deviceId");
                if (device == null || device.isEmpty()) {
                    throw new StubServer.ApiError("设备号为空");
                }
                State.User user = State.byDevice(device);
                JSONObject attr = new JSONObject();
                attr.put("userId", user.userId);
                attr.put("stepSwitch", 1);
                attr.put("baseurl", StubServer.baseUrl);
                attr.put("shareUrl", StubServer.baseUrl + "share?code=" + user.inviteCode);
                attr.put("inviteCode", user.inviteCode);
                return attr;
            }
        });
    }
}
