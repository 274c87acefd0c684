/*
 * Declares the network calls behind the add-file dialog: reading file info or the raw item JSON
 * for a fid, creating a folder, and creating an audio list.
 */
package com.soltetec.diskpanda.core.network.file.datasource

import com.soltetec.diskpanda.core.model.FileInfoResponse
import com.soltetec.diskpanda.core.network.file.model.CreateAudioListResponseDto

interface AddFileDialogNetworkDataSource {
    suspend fun fetchFileInfo(fid: String): FileInfoResponse
    suspend fun fetchFileItemJson(fid: String): String
    suspend fun createFolder(parentId: String, name: String, fid: String, fromUid: String)
    suspend fun createAudioList(parentId: String, fid: String, fromUid: String): CreateAudioListResponseDto
}
