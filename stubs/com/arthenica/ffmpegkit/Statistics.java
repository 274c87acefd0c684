// Stand-in for the unserved library FFmpegKit: only the members this app calls.
package com.arthenica.ffmpegkit;

/** Progress of a run; size is the number of output bytes written so far. */
public class Statistics {
    private final long sessionId;
    private final long size;

    public Statistics(long sessionId, long size) {
        this.sessionId = sessionId;
        this.size = size;
    }

    public long getSessionId() {
        return sessionId;
    }

    public long getSize() {
        return size;
    }
}
