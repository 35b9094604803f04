package com.ai.avatar.magic;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.ai.avatar.magic";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 27;
    public static final String VERSION_NAME = "2.7.0";
}
