/*
 * One shared Gson instance for the whole app. Gson is thread-safe, so a single instance can serve
 * every caller.
 */
package com.pelnonix.schoolinfocore.serialization;

import com.google.gson.Gson;

public class GsonProvider {
    private static final Gson gson = new Gson();

    public static Gson getGson() {
        return gson;
    }
}
