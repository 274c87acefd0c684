/*
 * Converts in both directions between FilePreviewModel and FileItemDto. FilePreviewModel keeps
 * flags as integers and many strings as nullable, while FileItemDto uses booleans and non-null
 * strings. Going to the DTO, nulls become empty strings, a null parent becomes "0" and quality is
 * parsed to an int. Coming back, booleans become 1 or 0, or 1 or -1 for the music-list flag, and
 * blank oss and imdb ids become null. A round trip can therefore change values; for example, a
 * null quality comes back as "0".
 */
package com.soltetec.diskpanda.feature.file.impl.bridge.mapper

import com.soltetec.diskpanda.feature.file.api.model.FileItemDto
import com.soltetec.diskpanda.model.FilePreviewModel

internal object FileItemDtoLegacyMapper {

    /**
     * Each flag is read by comparing it to a single value, so any other integer falls to one side.
     * is_dir, is_shared, read_only and showCustomThumb are true only at 1. is_music_list is true
     * for anything but -1, and is_collect is true for anything but 0. For example, is_music_list 0
     * gives isMusicList true, and a parent_id of null gives "0".
     */
    fun toFileItemDto(item: FilePreviewModel): FileItemDto {
        return with(item) {
            FileItemDto(
                fid = fid.orEmpty(),
                fileName = file_name.orEmpty(),
                isDir = is_dir == 1,
                thumb = thumb.orEmpty(),
                isMusicList = is_music_list != -1,
                addTime = add_time,
                updateTime = update_time,
                runtime = runtime,
                path = path.orEmpty(),
                uid = uid.orEmpty(),
                isShared = is_shared == 1,
                fidOrg = fid_org.orEmpty(),
                fromUid = from_uid.orEmpty(),
                readOnly = read_only == 1,
                fileSize = file_size,
                fileTimeFormat = fileTimeFormat.orEmpty(),
                fileSizeFormat = fileSizeFormat.orEmpty(),
                isCollect = is_collect != 0,
                rules = rules?.let {
                    // Rules and video progress stay null when the model has none, instead of
                    // becoming empty objects.
                    FileItemDto.Rules(
                        allowDownload = it.allow_download == 1,
                        allowCopy = it.allow_copy == 1,
                        allow_comment = it.allow_comment,
                    )
                },
                videoProgress = video_progress?.let {
                    FileItemDto.VideoProgress(over = it.over == 1)
                },
                parentId = parent_id ?: "0",
                thumbBig = thumb_big.orEmpty(),
                downloadStatus = downloadStatus,
                showCustomThumb = showCustomThumb == 1,
                isMediaComplete = mediaComplete,
                quality = quality?.toIntOrNull() ?: 0,
                durationFormat = durationFormat.orEmpty(),
                percentFormat = percentFormat.orEmpty(),
                lastProgressTime = lastProgressTime.orEmpty(),
                remark = remark.orEmpty(),
                isSelected = selected,
                ossFid = oss_fid.orEmpty(),
                bindImdbId = bind_imdb_id.orEmpty(),
                lastOpenTime = last_open_time,
                fileCreateTime = file_create_time,
            )
        }
    }

    fun toFilePreviewModel(item: FileItemDto): FilePreviewModel {
        val source = item
        return FilePreviewModel().apply {
            fid = source.fid
            file_name = source.fileName
            is_dir = if (source.isDir) 1 else 0
            thumb = source.thumb
            // Writes -1 for false, so the forward mapping, which tests against -1, reads it back
            // as false.
            is_music_list = if (source.isMusicList) 1 else -1
            add_time = source.addTime
            update_time = source.updateTime
            runtime = source.runtime
            path = source.path
            uid = source.uid
            is_shared = if (source.isShared) 1 else 0
            fid_org = source.fidOrg
            from_uid = source.fromUid
            read_only = if (source.readOnly) 1 else 0
            file_size = source.fileSize
            fileTimeFormat = source.fileTimeFormat
            fileSizeFormat = source.fileSizeFormat
            is_collect = if (source.isCollect) 1 else 0
            rules = source.rules?.let {
                com.soltetec.diskpanda.core.model.FileRule().apply {
                    allow_download = if (it.allowDownload) 1 else 0
                    allow_copy = if (it.allowCopy) 1 else 0
                    allow_comment = it.allow_comment
                }
            }
            video_progress = source.videoProgress?.let {
                com.soltetec.diskpanda.core.model.VideoProgress().apply {
                    over = if (it.over) 1 else 0
                }
            }
            parent_id = source.parentId
            thumb_big = source.thumbBig
            downloadStatus = source.downloadStatus
            showCustomThumb = if (source.showCustomThumb) 1 else 0
            mediaComplete = source.isMediaComplete
            // The int always becomes digits here, so a model that started with a null or
            // non-numeric quality comes back as "0".
            quality = source.quality.toString()
            durationFormat = source.durationFormat
            percentFormat = source.percentFormat
            lastProgressTime = source.lastProgressTime
            remark = source.remark
            selected = source.isSelected
            // Blank ids go back to null, which restores ids that were null before the forward
            // mapping's orEmpty turned them into empty strings.
            oss_fid = source.ossFid.takeIf { it.isNotBlank() }
            bind_imdb_id = source.bindImdbId.takeIf { it.isNotBlank() }
            last_open_time = source.lastOpenTime
            file_create_time = source.fileCreateTime
        }
    }
}
