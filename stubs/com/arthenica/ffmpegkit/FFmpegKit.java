// Stand-in for the unserved library FFmpegKit: only the members this app calls.
package com.arthenica.ffmpegkit;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Plain stand-in: this build carries no FFmpeg binaries, so every run ends at once, on a background
 * thread, with return code 1 after one log line saying so.
 */
public final class FFmpegKit {
    private static final AtomicLong NEXT_ID = new AtomicLong(1);

    private FFmpegKit() {
    }

    public static FFmpegSession executeAsync(String command, FFmpegSessionCompleteCallback completeCallback,
                                             LogCallback logCallback, StatisticsCallback statisticsCallback) {
        final FFmpegSession session = new FFmpegSession(NEXT_ID.getAndIncrement(), command);
        new Thread(() -> {
            if (logCallback != null) {
                logCallback.apply(new Log(session.getSessionId(), "FFmpeg is not available in this build"));
            }
            session.complete(new ReturnCode(1));
            if (completeCallback != null) completeCallback.apply(session);
        }, "ffmpegkit-" + session.getSessionId()).start();
        return session;
    }

    /** Runs end at once, so there is nothing left to cancel. */
    public static void cancel(long sessionId) {
    }
}
