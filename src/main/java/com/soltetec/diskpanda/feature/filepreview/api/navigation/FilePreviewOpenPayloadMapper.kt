/*
 * Converts a file between FilePreviewModel, whose snake_case fields may be null, and
 * FileOpenPayload, whose strings are non-null. The outgoing direction fills null strings with
 * empty ones and a blank parent_id with "0". The return direction restores is_dir as 1 or 0 and
 * turns only some blank strings back into null. A round trip can therefore change values, such as
 * a blank parent_id or a null fid.
 */
package com.soltetec.diskpanda.feature.filepreview.api.navigation

import com.soltetec.diskpanda.core.model.FileOpenPayload
import com.soltetec.diskpanda.model.FilePreviewModel

/**
 * [FilePreviewModel] 与 [FileOpenPayload] 的相互转换。
 */
object FilePreviewOpenPayloadMapper {

    /**
     * Null strings become empty, because FileOpenPayload string fields are non-null; isDir is true
     * only when is_dir is 1.
     */
    fun fromFilePreviewModel(model: FilePreviewModel): FileOpenPayload =
        FileOpenPayload(
            fid = model.fid.orEmpty(),
            fileName = model.file_name.orEmpty(),
            isDir = model.is_dir == 1,
            localPath = model.localPath.orEmpty(),
            downloadStatus = model.downloadStatus,
            isMusicList = model.is_music_list,
            parentId = model.parent_id?.takeIf { !it.isBlank() } ?: "0",
            fidOrg = model.fid_org.orEmpty(),
            fromUid = model.from_uid.orEmpty(),
            readOnly = model.read_only,
            isShared = model.is_shared,
            uid = model.uid.orEmpty(),
            thumb = model.thumb.orEmpty(),
            ossFid = model.oss_fid.orEmpty(),
            bindImdbId = model.bind_imdb_id.orEmpty(),
            fileSize = model.file_size,
            url = model.url.orEmpty(),
            hash = model.hash.orEmpty(),
            thumbBig = model.thumb_big.orEmpty(),
            thumbSmall = model.thumb_small.orEmpty(),
            imdbId = model.imdbId.orEmpty(),
            parentImdbId = model.parentImdbId.orEmpty(),
            season = model.season,
            episode = model.episode,
            addTime = model.add_time,
            updateTime = model.update_time,
            lastOpenTime = model.last_open_time,
            fileCreateTime = model.file_create_time,
            remark = model.remark.orEmpty(),
        )

    /** 空白字符串字段在 [FilePreviewModel] 中置为 `null`。 */
    fun toFilePreviewModel(payload: FileOpenPayload): FilePreviewModel? =
        FilePreviewModel().apply {
            // fid, file_name, localPath, parent_id, fid_org, from_uid and thumb are copied as they
            // are, so a null that fromFilePreviewModel turned into an empty string comes back
            // empty, not null.
            fid = payload.fid
            file_name = payload.fileName
            // Maps the boolean back to 1 or 0, so any is_dir other than 1, such as 2, returns as
            // 0.
            is_dir = if (payload.isDir) 1 else 0
            localPath = payload.localPath
            downloadStatus = payload.downloadStatus
            is_music_list = payload.isMusicList
            // When the payload came from fromFilePreviewModel, this holds "0" wherever the model's
            // parent_id was null or blank.
            parent_id = payload.parentId
            fid_org = payload.fidOrg
            from_uid = payload.fromUid
            read_only = payload.readOnly
            is_shared = payload.isShared
            // From here on, apart from thumb, blank strings become null: a uid of "  " yields
            // null, while a uid of "a" is kept.
            uid = payload.uid.takeIf { !it.isBlank() }
            thumb = payload.thumb
            oss_fid = payload.ossFid.takeIf { !it.isBlank() }
            bind_imdb_id = payload.bindImdbId.takeIf { !it.isBlank() }
            file_size = payload.fileSize
            url = payload.url.takeIf { !it.isBlank() }
            hash = payload.hash.takeIf { !it.isBlank() }
            thumb_big = payload.thumbBig.takeIf { !it.isBlank() }
            thumb_small = payload.thumbSmall.takeIf { !it.isBlank() }
            imdbId = payload.imdbId.takeIf { !it.isBlank() }
            parentImdbId = payload.parentImdbId.takeIf { !it.isBlank() }
            // Season, episode, size and time fields are assigned directly, with no blank or
            // default handling.
            season = payload.season
            episode = payload.episode
            add_time = payload.addTime
            update_time = payload.updateTime
            last_open_time = payload.lastOpenTime
            file_create_time = payload.fileCreateTime
            remark = payload.remark.takeIf { !it.isBlank() }
        }
}
