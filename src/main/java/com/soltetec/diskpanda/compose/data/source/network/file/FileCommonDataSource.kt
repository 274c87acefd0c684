/*
 * Declares file operations used across screens: deleting and copying files by id, and fetching a
 * file's parent info and its parent file list.
 */
package com.soltetec.diskpanda.compose.data.source.network.file

interface FileCommonDataSource {

    suspend fun deleteFile(fids: List<String>, shareFid: String, fromUid: String)

    suspend fun copyFiles(fids: List<String>, toFid: String, checkShare: Boolean = false)

    suspend fun getFileAndParentInfo(fid: String): com.soltetec.diskpanda.compose.model.FileAndParentInfo

    suspend fun getParentFileList(fid: String): List<com.soltetec.diskpanda.model.FilePreviewModel>?
}
