// Stand-in for the unserved library FFmpegKit: only the members this app calls.
package com.arthenica.ffmpegkit;

@FunctionalInterface
public interface LogCallback {
    void apply(Log log);
}
