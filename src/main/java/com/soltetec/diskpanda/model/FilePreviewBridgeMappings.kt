/*
 * Converts one file record between four shapes: the mutable FilePreviewModel, the
 * FilePreviewBridgeDto handed across the media bridge, the core FilePreviewEntry and the file
 * feature's FileItemDto. An entry reaches FileItemDto by first passing through toBridgeDto and
 * then mixing the bridge fields with fields read straight off the entry. Integer flags on the
 * entry and bridge side become Booleans on FileItemDto and turn back into integers on the way
 * back, mostly with 1 for true and 0 for false. A bridge DTO returns to the model by assigning
 * each property onto a newly built FilePreviewModel.
 */
package com.soltetec.diskpanda.model

import com.soltetec.diskpanda.feature.media.api.bridge.FilePreviewBridgeDto
import com.soltetec.diskpanda.core.model.FilePreviewEntry
import com.soltetec.diskpanda.core.model.FileRule
import com.soltetec.diskpanda.core.model.VideoProgress
import com.soltetec.diskpanda.core.model.toBridgeDto
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto

/**
 * Copies fields one to one, renaming bind_imdb_id to bindImdbId and mediaComplete to
 * isMediaComplete. The three download numbers come from attachedDownloadFile and fall back to zero
 * when it is null, so a file with no attached download reports downloadSize 0, downloadPercent 0f
 * and attachedSize 0.
 */
fun FilePreviewModel.toBridgeDto(): FilePreviewBridgeDto {
    return FilePreviewBridgeDto(
        fid = fid,
        fid_org = fid_org,
        file_name = file_name,
        file_size = file_size,
        is_dir = is_dir,
        thumb = thumb,
        thumb_big = thumb_big,
        thumb_small = thumb_small,
        quality = quality,
        is_collect = is_collect,
        season = season,
        episode = episode,
        imdbId = imdbId,
        bindImdbId = bind_imdb_id,
        parentImdbId = parentImdbId,
        title = title,
        videoName = videoName,
        fileSizeFormat = fileSizeFormat,
        fileTimeFormat = fileTimeFormat,
        durationFormat = durationFormat,
        percentFormat = percentFormat,
        isMediaComplete = mediaComplete,
        lastProgressTime = lastProgressTime,
        localPath = localPath,
        downloadStatus = downloadStatus,
        epub = epub,
        read_only = read_only,
        from_uid = from_uid,
        share_fid = share_fid,
        path = path,
        uid = uid,
        is_shared = is_shared,
        video_progress = video_progress,
        rating = rating,
        downloadSize = attachedDownloadFile?.downloadSize ?: 0L,
        downloadPercent = attachedDownloadFile?.percent ?: 0f,
        attachedSize = attachedDownloadFile?.size ?: 0L,
        runtime = runtime,
        update_time = update_time,
        add_time = add_time,
    )
}

/**
 * This and toTheaterBridgeDto both delegate to the same core toBridgeDto, so they give identical
 * output.
 */
fun FilePreviewEntry.toMediaBridgeDto(): FilePreviewBridgeDto = toBridgeDto()

fun FilePreviewEntry.toTheaterBridgeDto(): FilePreviewBridgeDto = toBridgeDto()

fun FilePreviewEntry.toFileItemDto(): FileItemDto {
    // The bridge DTO supplies the fields it carries. Fields it lacks, such as is_music_list,
    // rules, parent_id, remark and the time stamps, are read from the entry itself, and nullable
    // strings become empty.
    val dto = toBridgeDto()
    // Flag tests differ by field. Most require exactly 1, but is_collect is true for any nonzero
    // value and is_music_list for anything but -1, so an is_music_list of 0 counts as true.
    // Quality becomes 0 when it is null or not an integer: "1080" gives 1080, but "HD" gives 0.
    return FileItemDto(
        fid = dto.fid ?: "",
        fileName = dto.file_name ?: "",
        isDir = dto.is_dir == 1,
        thumb = dto.thumb ?: "",
        isMusicList = is_music_list != -1,
        addTime = add_time,
        updateTime = update_time,
        runtime = runtime,
        path = dto.path ?: "",
        isShared = dto.is_shared == 1,
        fidOrg = dto.fid_org ?: "",
        fromUid = dto.from_uid ?: "",
        readOnly = dto.read_only == 1,
        fileSize = dto.file_size,
        fileTimeFormat = dto.fileTimeFormat ?: "",
        fileSizeFormat = dto.fileSizeFormat ?: "",
        isCollect = dto.is_collect != 0,
        rules = rules?.let {
            // allow_comment passes through unchanged, while download and copy become true only
            // when the value is 1.
            FileItemDto.Rules(
                allowDownload = it.allow_download == 1,
                allowCopy = it.allow_copy == 1,
                allow_comment = it.allow_comment,
            )
        },
        videoProgress = video_progress?.let {
            FileItemDto.VideoProgress(
                over = it.over == 1,
            )
        },
        parentId = parent_id ?: "",
        thumbBig = dto.thumb_big ?: "",
        showCustomThumb = is_custom_thumb == 1,
        quality = quality?.toIntOrNull() ?: 0,
        durationFormat = durationFormat ?: "",
        percentFormat = percentFormat ?: "",
        lastProgressTime = lastProgressTime ?: "",
        remark = remark ?: "",
        lastOpenTime = last_open_time,
        fileCreateTime = file_create_time,
    )
}

