/*
 * Feeds Firebase Remote Config with in-app defaults read from a bundled JSON asset, and reads
 * typed settings back from its singleton. init has to run before the getters are relied on: it
 * parses each top-level key of the asset into a map and hands the whole map to setDefaultsAsync.
 * After that, each getter returns the active value for a key or, without one, its default. The
 * class keeps no state of its own, and every call goes to FirebaseRemoteConfig.getInstance().
 */
package com.google.android.gms.ads.ez.remote;

import android.content.Context;

import com.google.android.gms.ads.ez.LogUtils;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The app's settings from Firebase Remote Config, with the in-app defaults of the asset
 * remote_config_defaults.json until the server gives others.
 */
public class AppConfigs {
    private static final String DEFAULTS = "remote_config_defaults.json";

    public static void init(Context context) {
        Map<String, Object> defaults = new HashMap<>();
        // If the asset is missing or is not valid JSON, the map is still empty when the catch
        // logs. That empty map is registered anyway, so every key falls back to Remote Config's
        // static defaults: an empty string, false or 0.
        try (InputStream in = context.getAssets().open(DEFAULTS)) {
            JSONObject json = new JSONObject(new String(readAll(in), StandardCharsets.UTF_8));
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // A nested object (such as "resource") is kept as its JSON text.
                defaults.put(key, json.get(key));
            }
        } catch (IOException | JSONException e) {
            LogUtils.logString(AppConfigs.class, "No remote config defaults: " + e);
        }
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(defaults);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // Reads in 4096-byte chunks until read stops returning bytes, so a 10000-byte asset
        // arrives as 4096, 4096 and 1808 bytes.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    public static String getString(String key) {
        return FirebaseRemoteConfig.getInstance().getString(key);
    }

    public static boolean getBoolean(String key) {
        return FirebaseRemoteConfig.getInstance().getBoolean(key);
    }

    public static long getLong(String key) {
        return FirebaseRemoteConfig.getInstance().getLong(key);
    }

    public static int getInt(String key) {
        // The long is narrowed by a plain cast, so a value above the int range wraps: 2147483648
        // becomes -2147483648.
        return (int) FirebaseRemoteConfig.getInstance().getLong(key);
    }
}
