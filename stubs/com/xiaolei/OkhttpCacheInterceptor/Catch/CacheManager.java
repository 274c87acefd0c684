// Stand-in for the unserved library OkhttpCacheInterceptor: only the members this app calls.
package com.xiaolei.OkhttpCacheInterceptor.Catch;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Disk cache of response bodies as text, one file per key under the app's cache directory. Reads
 * and writes are synchronized; a failed read returns null.
 */
public final class CacheManager {
    private static volatile CacheManager instance;
    private final File dir;

    private CacheManager(Context context) {
        dir = new File(context.getApplicationContext().getCacheDir(), "okhttp_cache_interceptor");
        if (!dir.exists()) dir.mkdirs();
    }

    public static CacheManager getInstance(Context context) {
        if (instance == null) {
            synchronized (CacheManager.class) {
                if (instance == null) instance = new CacheManager(context);
            }
        }
        return instance;
    }

    /** Lower-case hex MD5 of the UTF-8 bytes of {@code text}. */
    public static String encryptMD5(String text) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] digest = md.digest(String.valueOf(text).getBytes(StandardCharsets.UTF_8));
            StringBuilder b = new StringBuilder(digest.length * 2);
            for (byte d : digest) {
                b.append(Character.forDigit((d >> 4) & 0xF, 16)).append(Character.forDigit(d & 0xF, 16));
            }
            return b.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public synchronized void setCache(String key, String value) {
        if (key == null || value == null) return;
        if (!dir.exists()) dir.mkdirs();
        File tmp = new File(dir, key + ".tmp");
        try (OutputStream os = new FileOutputStream(tmp)) {
            os.write(value.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            tmp.delete();
            return;
        }
        File target = new File(dir, key);
        if (target.exists()) target.delete();
        if (!tmp.renameTo(target)) tmp.delete();
    }

    public synchronized String getCache(String key) {
        if (key == null) return null;
        File file = new File(dir, key);
        if (!file.isFile()) return null;
        try (InputStream is = new FileInputStream(file)) {
            byte[] data = new byte[(int) file.length()];
            int off = 0;
            while (off < data.length) {
                int n = is.read(data, off, data.length - off);
                if (n < 0) break;
                off += n;
            }
            return new String(data, 0, off, StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }
}
