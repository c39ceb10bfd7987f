/*
 * Supplies Retrofit with fastjson converters for request and response bodies. The factory is
 * configured through create and the chained setSerializerFeatures before it is added to Retrofit.
 * Each converter request builds a new converter that captures the settings in force at that
 * moment.
 */
package com.ixronix.pm.dataaccesslib.network.http.fastjsonconverter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.ParserConfig;
import com.alibaba.fastjson.serializer.SerializeConfig;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Retrofit 的 fastjson 转换器：请求体序列化为 JSON，响应体按声明的类型解析
 */
public class FastJsonConverterFactory extends Converter.Factory {

    /**
     * Responses are parsed with fastjson's global ParserConfig and its default parser feature
     * bits, so any registrations made on the global config also apply here.
     */
    private final ParserConfig parserConfig = ParserConfig.getGlobalInstance();
    private final int featureValues = JSON.DEFAULT_PARSER_FEATURE;
    private SerializeConfig serializeConfig;
    private SerializerFeature[] serializerFeatures;

    private FastJsonConverterFactory() {
    }

    public static FastJsonConverterFactory create() {
        return new FastJsonConverterFactory();
    }

    /**
     * 设置请求体序列化使用的特性，如 WriteMapNullValue
     */
    public FastJsonConverterFactory setSerializerFeatures(SerializerFeature... features) {
        // The array is kept as passed, without a copy, and affects only request converters created
        // after this call.
        this.serializerFeatures = features;
        return this;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return new FastJsonResponseBodyConverter<>(type, parserConfig, featureValues);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        return new FastJsonRequestBodyConverter<>(serializeConfig, serializerFeatures);
    }
}
