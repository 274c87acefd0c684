/*
 * Calls the file history modules to list a page of versions, delete or recover a version, save a
 * version under another parent, and get download URLs. Every call normalizes shareFid and fromUid
 * to null when idEmpty() holds or the value equals "0". All calls except the list call also send
 * the current group id read from groupIdProvider. fetchHistoryPage keeps each version DTO next to
 * its Gson JSON form, so callers get both the object and a string copy.
 */
package com.soltetec.diskpanda.core.network.file.client

import com.google.gson.Gson
import com.soltetec.diskpanda.core.model.idEmpty
import com.soltetec.diskpanda.core.network.client.FebBoxNetworkClient
import com.soltetec.diskpanda.core.network.client.request
import com.soltetec.diskpanda.core.network.file.datasource.FileHistoryNetworkDataSource
import com.soltetec.diskpanda.core.network.file.model.FileHistoryDownloadUrlNetworkDto
import com.soltetec.diskpanda.core.network.file.model.FileHistoryListResponseDto
import com.soltetec.diskpanda.core.network.file.model.FileHistoryPageNetworkResultDto
import com.soltetec.diskpanda.core.network.file.model.FileHistoryVersionWithJsonDto
import com.soltetec.diskpanda.core.network.session.FebBoxNetworkGroupIdProvider
import javax.inject.Inject

internal class FebBoxClientFileHistoryNetworkDataSource @Inject constructor(
    private val networkClient: FebBoxNetworkClient,
    private val groupIdProvider: FebBoxNetworkGroupIdProvider,
    private val gson: Gson
) : FileHistoryNetworkDataSource {

    override suspend fun fetchHistoryPage(
        fid: String,
        shareFid: String,
        fromUid: String,
        page: Int,
        pageLimit: Int
    ): FileHistoryPageNetworkResultDto {
        // These are normalized before the request, so the map carries null rather than an empty or
        // "0" share or owner id.
        val normalizedShareFid = shareFid.normalizeShareFid()
        val normalizedFromUid = fromUid.normalizeShareUid()
        val response = networkClient.request<FileHistoryListResponseDto>(
            module = "file_history_list",
            params = mapOf(
                "page" to page,
                "pagelimit" to pageLimit,
                "fid" to if (fid.isNullOrBlank()) null else fid,
                "share_fid" to normalizedShareFid,
                "from_uid" to normalizedFromUid
            )
        )
        // A null list gives an empty versions list. Each version is serialized with the injected
        // Gson at this point, so versionJson reflects the DTO as it was parsed.
        return FileHistoryPageNetworkResultDto(
            file = response.file,
            versions = response.list.orEmpty().map { dto ->
                FileHistoryVersionWithJsonDto(
                    version = dto,
                    versionJson = gson.toJson(dto)
                )
            }
        )
    }

    /**
     * Delete and recover build the same parameters through historyParams and differ only in the
     * module name.
     */
    override suspend fun deleteHistory(
        fid: String,
        shareFid: String,
        fromUid: String,
        historyId: String
    ) {
        networkClient.requestMutation(
            module = "file_history_delete",
            params = historyParams(fid, shareFid, fromUid, historyId)
        )
    }

    override suspend fun recoverHistory(
        fid: String,
        shareFid: String,
        fromUid: String,
        historyId: String
    ) {
        networkClient.requestMutation(
            module = "file_history_recovery",
            params = historyParams(fid, shareFid, fromUid, historyId)
        )
    }

    override suspend fun saveAs(
        fid: String,
        parentId: String,
        shareFid: String,
        fromUid: String,
        historyId: String
    ) {
        // Builds its own map because it adds parent_id; the remaining entries match what
        // historyParams produces.
        networkClient.requestMutation(
            module = "file_history_save",
            params = mapOf(
                "fid" to fid,
                "parent_id" to parentId,
                "history_id" to historyId,
                "group" to groupIdProvider.groupId,
                "share_fid" to shareFid.normalizeShareFid(),
                "from_uid" to fromUid.normalizeShareUid()
            )
        )
    }

    /**
     * The generic request parses the reply directly into a list of download URL DTOs.
     */
    override suspend fun downloadHistory(
        fid: String,
        shareFid: String,
        fromUid: String,
        historyId: String
    ): List<FileHistoryDownloadUrlNetworkDto> =
        networkClient.request(
            module = "file_history_download",
            params = historyParams(fid, shareFid, fromUid, historyId)
        )

    /**
     * groupId is read on every call, so a change in the provider applies to the next request.
     */
    private fun historyParams(
        fid: String,
        shareFid: String,
        fromUid: String,
        historyId: String
    ): Map<String, Any?> = mapOf(
        "fid" to fid,
        "history_id" to historyId,
        "group" to groupIdProvider.groupId,
        "share_fid" to shareFid.normalizeShareFid(),
        "from_uid" to fromUid.normalizeShareUid()
    )

    /**
     * Returns null when idEmpty() is true for the value or the value equals "0"; normalizeShareUid
     * below applies the same rule to uids.
     */
    private fun String?.normalizeShareFid(): String? {
        return takeUnless { it.idEmpty() || it == "0" }
    }

    private fun String?.normalizeShareUid(): String? {
        return takeUnless { it.idEmpty() || it == "0" }
    }
}
