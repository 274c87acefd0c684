/*
 * Converts between the network model FilePreviewModel and the flat FileCacheEntity row, and
 * derives a time-bucket label for grouping photos. toEntity flattens nullable fields and the
 * nested rules and video progress into non-null columns, and toModel rebuilds them, so the two
 * must be changed together whenever a column is added. Nullable strings are stored as empty and
 * come back empty rather than null, and integer flags are stored as Booleans, so they come back as
 * 0 or 1.
 */
package com.soltetec.diskpanda.feature.photo.impl.bridge.cache

import com.soltetec.diskpanda.core.common.formatTime
import com.soltetec.diskpanda.core.database.model.filecache.FileCacheEntity
import com.soltetec.diskpanda.core.model.FileRule
import com.soltetec.diskpanda.core.model.PhotoTimeType
import com.soltetec.diskpanda.core.model.VideoProgress
import com.soltetec.diskpanda.model.FilePreviewModel
import javax.inject.Inject

class PhotoFileCacheMapper @Inject constructor() {

    fun toEntity(model: FilePreviewModel): FileCacheEntity? {
        // Rows are keyed by fid, so a model with a null or blank fid yields null instead of a row.
        val fid = model.fid?.takeIf { it.isNotBlank() } ?: return null

        // The flag tests differ: is_dir, is_shared, read_only and showCustomThumb become true only
        // for exactly 1, while is_collect becomes true for any nonzero value, so is_collect = 2 is
        // stored as true and reads back as 1.
        return FileCacheEntity(
            fid = fid,
            parentId = model.parent_id.orEmpty(),
            fileName = model.file_name.orEmpty(),
            isDir = model.is_dir == 1,
            thumb = model.thumb.orEmpty(),
            thumbBig = model.thumb_big.orEmpty(),
            ossFid = model.oss_fid.orEmpty(),
            path = model.path.orEmpty(),
            uid = model.uid.orEmpty(),
            fromUid = model.from_uid.orEmpty(),
            fidOrg = model.fid_org.orEmpty(),
            isShared = model.is_shared == 1,
            readOnly = model.read_only == 1,
            fileSize = model.file_size,
            addTime = model.add_time,
            updateTime = model.update_time,
            isMusicList = model.is_music_list,
            isCollect = model.is_collect != 0,
            runtime = model.runtime,
            quality = model.quality.orEmpty(),
            remark = model.remark.orEmpty(),
            bindImdbId = model.bind_imdb_id.orEmpty(),
            showCustomThumb = model.showCustomThumb == 1,
            ruleAllowCopy = model.rules?.allow_copy ?: RULE_ABSENT,
            ruleAllowDownload = model.rules?.allow_download ?: RULE_ABSENT,
            ruleAllowComment = model.rules?.allow_comment ?: RULE_ABSENT,
            progressSeconds = model.video_progress?.seconds ?: 0,
            progressRuntime = model.video_progress?.runtime ?: 0,
            progressLastTime = model.video_progress?.last_time ?: 0L,
            progressOver = model.video_progress?.over ?: 0,
            hash = model.hash.orEmpty(),
            url = model.url.orEmpty(),
            thumbSmall = model.thumb_small.orEmpty(),
            fileCreateTime = model.file_create_time,
        )
    }

    fun toModel(entity: FileCacheEntity): FilePreviewModel =
        FilePreviewModel().apply {
            fid = entity.fid
            parent_id = entity.parentId
            file_name = entity.fileName
            is_dir = entity.isDir.toBit()
            thumb = entity.thumb
            thumb_big = entity.thumbBig
            oss_fid = entity.ossFid
            path = entity.path
            uid = entity.uid
            from_uid = entity.fromUid
            fid_org = entity.fidOrg
            is_shared = entity.isShared.toBit()
            read_only = entity.readOnly.toBit()
            file_size = entity.fileSize
            add_time = entity.addTime
            update_time = entity.updateTime
            is_music_list = entity.isMusicList
            is_collect = entity.isCollect.toBit()
            runtime = entity.runtime
            quality = entity.quality
            remark = entity.remark
            bind_imdb_id = entity.bindImdbId
            showCustomThumb = entity.showCustomThumb.toBit()
            hash = entity.hash
            url = entity.url
            thumb_small = entity.thumbSmall
            file_create_time = entity.fileCreateTime
            // toEntity writes RULE_ABSENT into all three rule columns when model.rules is null, so
            // rules come back null only when all three hold it; if any one column differs, a
            // FileRule is built with the other columns as they are.
            rules = if (
                entity.ruleAllowCopy != RULE_ABSENT ||
                entity.ruleAllowDownload != RULE_ABSENT ||
                entity.ruleAllowComment != RULE_ABSENT
            ) {
                FileRule(
                    allow_copy = entity.ruleAllowCopy,
                    allow_download = entity.ruleAllowDownload,
                    allow_comment = entity.ruleAllowComment,
                )
            } else {
                null
            }
            // A missing progress is stored as zeros, so a progress whose runtime, seconds and over
            // are all 0 reads back as null, whatever progressLastTime holds.
            video_progress =
                if (entity.progressRuntime != 0 || entity.progressSeconds != 0 || entity.progressOver != 0) {
                    VideoProgress(
                        seconds = entity.progressSeconds,
                        runtime = entity.progressRuntime,
                        last_time = entity.progressLastTime,
                        over = entity.progressOver,
                    )
                } else {
                    null
                }
        }

    /**
     * file_create_time is multiplied by 1000L, so the product is a Long and cannot overflow Int;
     * for example 1_700_000 becomes 1_700_000_000 before it is formatted with timeType's value.
     */
    fun timeBucket(model: FilePreviewModel, timeType: PhotoTimeType): String =
        formatTime(
            model.file_create_time * 1000L,
            timeType.value,
        )

    private fun Boolean.toBit(): Int = if (this) 1 else 0

    private companion object {
        /**
         * This sentinel marks a missing rule value; because it differs from 0, a stored 0 still
         * reads back as a real rule.
         */
        const val RULE_ABSENT = Int.MIN_VALUE
    }
}
