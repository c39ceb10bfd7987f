package com.ixronix.pm.dataaccesslib.network.http.fastjsonconverter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.parser.ParserConfig;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * Turns a response body into the target type with fastjson, using the configured parser settings.
 */
final class FastJsonResponseBodyConverter<T> implements Converter<ResponseBody, T>
{

    /**
     * The Empty features.
     */
    private static final Feature[] emptyFeatures = new Feature[0];

    /**
     * The Type.
     */
    private Type type;
    /**
     * The Config.
     */
    private ParserConfig config;
    /**
     * The Feature values.
     */
    private int featureValues;
    /**
     * The Features.
     */
    private Feature[] features;

    /**
     * Instantiates a new Fast json response body converter.
     *
     * @param type          the type
     * @param config        the config
     * @param featureValues the feature values
     * @param features      the features
     */
    FastJsonResponseBodyConverter(Type type, ParserConfig config, int featureValues, Feature... features)
    {
        this.type = type;
        this.config = config;
        this.featureValues = featureValues;
        // May be null; convert() swaps in the shared empty array.
        this.features = features;
    }

    @Override
    public T convert(ResponseBody value) throws IOException
    {
        try
        {
            // Reads the whole body into memory as one string; string() can be called only once per
            // body.
            String result = value.string();
            // featureValues is a bit mask combined with the features array; a null array is
            // replaced with emptyFeatures so fastjson never receives null.
            return JSON.parseObject(result, type, config, featureValues, features != null ? features : emptyFeatures);
        }
        finally
        {
            // Closes the body even when parsing throws, which releases the connection.
            value.close();
        }
    }
}
