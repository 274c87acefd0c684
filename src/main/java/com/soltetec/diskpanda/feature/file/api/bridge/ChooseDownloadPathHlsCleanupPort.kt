/*
 * Declares one suspending call that clears incomplete downloads, so callers must run it inside a
 * coroutine.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

interface ChooseDownloadPathHlsCleanupPort {
    suspend fun cleanupIncompleteDownloads()
}
