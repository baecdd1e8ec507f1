/*
 * Serializes a params map to JSON text with fastjson; a HashMap gives no fixed key order.
 */
package com.example.walking_punch.constant;

import com.alibaba.fastjson.JSON;

import java.util.Map;

/**
 * Turns request params into the JSON text that HttpData encrypts and sends.
 */
public class ParamUtil {

    public static String getParam(Map<String, ?> params) {
        return JSON.toJSONString(params);
    }
}
