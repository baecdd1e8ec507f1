/*
 * Echoes the sent ad place back with a fixed platform of 1.
 */
package com.example.walking_punch.server;

import com.alibaba.fastjson.JSONObject;

/**
 * Part of the server stand-in (see StubServer): which ad platform serves an ad place.
 */
class AdApi {

    static void register() {
        // 活动轮播数据: every ad place is served by platform 1 (the Pangolin stand-in).
        StubServer.register("getAdvertising", new StubServer.Endpoint() {
            @Override
            public Object call(JSONObject params) throws StubServer.ApiError {
                State.user(params);
                JSONObject attr = new JSONObject();
                attr.put("adPlaceId", params.getIntValue("adPlaceId"));
                attr.put("adPlatform", 1);
                return attr;
            }
        });
    }
}
