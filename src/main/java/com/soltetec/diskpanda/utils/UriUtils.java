package com.soltetec.diskpanda.utils;

import android.net.Uri;

import com.soltetec.diskpanda.utils.tool.Utils;

import java.io.File;

import kotlin.Pair;

/**
 * Uri to local file helpers for the older screens, using the application context; the work is
 * done by the core UriUtils.
 */
public final class UriUtils {

    private UriUtils() {
    }

    public static File uri2File(Uri uri) {
        return com.soltetec.diskpanda.core.common.UriUtils.uri2File(Utils.getApp(), uri);
    }

    public static File uri2FileNormal(Uri uri) {
        return com.soltetec.diskpanda.core.common.UriUtils.uri2FileNormal(Utils.getApp(), uri);
    }

    public static File uri2FileCopy(Uri uri) {
        return com.soltetec.diskpanda.core.common.UriUtils.uri2FileCopy(Utils.getApp(), uri);
    }

    public static Pair<String, Long> getNameAndSize(Uri uri) {
        return com.soltetec.diskpanda.core.common.UriUtils.getNameAndSize(Utils.getApp(), uri);
    }

    /** Copies the Uri's content into the directory [dir] under its display name. */
    public static File copyUri2Cache(Uri uri, File dir) {
        return com.soltetec.diskpanda.core.common.UriUtils.copyUri2Cache(Utils.getApp(), uri, dir);
    }

    /** Copies the Uri's content into the app's cache directory as [fileName]; null on failure. */
    public static File copyUri2Cache(Uri uri, String fileName) {
        File target = new File(Constant.DIR_CACHE, fileName);
        boolean ok = com.soltetec.diskpanda.core.common.UriUtils.copyUri2File(Utils.getApp(), uri, target, null);
        return ok ? target : null;
    }
}
