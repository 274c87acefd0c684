package com.soltetec.diskpanda.core.common;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

/**
 * Turns content and file Uris into local files: the file itself when the Uri points at one, or a
 * copy of its content otherwise.
 */
public final class UriUtils {

    private static final int BUFFER_SIZE = 8192;

    private UriUtils() {
    }

    /** The Uri's own file when it has one, otherwise a copy in the cache; null when neither works. */
    public static File uri2File(Context context, Uri uri) {
        if (uri == null) return null;
        File file = uri2FileNormal(context, uri);
        if (file != null) return file;
        return uri2FileCopy(context, uri);
    }

    /**
     * The file a file:// Uri or a media content Uri stands for, when it exists and can be read;
     * null otherwise.
     */
    public static File uri2FileNormal(Context context, Uri uri) {
        if (uri == null) return null;
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            String path = uri.getPath();
            if (path == null) return null;
            File file = new File(path);
            return file.exists() ? file : null;
        }
        if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            try (Cursor cursor = context.getContentResolver().query(
                    uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                    if (index >= 0) {
                        String path = cursor.getString(index);
                        if (path != null) {
                            File file = new File(path);
                            if (file.exists() && file.canRead()) return file;
                        }
                    }
                }
            } catch (Exception ignored) {
                // Providers without a _data column land here.
            }
        }
        return null;
    }

    /** A copy of the Uri's content in the app's cache, named after the Uri's display name. */
    public static File uri2FileCopy(Context context, Uri uri) {
        if (uri == null) return null;
        File dir = new File(context.getCacheDir(), "uri_copy" + File.separator + System.currentTimeMillis());
        return copyUri2Cache(context, uri, dir, null);
    }

    /** The Uri's display name and size in bytes ("" and 0 when unknown). */
    public static Pair<String, Long> getNameAndSize(Context context, Uri uri) {
        String name = "";
        long size = 0;
        if (uri == null) return new Pair<>(name, size);
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) && uri.getPath() != null) {
            File file = new File(uri.getPath());
            return new Pair<>(file.getName(), file.length());
        }
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                int sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE);
                if (nameIndex >= 0 && !cursor.isNull(nameIndex)) name = cursor.getString(nameIndex);
                if (sizeIndex >= 0 && !cursor.isNull(sizeIndex)) size = cursor.getLong(sizeIndex);
            }
        } catch (Exception ignored) {
            // An unreadable Uri gives the empty name and zero size.
        }
        if (name.isEmpty() && uri.getLastPathSegment() != null) {
            name = uri.getLastPathSegment();
        }
        return new Pair<>(name, size);
    }

    public static File copyUri2Cache(Context context, Uri uri, File dir) {
        return copyUri2Cache(context, uri, dir, null);
    }

    /**
     * Copies the Uri's content into [dir] under its display name (created if needed). The copy
     * stops, and null is returned, as soon as [isCancelled] answers true; null too on any error.
     */
    public static File copyUri2Cache(Context context, Uri uri, File dir, Function0<Boolean> isCancelled) {
        if (uri == null || dir == null) return null;
        if (!dir.exists() && !dir.mkdirs()) return null;
        String name = getNameAndSize(context, uri).getFirst();
        if (name != null) name = new File(name).getName();
        if (name == null || name.isEmpty() || name.equals(".") || name.equals("..")) {
            name = String.valueOf(System.currentTimeMillis());
        }
        File target = new File(dir, name);
        return copyUri2File(context, uri, target, isCancelled) ? target : null;
    }

    /** Copies the Uri's content into the file [target], replacing it. */
    public static boolean copyUri2File(Context context, Uri uri, File target, Function0<Boolean> isCancelled) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) return false;
            File parent = target.getParentFile();
            if (parent != null && !parent.exists() && !parent.mkdirs()) return false;
            try (OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[BUFFER_SIZE];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    if (isCancelled != null && Boolean.TRUE.equals(isCancelled.invoke())) {
                        out.close();
                        //noinspection ResultOfMethodCallIgnored
                        target.delete();
                        return false;
                    }
                    out.write(buffer, 0, len);
                }
            }
            return true;
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
            //noinspection ResultOfMethodCallIgnored
            target.delete();
            return false;
        }
    }
}
