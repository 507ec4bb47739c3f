/*
 * Turns JSON text into an object of the requested class through one shared Gson instance.
 */
package com.ixtetix.sdk.utils;

import com.google.gson.Gson;

/**
 * JSON to object.
 */
public class JsonUtils {

    private static final Gson GSON = new Gson();

    public static <T> T deserialize(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }
}
