package com.soltetec.diskpanda.compose.ui.music

/**
 * Business codes of server replies that callers handle apart from success.
 */
object DiskPandaResultCode {
    /** Code 301; the caller raises its transferState instead of reporting success. */
    const val CODE_301 = 301
}
