/*
 * Static pass-throughs to fastjson: parse turns a JSON string into an instance of the given class,
 * applying any parser features given, and objectToString serializes any object to JSON text.
 */
package com.ixronix.pm.commonlib.util.wrapper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.Feature;

/**
 * fastjson 解析/序列化的封装
 */
public class FastJsonPaser {

    public static <T> T parse(String json, Class<T> clazz, Feature... features) {
        return JSON.parseObject(json, clazz, features);
    }

    public static String objectToString(Object object) {
        return JSON.toJSONString(object);
    }
}
