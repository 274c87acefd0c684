/*
 * Looks up a file's download status code and optional local path, or returns null when there is
 * none.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

interface FileDownloadStatusLookupPort {
    data class Snapshot(val status: Int, val localPath: String?)

    fun findSnapshot(fid: String, fidOrg: String): Snapshot?
}
