/*
 * Converts file-open payloads to and from navigation JSON through the shared Gson instance, and
 * builds a payload from a preview model. Decoding is the only validity check.
 * isFileOpenPayloadNavJson just attempts a decode, so a string counts as a payload only when it
 * parses and carries a non-blank fid and file name.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

import com.soltetec.diskpanda.core.common.serialization.FebBoxGsonHolder
import com.soltetec.diskpanda.core.model.FileOpenPayload
import com.soltetec.diskpanda.model.FilePreviewModel

/**
 * Any Gson failure, such as malformed JSON, is caught by runCatching and yields null instead of
 * throwing.
 */
fun String.decodeFileOpenPayloadOrNull(): FileOpenPayload? {
    val p =
        runCatching { FebBoxGsonHolder.instance.fromJson(this, FileOpenPayload::class.java) }.getOrNull()
    // A payload that parses but has a blank fid or file name is still rejected as null.
    return p.takeIf { it != null && !it.fid.isBlank() && !it.fileName.isBlank() }
}

fun FileOpenPayload.encodeNavJson(): String = FebBoxGsonHolder.instance.toJson(this)

fun String.isFileOpenPayloadNavJson(): Boolean = decodeFileOpenPayloadOrNull() != null
/**
 * Nullable preview strings become empty strings, and isDir is true only when is_dir equals 1. A
 * null or blank parent_id falls back to "0", while sizes, times, flags and season or episode
 * numbers pass through unchanged.
 */
fun FilePreviewModel.toFileOpenPayload(): FileOpenPayload = FileOpenPayload(
        fid = fid.orEmpty(),
        fileName = file_name.orEmpty(),
        isDir = is_dir == 1,
        localPath = localPath.orEmpty(),
        downloadStatus = downloadStatus,
        isMusicList = is_music_list,
        parentId = parent_id.orEmpty().ifBlank { "0" },
        fidOrg = fid_org.orEmpty(),
        fromUid = from_uid.orEmpty(),
        readOnly = read_only,
        isShared = is_shared,
        uid = uid.orEmpty(),
        thumb = thumb.orEmpty(),
        ossFid = oss_fid.orEmpty(),
        bindImdbId = bind_imdb_id.orEmpty(),
        fileSize = file_size,
        url = url.orEmpty(),
        hash = hash.orEmpty(),
        thumbBig = thumb_big.orEmpty(),
        thumbSmall = thumb_small.orEmpty(),
        imdbId = imdbId.orEmpty(),
        parentImdbId = parentImdbId.orEmpty(),
        season = season,
        episode = episode,
        addTime = add_time,
        updateTime = update_time,
        lastOpenTime = last_open_time,
        fileCreateTime = file_create_time,
        remark = remark.orEmpty(),
    )
