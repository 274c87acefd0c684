// Stand-in for the unserved library FFmpegKit: only the members this app calls.
package com.arthenica.ffmpegkit;

/** One line of FFmpeg output. */
public class Log {
    private final long sessionId;
    private final String message;

    public Log(long sessionId, String message) {
        this.sessionId = sessionId;
        this.message = message;
    }

    public long getSessionId() {
        return sessionId;
    }

    public String getMessage() {
        return message;
    }
}
