/*
 * Works out which share folder and sender uid a video progress submission belongs to, and which
 * uid and share fid to use when fetching IMDb data. resolveSubmitContext first asks
 * FileCommonDataSource for the file's share root parent. It then picks each of the two fields
 * separately, in this order: that parent, then the launch parameters, then the file's own fidOrg
 * or fromUid. Blank or "0" values are skipped at every step. The result is wrapped in a
 * VideoProgressShareContext.
 */
package com.soltetec.diskpanda.core.data.videoplayback.model

import com.soltetec.diskpanda.core.data.filelist.source.FileCommonDataSource
import com.soltetec.diskpanda.core.model.PlaybackFileSession
import com.soltetec.diskpanda.core.model.getAvaId
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.getUsefulFid
import com.soltetec.diskpanda.model.getUsefulUid
import javax.inject.Inject

class VideoProgressShareContextResolver @Inject constructor(
    private val fileCommonDataSource: FileCommonDataSource,
) {

    /** 查询文件的 share 根父级；fid 为空白或请求失败时返回 null。 */
    private suspend fun fetchShareRootParent(file: PlaybackFileSession): FilePreviewModel? {
        // A blank or null fid skips the network lookup entirely, so resolveSubmitContext goes
        // straight to its fallbacks.
        val fid = file.fid?.takeIf { it.isNotBlank() } ?: return null
        return try {
            fileCommonDataSource.getFileAndParentInfo(fid)?.parentShareFileInfo
        } catch (_: Throwable) {
            null
        }
    }

    /**
     * "0" counts as no parent. For example, a launch share fid of "0" becomes null, so the next
     * fallback is tried.
     */
    private fun normalizeParentId(value: String?): String? =
        value?.takeIf { it.isNotBlank() && it != "0" }

    /** 由 [getAvaId] 在 fromUid 与 [persistFromUid] 间取值，空白时返回 null。 */
    fun resolveImdbFetchFromUid(file: PlaybackFileSession, persistFromUid: String?): String? =
        getAvaId(file.fromUid, persistFromUid).takeIf { !it.isNullOrBlank() }

    /** 由 [getAvaId] 在 fidOrg 与 [persistShareFid] 间取值，空白时返回 null。 */
    fun resolveImdbFetchShareFid(file: PlaybackFileSession, persistShareFid: String?): String? =
        getAvaId(file.fidOrg, persistShareFid).takeIf { !it.isNullOrBlank() }

    suspend fun resolveSubmitContext(
        file: PlaybackFileSession,
        launchParentShareFid: String?,
        launchParentFromUid: String?,
    ): VideoProgressShareContext {
        val shareParent = fetchShareRootParent(file)
        // Example: the lookup fails (null), launchParentShareFid is "0" and fidOrg is "abc", so
        // the result is "abc"; if every step is blank or "0", shareFid is null.
        val parentShareFid = shareParent?.getUsefulFid()?.let(::normalizeParentId)
            ?: normalizeParentId(launchParentShareFid)
            ?: normalizeParentId(file.fidOrg)
        // This chain is independent of the fid chain, so shareFid and fromUid can come from
        // different sources.
        val parentFromUid = shareParent?.getUsefulUid()?.let(::normalizeParentId)
            ?: normalizeParentId(launchParentFromUid)
            ?: normalizeParentId(file.fromUid)
        return VideoProgressShareContext(
            shareFid = parentShareFid,
            fromUid = parentFromUid,
        )
    }
}
