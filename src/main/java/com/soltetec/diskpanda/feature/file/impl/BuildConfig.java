package com.soltetec.diskpanda.feature.file.impl;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.soltetec.diskpanda.feature.file.impl";
    public static final String BUILD_TYPE = "release";

    public static final boolean FILE_LIST_CACHE_ENABLED = true;
}
