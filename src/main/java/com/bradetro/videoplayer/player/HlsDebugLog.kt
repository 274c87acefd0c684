/*
 * Debug logging helpers for HLS. uri keeps only the last path segment and drops any query, so
 * "a/b/seg.ts?t=1" gives "seg.ts". i discards its message.
 */
package com.bradetro.videoplayer.player

object HlsDebugLog {
    private const val TAG = "DEBUG-hls"

    @JvmStatic
    fun uri(uri: Any?): String {
        val full = uri?.toString().orEmpty()
        val noQuery = full.substringBefore('?')
        // A trailing slash leaves an empty segment, so the whole path without the query is
        // returned instead.
        return noQuery.substringAfterLast('/').ifBlank { noQuery }
    }

    // Intentionally a no-op.
    @JvmStatic
    fun i(message: String) {
    }
}
