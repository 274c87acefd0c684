// Stand-in for the unserved library FFmpegKit: only the members this app calls.
package com.arthenica.ffmpegkit;

/** One FFmpeg run. */
public class FFmpegSession {
    private final long sessionId;
    private final String command;
    private volatile ReturnCode returnCode;
    /** The ffmpeg process of the run, once started; cancelled when FFmpegKit.cancel ended it. */
    volatile Process process;
    volatile boolean cancelled;

    FFmpegSession(long sessionId, String command) {
        this.sessionId = sessionId;
        this.command = command;
    }

    public long getSessionId() {
        return sessionId;
    }

    public String getCommand() {
        return command;
    }

    /** Null until the run has ended. */
    public ReturnCode getReturnCode() {
        return returnCode;
    }

    void complete(ReturnCode code) {
        returnCode = code;
    }
}
