/*
 * Wraps one SharedPreferences file, named after the app's package and opened in private mode by
 * init. Every getter and setter reads the same static field, so init must run before any other
 * call; until it does, each of them throws a NullPointerException.
 */
package com.example.baseproject.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesUtils {
    private static SharedPreferences sharedPreferences;

    public static void init(  Context context ) {
        sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    /**
     * Returns a fresh editor on each call. Each setter commits a single value with apply, which
     * updates memory at once and writes to disk in the background.
     */
    private static SharedPreferences.Editor editor() {
        return sharedPreferences.edit();
    }

    public static void putBoolean( String key , boolean value ) {
        editor().putBoolean(key , value).apply();
    }

    public static boolean getBoolean( String key , boolean _default ) {
        return sharedPreferences.getBoolean(key , _default);
    }

    public static boolean getBoolean( String key ) {
        return getBoolean(key , false);
    }

    public static void putString(String key , String value ) {
        editor().putString(key, value).apply();
    }

    public static String getString(String key) {
        // A missing key reads as the empty string rather than null.
        return getString(key, "");
    }

    public static String getString(String key, String _default) {
        return sharedPreferences.getString(key, _default);
    }

    public static void putInteger(String key, int value) {
        editor().putInt(key, value).apply();
    }

    public static int getInteger(String key) {
        // A missing key reads as 0; getLong without a default works the same way.
        return sharedPreferences.getInt(key, 0);
    }

    public static int getInteger(String key, int _default) {
        return sharedPreferences.getInt(key, _default);
    }

    public static void putLong(String key, long value) {
        editor().putLong(key, value).apply();
    }

    public static long getLong(String key) {
        return sharedPreferences.getLong(key, 0);
    }

    public static long getLong(String key, long _default) {
        return sharedPreferences.getLong(key, _default);
    }
}
