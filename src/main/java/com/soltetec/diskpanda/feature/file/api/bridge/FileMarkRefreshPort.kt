/*
 * Declares a callback that reports a file's saved mark content by fid.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

interface FileMarkRefreshPort {
    fun notifyMarkSaved(fid: String, content: String)
}
