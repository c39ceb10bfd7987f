/*
 * Provides ARouter's serialization service at route "/service/json" by passing every conversion
 * straight to fastjson's JSON class; json2Object and parseObject differ only in taking a Class or
 * a reflective generic Type.
 */
package com.ixronix.pm.commonlib;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.fastjson.JSON;

import java.lang.reflect.Type;

/**
 * Json处理服务，基于fastjson实现
 */
@Route(path = "/service/json")
public class JsonServiceImpl implements SerializationService {

    @Override
    public <T> T json2Object(String input, Class<T> clazz) {
        return JSON.parseObject(input, clazz);
    }

    @Override
    public String object2Json(Object instance) {
        return JSON.toJSONString(instance);
    }

    @Override
    public <T> T parseObject(String input, Type clazz) {
        return JSON.parseObject(input, clazz);
    }

    /**
     * Needs no setup, so ARouter's init callback does nothing.
     */
    @Override
    public void init(Context context) {
    }
}
