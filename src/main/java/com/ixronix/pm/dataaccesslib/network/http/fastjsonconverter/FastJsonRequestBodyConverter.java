/*
 * Retrofit converter that turns a request object into a JSON body using fastjson. It keeps the
 * optional serialize config and feature list given at construction. On each call it picks the
 * matching toJSONBytes overload, logs, and wraps the bytes with a fixed UTF-8 JSON media type.
 */
package com.ixronix.pm.dataaccesslib.network.http.fastjsonconverter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializeConfig;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.ixronix.pm.commonlib.util.LogUtil;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

final class FastJsonRequestBodyConverter<T> implements Converter<T, RequestBody>
{

    /**
     * The constant mediaType.
     */
    private static final MediaType mediaType = MediaType.parse("application/json; charset=UTF-8");
    /**
     * The Serialize config.
     */
    private SerializeConfig serializeConfig;
    /**
     * The Serializer features.
     */
    private SerializerFeature[] serializerFeatures;

    /**
     * Instantiates a new Fast json request body converter.
     *
     * @param serializeConfig    the serialize config
     * @param serializerFeatures the serializer features
     */
    FastJsonRequestBodyConverter(SerializeConfig serializeConfig, SerializerFeature... serializerFeatures)
    {
        this.serializeConfig = serializeConfig;
        this.serializerFeatures = serializerFeatures;
    }

    @Override
    public RequestBody convert(T value) throws IOException
    {
        byte[] content;
            // The four branches choose the overload so that a null config or feature array is
            // never handed to fastjson.
            if (serializeConfig != null)
            {
                // Calling the varargs constructor with no features yields an empty array, not
                // null, so the null branches run only when null is passed explicitly.
                if (serializerFeatures != null)
                {
                    content = JSON.toJSONBytes(value, serializeConfig, serializerFeatures);
                }
                else
                {
                    content = JSON.toJSONBytes(value, serializeConfig);
                }
            }
            else
            {
                if (serializerFeatures != null)
                {
                    content = JSON.toJSONBytes(value, serializerFeatures);
                }
                else
                {
                    content = JSON.toJSONBytes(value);
                }
            }
        LogUtil.d("RequestBody: " + content);
        // The body wraps the serialized bytes directly, so its content length is the array length.
        return RequestBody.create(mediaType, content);
    }
}
