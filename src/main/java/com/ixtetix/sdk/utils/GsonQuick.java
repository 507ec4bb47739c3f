/*
 * Wraps one shared Gson for turning objects, lists and maps into JSON and back. toList builds a
 * parameterized List type, so its elements come out as clazz.
 */
package com.ixtetix.sdk.utils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Gson shortcuts.
 */
public class GsonQuick {

    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static String toJsonFromList(List<?> list) {
        return GSON.toJson(list);
    }

    public static String toJsonFromMap(Map<?, ?> map) {
        return GSON.toJson(map);
    }

    public static <T> T toObject(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    /**
     * Parses a JSON array into a list of clazz; empty or null text gives an empty list.
     */
    public static <T> List<T> toList(String json, Class<T> clazz) {
        // For clazz User.class the type is List<User>; Gson gives null for null or empty text,
        // which becomes a new empty list.
        List<T> list = GSON.fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
        return list == null ? new ArrayList<T>() : list;
    }

    public static JsonArray toJsonArray(String json) {
        // getAsJsonArray throws when the parsed text is not a JSON array.
        return new JsonParser().parse(json).getAsJsonArray();
    }
}
