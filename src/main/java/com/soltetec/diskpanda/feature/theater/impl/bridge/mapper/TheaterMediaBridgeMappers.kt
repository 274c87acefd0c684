/*
 * Converts the app's file preview, episode, video info and file-and-parent models into the theater
 * feature's bridge DTOs. Each list-based mapper first hands the source models to the format port
 * and then to the download-status merge port, and ignores what they return. Only after that does
 * it copy each model with toBridgeDto, so any changes the ports make to those model instances show
 * up in the DTOs. The response mapper reuses this path by building the app VideoInfo first.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge.mapper

import com.soltetec.diskpanda.core.database.model.DownloadFile
import com.soltetec.diskpanda.feature.media.api.bridge.FilePreviewBridgeDto
import com.soltetec.diskpanda.core.model.VideoInfoResponse
import com.soltetec.diskpanda.feature.file.api.bridge.FileDownloadStatusMergePort
import com.soltetec.diskpanda.feature.file.api.bridge.FilePreviewFormatPort
import com.soltetec.diskpanda.feature.theater.api.bridge.BindEpisodeBridgeDto
import com.soltetec.diskpanda.feature.theater.api.bridge.FileAndParentInfoBridgeDto
import com.soltetec.diskpanda.feature.theater.api.model.VideoInfo as TheaterVideoInfo
import com.soltetec.diskpanda.model.BindEpisode
import com.soltetec.diskpanda.model.FileAndParentInfo
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.VideoInfo
import com.soltetec.diskpanda.model.toFilePreviewModel

/**
 * Copies the preview field by field, renaming a few, such as bind_imdb_id to bindImdbId and
 * mediaComplete to isMediaComplete. It calls no port itself, so the formatted and download-status
 * fields carry whatever the model holds when this runs.
 */
internal fun FilePreviewModel.toBridgeDto(): FilePreviewBridgeDto {
    // The download record is only used when it is an actual DownloadFile.
    val file = downloadFile as? DownloadFile
    // When downloadFile is null or of another type, downloadSize, downloadPercent and attachedSize
    // fall back to zero; a preview with no download record yields 0L, 0f and 0L.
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
        downloadSize = file?.downloadSize ?: 0L,
        downloadPercent = file?.percent ?: 0f,
        attachedSize = file?.size ?: 0L,
        runtime = runtime,
        update_time = update_time,
        add_time = add_time,
    )
}

/**
 * Copies the episode metadata unchanged. Only file_list is converted, through the port-processing
 * list mapper, and it stays null when the episode has none.
 */
internal fun BindEpisode.toTheaterBindEpisodeBridgeDto(
    filePreviewFormatPort: FilePreviewFormatPort,
    fileDownloadStatusMergePort: FileDownloadStatusMergePort,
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
        file_list =
            file_list?.toTheaterBridgeDtos(
                filePreviewFormatPort = filePreviewFormatPort,
                fileDownloadStatusMergePort = fileDownloadStatusMergePort,
            ),
        movie_progress = movie_progress,
    )

/**
 * Both ports receive this same list, so the instances they process are the ones that are then
 * copied.
 */
internal fun List<FilePreviewModel>.toTheaterBridgeDtos(
    filePreviewFormatPort: FilePreviewFormatPort,
    fileDownloadStatusMergePort: FileDownloadStatusMergePort,
): List<FilePreviewBridgeDto> {
    // Formatting runs before the status merge, and both run before mapping. An empty list still
    // reaches both ports and maps to an empty list.
    filePreviewFormatPort.format(this)
    fileDownloadStatusMergePort.mergeDownloadStatus(this)
    return map { it.toBridgeDto() }
}

/**
 * bind and imdb_info pass through as they are. last_play_file is copied with toBridgeDto directly
 * and goes through neither port, while file_list goes through the list mapper; a null list stays
 * null.
 */
fun VideoInfo.toTheaterFeatureVideoInfo(
    filePreviewFormatPort: FilePreviewFormatPort,
    fileDownloadStatusMergePort: FileDownloadStatusMergePort,
): TheaterVideoInfo =
    TheaterVideoInfo(
        bind = bind,
        imdb_info = imdb_info,
        last_play_file = last_play_file?.toBridgeDto(),
        file_list =
            file_list?.toTheaterBridgeDtos(
                filePreviewFormatPort = filePreviewFormatPort,
                fileDownloadStatusMergePort = fileDownloadStatusMergePort,
            ),
    )

internal fun FileAndParentInfo.toTheaterFileAndParentInfoBridgeDto(
    filePreviewFormatPort: FilePreviewFormatPort,
    fileDownloadStatusMergePort: FileDownloadStatusMergePort,
): FileAndParentInfoBridgeDto {
    // Groups the current file with the parent share file, when present, so each port is called
    // once over one or two models.
    val source =
        buildList {
            add(currFileInfo)
            parentShareFileInfo?.let { add(it) }
        }
    filePreviewFormatPort.format(source)
    fileDownloadStatusMergePort.mergeDownloadStatus(source)
    // The copies are made only after both port calls, so they include the ports' effects on these
    // same instances.
    return FileAndParentInfoBridgeDto(
        currFileInfo = currFileInfo.toBridgeDto(),
        parentShareFileInfo = parentShareFileInfo?.toBridgeDto(),
    )
}

/**
 * Builds the app VideoInfo first, converting last_play_file and each file_list entry with
 * toFilePreviewModel into a new ArrayList. It then reuses the VideoInfo mapper, so the same port
 * steps apply.
 */
internal fun VideoInfoResponse.toTheaterFeatureVideoInfo(
    filePreviewFormatPort: FilePreviewFormatPort,
    fileDownloadStatusMergePort: FileDownloadStatusMergePort,
): TheaterVideoInfo =
    VideoInfo(
        bind = bind,
        imdb_info = imdb_info,
        last_play_file = last_play_file?.toFilePreviewModel(),
        file_list = file_list?.mapTo(ArrayList()) { it.toFilePreviewModel() },
    ).toTheaterFeatureVideoInfo(
        filePreviewFormatPort = filePreviewFormatPort,
        fileDownloadStatusMergePort = fileDownloadStatusMergePort,
    )
