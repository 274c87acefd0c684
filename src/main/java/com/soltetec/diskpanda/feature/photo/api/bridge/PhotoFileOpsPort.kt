/*
 * Declares suspending remote file operations that delete files by id or copy them into toFid.
 */
package com.soltetec.diskpanda.feature.photo.api.bridge

interface PhotoFileOpsPort {
    suspend fun deleteFiles(fids: List<String>)
    suspend fun copyFiles(fids: List<String>, toFid: String)
}
