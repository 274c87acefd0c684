/*
 * Works out what a video preview should show. It loads the file and its parent share info from the
 * data source, fills blank display fields from the incoming model, and picks the share fid and
 * from-uid. It then asks the caller-supplied fetcher for video info and chooses Bound or Plain by
 * whether imdb_info came back. If the lookup fails or returns null, it uses the navigation
 * arguments and the incoming model's own fields instead.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.preview.video

import com.soltetec.diskpanda.core.data.filelist.source.FileCommonDataSource
import com.soltetec.diskpanda.core.model.idEmpty
import com.soltetec.diskpanda.model.FileAndParentInfo
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.VideoInfo
import com.soltetec.diskpanda.model.getUsefulFid
import com.soltetec.diskpanda.model.getUsefulUid
import kotlin.coroutines.cancellation.CancellationException

/** 用 upstream 补齐 base 中为空的展示字段 */
internal fun mergeVideoPreviewDisplayFields(
    base: FilePreviewModel,
    upstream: FilePreviewModel,
): FilePreviewModel {
    // Mutates and returns base itself; upstream only fills fields that are null or blank in base
    // and never overwrites a present value.
    if (base.thumb.isNullOrBlank() && !upstream.thumb.isNullOrBlank()) {
        base.thumb = upstream.thumb
    }
    if (base.thumb_big.isNullOrBlank() && !upstream.thumb_big.isNullOrBlank()) {
        base.thumb_big = upstream.thumb_big
    }
    if (base.thumb_small.isNullOrBlank() && !upstream.thumb_small.isNullOrBlank()) {
        base.thumb_small = upstream.thumb_small
    }
    if (base.durationFormat.isNullOrBlank() && !upstream.durationFormat.isNullOrBlank()) {
        base.durationFormat = upstream.durationFormat
    }
    if (base.fileTimeFormat.isNullOrBlank() && !upstream.fileTimeFormat.isNullOrBlank()) {
        base.fileTimeFormat = upstream.fileTimeFormat
    }
    if (base.fileSizeFormat.isNullOrBlank() && !upstream.fileSizeFormat.isNullOrBlank()) {
        base.fileSizeFormat = upstream.fileSizeFormat
    }
    // Runtime counts as missing when zero or negative, e.g. base 0 and upstream 5400 leaves base
    // at 5400.
    if (base.runtime <= 0L && upstream.runtime > 0L) {
        base.runtime = upstream.runtime
    }
    if (base.video_progress == null && upstream.video_progress != null) {
        base.video_progress = upstream.video_progress
    }
    if (base.localPath.isNullOrBlank() && !upstream.localPath.isNullOrBlank()) {
        base.localPath = upstream.localPath
    }
    return base
}

/** 空白或 "0" 视为无效的分享参数 */
internal fun String?.toShareApiParam(): String? {
    // E.g. "0" and "  " become null while "123" passes unchanged, so callers can chain fallbacks
    // with ?:.
    return this?.takeIf { it.isNotBlank() && it != "0" }
}

private fun resolveFromUidFromParent(parent: FileAndParentInfo): String? {
    return when {
        // When idEmpty reports no fid_org, the uid comes from the parent share info (null if there
        // is no parent); otherwise from_uid is taken unfiltered.
        idEmpty(parent.currFileInfo.fid_org) -> parent.parentShareFileInfo?.getUsefulUid()
        else -> parent.currFileInfo.from_uid
    }
}

internal fun resolveNavFromUid(file: FilePreviewModel, navFromUid: String): String? {
    // The navigation argument wins; e.g. navFromUid "0" falls through to file.from_uid.
    return navFromUid.toShareApiParam() ?: file.from_uid.toShareApiParam()
}

internal fun resolveNavShareFid(file: FilePreviewModel, navShareFid: String): String? {
    // Tried in order: navigation argument, share_fid, fid_org; the first value that is not blank
    // and not "0" wins, else null.
    return navShareFid.toShareApiParam()
        ?: file.share_fid.toShareApiParam()
        ?: file.fid_org.toShareApiParam()
}

private fun resolveShareFidFromParent(parent: FileAndParentInfo): String? {
    return when {
        idEmpty(parent.currFileInfo.fid_org) -> parent.parentShareFileInfo?.getUsefulFid()
        else -> parent.currFileInfo.fid_org
    }
}

internal suspend fun resolveVideoPreviewFileContext(
    upstream: FilePreviewModel,
    navShareFid: String,
    navFromUid: String,
    fileCommonDataSource: FileCommonDataSource,
): VideoPreviewFileContext {
    // A null fid is queried as "". Any failure except cancellation becomes null so the fallback
    // branch runs; cancellation is rethrown so the coroutine still stops.
    val data = runCatching { fileCommonDataSource.getFileAndParentInfo(upstream.fid ?: "") }
        .onFailure { if (it is CancellationException) throw it }
        .getOrNull()
    return when {
        // The loaded record is the base, so its fields win and upstream only fills gaps.
        data != null -> VideoPreviewFileContext(
            file = mergeVideoPreviewDisplayFields(data.currFileInfo, upstream),
            shareFid = resolveShareFidFromParent(data),
            fromUid = resolveFromUidFromParent(data),
        )
        else -> VideoPreviewFileContext(
            file = upstream,
            shareFid = resolveNavShareFid(upstream, navShareFid),
            fromUid = resolveNavFromUid(upstream, navFromUid),
        )
    }
}

internal suspend fun resolveVideoPreviewPhase(
    file: FilePreviewModel,
    navShareFid: String,
    navFromUid: String,
    lang: String,
    fileCommonDataSource: FileCommonDataSource,
    fetchVideoInfo: suspend (String?, String, String?, String?) -> VideoInfo?,
): VideoPreviewResolveResult {
    val ctx = resolveVideoPreviewFileContext(
        upstream = file,
        navShareFid = navShareFid,
        navFromUid = navFromUid,
        fileCommonDataSource = fileCommonDataSource,
    )
    val videoInfo = fetchVideoInfo.invoke(
        ctx.file.getUsefulFid(),
        lang,
        ctx.shareFid.toShareApiParam(),
        ctx.fromUid.toShareApiParam(),
    )
    val imdbInfo = videoInfo?.imdb_info
    // A VideoInfo without imdb_info still yields Plain.
    val phase = if (videoInfo == null || imdbInfo == null) {
        VideoPreviewPhase.Plain(ctx.file)
    } else {
        VideoPreviewPhase.Bound(applyBoundVideoPlayIdentity(ctx.file, imdbInfo), videoInfo)
    }
    return VideoPreviewResolveResult(
        phase = phase,
        shareFid = ctx.shareFid.orEmpty(),
        fromUid = ctx.fromUid.orEmpty(),
    )
}
