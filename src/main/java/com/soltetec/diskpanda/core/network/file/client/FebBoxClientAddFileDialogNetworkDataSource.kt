/*
 * Sends the requests behind the add-file dialog: creating a folder, creating an audio list, and
 * loading file info either as a parsed model or as text. The folder and audio-list calls first
 * pass fid and fromUid through normalizeLegacyId, so blank or "0" ids become null before the
 * parameter map reaches the network client.
 */
package com.soltetec.diskpanda.core.network.file.client

import com.soltetec.diskpanda.core.model.FileInfoResponse
import com.soltetec.diskpanda.core.network.client.FebBoxNetworkClient
import com.soltetec.diskpanda.core.network.client.request
import com.soltetec.diskpanda.core.network.file.datasource.AddFileDialogNetworkDataSource
import com.soltetec.diskpanda.core.network.file.model.CreateAudioListResponseDto
import com.soltetec.diskpanda.core.network.file.model.FileInfoNetworkResponseDto
import javax.inject.Inject

internal class FebBoxClientAddFileDialogNetworkDataSource @Inject constructor(
    private val networkClient: FebBoxNetworkClient
) : AddFileDialogNetworkDataSource {
    override suspend fun createFolder(
        parentId: String,
        name: String,
        fid: String,
        fromUid: String
    ) {
        val normalizedFid = fid.normalizeLegacyId()
        val normalizedFromUid = fromUid.normalizeLegacyId()
        networkClient.requestMutation(
            module = "create_dir",
            params = mapOf(
                "parent_id" to parentId,
                "name" to name,
                "fid" to normalizedFid,
                "from_uid" to normalizedFromUid
            )
        )
    }

    override suspend fun createAudioList(
        parentId: String,
        fid: String,
        fromUid: String
    ): CreateAudioListResponseDto {
        val normalizedFid = fid.normalizeLegacyId()
        val normalizedFromUid = fromUid?.normalizeLegacyId()
        // A parent of "0" or blank sets save_to_my_root_dir to 1, while parent_id is still sent as
        // given; for example, parentId "0" gives 1 and "42" gives 0.
        val saveToMyRootDir = if (parentId == "0" || parentId.isBlank()) 1 else 0
        return networkClient.request<CreateAudioListResponseDto>(
            module = "music_list/create_auto",
            params = mapOf(
                "parent_id" to parentId,
                "fid" to normalizedFid,
                "from_uid" to normalizedFromUid,
                "empty" to 1,
                "save_to_my_root_dir" to saveToMyRootDir
            )
        )
    }

    override suspend fun fetchFileInfo(fid: String): FileInfoResponse =
        networkClient.request(
            module = "file_info",
            params = mapOf("fid" to fid)
        )

    /**
     * Requests the same "file_info" module as fetchFileInfo, but parses the reply into the network
     * DTO and returns the file field's toString() text, or "" when that field is null.
     */
    override suspend fun fetchFileItemJson(fid: String): String {
        val response = networkClient.request<FileInfoNetworkResponseDto>(
            module = "file_info",
            params = mapOf("fid" to fid)
        )
        return response.file?.toString().orEmpty()
    }

    /**
     * Returns null for null, blank or "0" and the string itself otherwise; for example, "0"
     * becomes null and "17" stays "17".
     */
    private fun String?.normalizeLegacyId(): String? {
        return takeUnless { it.isNullOrBlank() || it == "0" }
    }
}
