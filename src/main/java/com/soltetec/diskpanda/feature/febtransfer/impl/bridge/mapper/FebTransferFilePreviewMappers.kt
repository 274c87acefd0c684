package com.soltetec.diskpanda.feature.febtransfer.impl.bridge.mapper

import com.soltetec.diskpanda.feature.media.api.bridge.FilePreviewBridgeDto
import com.soltetec.diskpanda.model.FilePreviewModel

/** 将 [FilePreviewModel] 投影为 Bridge DTO。 */
fun FilePreviewModel.toBridgeDto() = FilePreviewBridgeDto(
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
    runtime = runtime,
    update_time = update_time,
    add_time = add_time
)
