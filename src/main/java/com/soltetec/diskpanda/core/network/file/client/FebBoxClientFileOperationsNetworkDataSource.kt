/*
 * Turns each file operation into one named module call on the FebBox network client. Mutations go
 * through requestMutation and return nothing, while the two fetches pass a response class to
 * request and return the parsed object. Share-related ids first pass through private normalizers,
 * so an id that idEmpty() treats as empty is sent as null instead of its raw text; for hiding, a
 * blank or "0" id is sent as null. The class holds no state besides the injected client, so calls
 * can come in any order.
 */
package com.soltetec.diskpanda.core.network.file.client

import com.soltetec.diskpanda.core.model.FileParentResponse
import com.soltetec.diskpanda.core.model.RecentFileResponse2
import com.soltetec.diskpanda.core.model.idEmpty
import com.soltetec.diskpanda.core.network.client.FebBoxNetworkClient
import com.soltetec.diskpanda.core.network.file.datasource.FileOperationsNetworkDataSource
import javax.inject.Inject

class FebBoxClientFileOperationsNetworkDataSource @Inject constructor(
    private val networkClient: FebBoxNetworkClient,
) : FileOperationsNetworkDataSource {
    override suspend fun cancelCollectFile(fids: List<String>) {
        networkClient.requestMutation(
            module = "file_collect_cancel_v2",
            params = mapOf("fids" to fids),
        )
    }

    /**
     * The from uid depends on the share id: when idEmpty() reports shareFid as empty, from_uid is
     * sent as null whatever fromUid holds; otherwise fromUid goes through the same normalizer and
     * may still become null.
     */
    override suspend fun collectFile(fid: String, shareFid: String, fromUid: String) {
        networkClient.requestMutation(
            module = "file_collect_v2",
            params =
                mapOf(
                    "fid" to fid,
                    "share_fid" to shareFid.normalizeLegacyId(),
                    "from_uid" to
                        if (shareFid.idEmpty()) {
                            null
                        } else {
                            fromUid.normalizeLegacyId()
                        },
                ),
        )
    }

    override suspend fun copyFiles(fids: List<String>, toFid: String) {
        networkClient.requestMutation(
            module = "file_copy",
            params = mapOf("fids" to fids, "to" to toFid),
        )
    }

    /**
     * All four values are sent exactly as given; no id is normalized here.
     */
    override suspend fun copyShareFiles(
        fids: List<String>,
        toFid: String,
        shareFid: String,
        fromUid: String,
    ) {
        networkClient.requestMutation(
            module = "file_copy_to_self",
            params =
                mapOf(
                    "fids" to fids,
                    "to" to toFid,
                    "share_fid" to shareFid,
                    "from_uid" to fromUid,
                ),
        )
    }

    /**
     * Share id and from uid are normalized separately, so either can become null on its own, for
     * example an empty share id sent with a real from uid.
     */
    override suspend fun deleteFiles(fids: List<String>, shareFid: String, fromUid: String) {
        networkClient.requestMutation(
            module = "file_delete_v2",
            params =
                mapOf(
                    "fids" to fids,
                    "share_fid" to shareFid.normalizeLegacyId(),
                    "from_uid" to fromUid.normalizeLegacyId(),
                ),
        )
    }

    override suspend fun fetchParentFileList(fid: String): FileParentResponse {
        return networkClient.request(
            module = "file_parent_list",
            responseType = FileParentResponse::class.java,
            params = mapOf("fid" to fid),
        )
    }

    /**
     * need_cache is always sent as true; audioAndVideoOnly is an Int flag forwarded unchanged, and
     * page and pageLimit are passed through without range checks.
     */
    override suspend fun fetchRecentFiles(
        page: Int,
        pageLimit: Int,
        audioAndVideoOnly: Int,
    ): RecentFileResponse2 {
        return networkClient.request(
            module = "user_recent_file_v4",
            responseType = RecentFileResponse2::class.java,
            params =
                mapOf(
                    "page" to page,
                    "pagelimit" to pageLimit,
                    "audio_and_video_only" to audioAndVideoOnly,
                    "need_cache" to true,
                ),
        )
    }

    /**
     * Hiding uses the stricter normalizers, which also map blank text and "0" to null, so shareFid
     * "0" and fromUid "" both go out as null.
     */
    override suspend fun hideFile(fid: String, shareFid: String, fromUid: String) {
        networkClient.requestMutation(
            module = "file_hide",
            params =
                mapOf(
                    "fid" to fid,
                    "share_fid" to shareFid.normalizeShareFid(),
                    "from_uid" to fromUid.normalizeShareUid(),
                ),
        )
    }

    /**
     * One call carries the whole fid list with a single over value.
     */
    override suspend fun markVideoWatch(fids: List<String>, over: Int) {
        networkClient.requestMutation(
            module = "video_over",
            params =
                mapOf(
                    "fids" to fids,
                    "over" to over,
                ),
        )
    }

    override suspend fun removeRecentFile(parentId: String, fid: String) {
        networkClient.requestMutation(
            module = "user_recent_file_delete",
            params =
                mapOf(
                    "parent_id" to parentId,
                    "fid" to fid,
                ),
        )
    }

    override suspend fun renameFile(fid: String, newName: String, shareFid: String, fromUid: String) {
        networkClient.requestMutation(
            module = "file_rename",
            params =
                mapOf(
                    "fid" to fid,
                    "name" to newName,
                    "share_fid" to shareFid.normalizeLegacyId(),
                    "from_uid" to fromUid.normalizeLegacyId(),
                ),
        )
    }

    /**
     * Returns null when idEmpty() reports the id as empty and the id itself otherwise; collect,
     * delete and rename use it.
     */
    private fun String?.normalizeLegacyId(): String? = this.takeUnless { it.idEmpty() }

    /**
     * Drops null, blank text and the literal "0"; normalizeShareUid below applies the same test to
     * uids.
     */
    private fun String?.normalizeShareFid(): String? {
        return this.takeUnless { it.isNullOrBlank() || it == "0" }
    }

    private fun String?.normalizeShareUid(): String? {
        return this.takeUnless { it.isNullOrBlank() || it == "0" }
    }
}
