// Stand-in for the unserved library avery subtitle: only the members this app calls.
package com.avery.subtitle;

import android.os.Handler;
import android.os.Looper;

import com.avery.subtitle.format.FormatASS;
import com.avery.subtitle.format.FormatSRT;
import com.avery.subtitle.format.FormatVTT;
import com.avery.subtitle.format.TimedTextFileFormat;
import com.avery.subtitle.model.TimedTextObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

/**
 * Loads a subtitle file from an http(s) URL or a local path off the main thread, parses it by its
 * extension (.ass/.ssa, .vtt, anything else as SRT) and reports on the main thread.
 */
public final class SubtitleLoader {

    public interface Callback {
        void onSuccess(TimedTextObject timedTextObject);

        void onError(Exception exception);
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private SubtitleLoader() {
    }

    public static void loadSubtitle(final String path, final Callback callback) {
        new Thread(() -> {
            try {
                final TimedTextObject tto = loadSync(path);
                if (callback != null) MAIN.post(() -> callback.onSuccess(tto));
            } catch (final Exception e) {
                if (callback != null) MAIN.post(() -> callback.onError(e));
            }
        }, "SubtitleLoader").start();
    }

    /** Blocking load and parse. */
    public static TimedTextObject loadSync(String path) throws IOException {
        if (path == null || path.isEmpty()) throw new IOException("Empty subtitle path");
        String lower = path.toLowerCase(Locale.US);
        if (lower.startsWith("http://") || lower.startsWith("https://")) {
            HttpURLConnection conn = (HttpURLConnection) new URL(path).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(30000);
            try {
                int code = conn.getResponseCode();
                if (code < 200 || code >= 300) throw new IOException("HTTP " + code + " for " + path);
                try (InputStream is = conn.getInputStream()) {
                    return formatFor(fileNameOf(path)).parseFile(fileNameOf(path), is);
                }
            } finally {
                conn.disconnect();
            }
        }
        File file = new File(path);
        try (InputStream is = new FileInputStream(file)) {
            return formatFor(file.getName()).parseFile(file.getName(), is);
        }
    }

    private static String fileNameOf(String url) {
        String p = url;
        int q = p.indexOf('?');
        if (q >= 0) p = p.substring(0, q);
        int s = p.lastIndexOf('/');
        return s >= 0 ? p.substring(s + 1) : p;
    }

    private static TimedTextFileFormat formatFor(String name) {
        String lower = name.toLowerCase(Locale.US);
        if (lower.endsWith(".ass") || lower.endsWith(".ssa")) return new FormatASS();
        if (lower.endsWith(".vtt")) return new FormatVTT();
        return new FormatSRT();
    }
}
