/*
 * Plugs into Retrofit as its converter factory. The single Gson made by create() serves both
 * directions, so request and response JSON share its default settings.
 */
package com.ixtetix.baodanhezi.api.helper.okhttp;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Gson converters: responses go through {@link MyGsonResponseBodyConverter}, which checks the
 * envelope's result_code; request bodies use the plain Gson converter.
 */
public class MyGsonConverterFactory extends Converter.Factory {

    private final Gson gson;

    public static MyGsonConverterFactory create() {
        return new MyGsonConverterFactory(new Gson());
    }

    private MyGsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    /**
     * This never returns null, so Retrofit hands every response type to this factory rather than
     * to any factory added after it.
     */
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return new MyGsonResponseBodyConverter<>(gson, type);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // Each call builds a fresh GsonConverterFactory around the same Gson, so request bodies
        // are written without any envelope check.
        return GsonConverterFactory.create(gson)
                .requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
