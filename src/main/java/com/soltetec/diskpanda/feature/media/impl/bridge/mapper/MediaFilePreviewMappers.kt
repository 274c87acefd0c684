/*
 * Copies the domain models BindEpisode and FilePreviewModel into their bridge DTO counterparts,
 * one field at a time, without changing any values. The episode mapper does not choose a file
 * converter itself. The caller supplies one, such as toBridgeDto below, and it is applied to the
 * nested file list.
 */
package com.soltetec.diskpanda.feature.media.impl.bridge.mapper

import com.soltetec.diskpanda.feature.media.api.bridge.FilePreviewBridgeDto
import com.soltetec.diskpanda.feature.media.api.bridge.BindEpisodeBridgeDto
import com.soltetec.diskpanda.model.BindEpisode
import com.soltetec.diskpanda.model.FilePreviewModel

/**
 * A null file_list stays null in the DTO rather than becoming an empty list. A non-null list is
 * converted element by element, keeping its order and size.
 */
internal fun BindEpisode.toBindEpisodeBridgeDto(
    filePreviewMapper: (FilePreviewModel) -> FilePreviewBridgeDto
): BindEpisodeBridgeDto =
    BindEpisodeBridgeDto(
        imdb_id = imdb_id,
        title = title,
        description = description,
        poster = poster,
        release_date = release_date,
        release_time = release_time,
        content_rating = content_rating,
        type = type,
        season = season,
        episode = episode,
        rating = rating,
        runtime = runtime,
        update_time = update_time,
        file_list = file_list?.map(filePreviewMapper),
    )

/**
 * Values pass through unchanged, but some names differ between the two types; for example,
 * bind_imdb_id maps to bindImdbId and mediaComplete maps to isMediaComplete.
 */
internal fun FilePreviewModel.toBridgeDto(): FilePreviewBridgeDto =
    FilePreviewBridgeDto(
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
        add_time = add_time,
    )