/**
 * Reverses toFileItemDto, turning Booleans into 1 or 0. The exception is isMusicList, where false
 * becomes -1. Quality is written back with toString, so a null or non-numeric quality that became
 * 0 comes back as "0".
 */
fun FileItemDto.toFilePreviewEntry(): FilePreviewEntry {
    return FilePreviewEntry(
        fid = fid,
        file_name = fileName,
        is_dir = if (isDir) 1 else 0,
        thumb = thumb,
        is_music_list = if (isMusicList) 1 else -1,
        add_time = addTime,
        update_time = updateTime,
        path = path,
        is_shared = if (isShared) 1 else 0,
        fid_org = fidOrg,
        from_uid = fromUid,
        read_only = if (readOnly) 1 else 0,
        file_size = fileSize,
        fileTimeFormat = fileTimeFormat,
        fileSizeFormat = fileSizeFormat,
        is_collect = if (isCollect) 1 else 0,
        rules = rules?.let {
            // allow_comment passes through unchanged, and the other two rule flags become 1 or 0.
            FileRule(
                allow_download = if (it.allowDownload) 1 else 0,
                allow_copy = if (it.allowCopy) 1 else 0,
                allow_comment = it.allow_comment,
            )
        },
        video_progress = videoProgress?.let {
            VideoProgress(
                over = if (it.over) 1 else 0,
            )
        },
        parent_id = parentId,
        thumb_big = thumbBig,
        is_custom_thumb = if (showCustomThumb) 1 else 0,
        quality = quality.toString(),
        durationFormat = durationFormat,
        percentFormat = percentFormat,
        lastProgressTime = lastProgressTime,
        remark = remark,
        runtime = runtime,
        last_open_time = lastOpenTime,
        file_create_time = fileCreateTime,
    )
}

/**
 * Builds the model with its no-argument constructor and assigns each property in turn, renaming
 * isMediaComplete to mediaComplete and bindImdbId to bind_imdb_id. Model properties not assigned
 * here keep whatever values the constructor gives them.
 */
fun FilePreviewBridgeDto.toFilePreviewModel(): FilePreviewModel {
    val model = FilePreviewModel()
    model.fid = fid
    model.fid_org = fid_org
    model.file_name = file_name
    model.file_size = file_size
    model.is_dir = is_dir
    model.thumb = thumb
    model.thumb_big = thumb_big
    model.thumb_small = thumb_small
    model.quality = quality
    model.is_collect = is_collect
    model.season = season
    model.episode = episode
    model.imdbId = imdbId
    model.parentImdbId = parentImdbId
    model.bind_imdb_id = bindImdbId
    model.title = title
    model.videoName = videoName
    model.fileSizeFormat = fileSizeFormat
    model.fileTimeFormat = fileTimeFormat
    model.durationFormat = durationFormat
    model.percentFormat = percentFormat
    model.mediaComplete = isMediaComplete
    model.lastProgressTime = lastProgressTime
    model.localPath = localPath
    model.downloadStatus = downloadStatus
    model.epub = epub
    model.read_only = read_only
    model.from_uid = from_uid
    model.share_fid = share_fid
    model.path = path
    model.uid = uid
    model.is_shared = is_shared
    model.video_progress = video_progress
    model.rating = rating
    model.runtime = runtime
    model.update_time = update_time
    model.add_time = add_time
    return model
}
