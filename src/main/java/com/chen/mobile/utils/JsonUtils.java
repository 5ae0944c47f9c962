package com.chen.mobile.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gson helpers. Gson maps fields, so JSON keys are the bean field names. A typical use turns a
 * value of a raw response Map back into beans: fromJsonToList(toJson(map.get("list")), X.class).
 */
public class JsonUtils {

    private static final Gson GSON = new Gson();

    /**
     * Returns null for null, empty or "null" text; throws JsonSyntaxException for bad JSON.
     */
    public static <T> T fromJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    /**
     * null gives the text "null".
     */
    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    /**
     * Parses a JSON array into a List of clazz. Returns null for null, empty or "null" text.
     */
    public static <T> List<T> fromJsonToList(String json, Class<T> clazz) {
        return GSON.fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
    }
}
