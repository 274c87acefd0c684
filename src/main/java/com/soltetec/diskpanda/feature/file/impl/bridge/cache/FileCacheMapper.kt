/*
 * Converts file preview models to and from flat cache rows, flattening the nested rules and video
 * progress into plain columns. toEntity turns nullable fields into empty strings, zeros or
 * booleans and rejects models without a usable fid. toModel rebuilds a fresh model and sets the
 * nested objects to null when their columns hold only the sentinel or zero values. Both directions
 * share the RULE_ABSENT sentinel, so "no rule" is kept apart from a stored rule value.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge.cache

import com.soltetec.diskpanda.core.database.model.filecache.FileCacheEntity
import com.soltetec.diskpanda.core.model.FileRule
import com.soltetec.diskpanda.core.model.VideoProgress
import com.soltetec.diskpanda.model.FilePreviewModel
import javax.inject.Inject

class FileCacheMapper @Inject constructor() {

    /**
     * Returns null instead of throwing, so callers must drop models for which no entity is
     * produced.
     */
    fun toEntity(model: FilePreviewModel): FileCacheEntity? {
        // A null, empty or whitespace-only fid such as "  " makes the whole conversion return null
        // before any other field is read.
        val fid = model.fid?.takeIf(String::isNotBlank) ?: return null
        val rules = model.rules
        // is_dir, is_shared, read_only and showCustomThumb become true only when they equal 1, so
        // 2 maps to false, while is_collect becomes true for any value other than 0, such as 2 or
        // -1. Missing rules, or a single missing rule, are stored as RULE_ABSENT, and a missing
        // video_progress stores 0 in all four progress columns.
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
            ruleAllowCopy = rules?.allow_copy ?: RULE_ABSENT,
            ruleAllowDownload = rules?.allow_download ?: RULE_ABSENT,
            ruleAllowComment = rules?.allow_comment ?: RULE_ABSENT,
            progressSeconds = model.video_progress?.seconds.orZero(),
            progressRuntime = model.video_progress?.runtime.orZero(),
            progressLastTime = model.video_progress?.last_time ?: 0L,
            progressOver = model.video_progress?.over.orZero(),
            hash = model.hash.orEmpty(),
            url = model.url.orEmpty(),
            thumbSmall = model.thumb_small.orEmpty(),
            fileCreateTime = model.file_create_time,
        )
    }

    /**
     * Booleans are written back as 1 or 0, so an is_collect of 2 that went through toEntity reads
     * back as 1. Fields with no column keep FilePreviewModel's defaults.
     */
    fun toModel(entity: FileCacheEntity): FilePreviewModel {
        return FilePreviewModel().also {
            it.fid = entity.fid
            it.parent_id = entity.parentId
            it.file_name = entity.fileName
            it.is_dir = if (entity.isDir) 1 else 0
            it.thumb = entity.thumb
            it.thumb_big = entity.thumbBig
            it.oss_fid = entity.ossFid
            it.path = entity.path
            it.uid = entity.uid
            it.from_uid = entity.fromUid
            it.fid_org = entity.fidOrg
            it.is_shared = if (entity.isShared) 1 else 0
            it.read_only = if (entity.readOnly) 1 else 0
            it.file_size = entity.fileSize
            it.add_time = entity.addTime
            it.update_time = entity.updateTime
            it.is_music_list = entity.isMusicList
            it.is_collect = if (entity.isCollect) 1 else 0
            it.runtime = entity.runtime
            it.quality = entity.quality
            it.remark = entity.remark
            it.bind_imdb_id = entity.bindImdbId
            it.showCustomThumb = if (entity.showCustomThumb) 1 else 0
            it.hash = entity.hash
            it.url = entity.url
            it.thumb_small = entity.thumbSmall
            it.file_create_time = entity.fileCreateTime
            // Rules become null only when all three columns hold RULE_ABSENT. If only some of them
            // do, those fields keep Int.MIN_VALUE, so a model with allow_copy 1 and the other two
            // missing reads back as FileRule(1, MIN_VALUE, MIN_VALUE).
            it.rules = if (
                entity.ruleAllowCopy == RULE_ABSENT &&
                entity.ruleAllowDownload == RULE_ABSENT &&
                entity.ruleAllowComment == RULE_ABSENT
            ) {
                null
            } else {
                FileRule(
                    allow_copy = entity.ruleAllowCopy,
                    allow_download = entity.ruleAllowDownload,
                    allow_comment = entity.ruleAllowComment,
                )
            }
            // Progress becomes null when runtime, seconds and over are all 0, and progressLastTime
            // is not checked. A row with zeros in those three and a nonzero last time therefore
            // reads back with video_progress null.
            it.video_progress = if (
                entity.progressRuntime == 0 &&
                entity.progressSeconds == 0 &&
                entity.progressOver == 0
            ) {
                null
            } else {
                VideoProgress(
                    seconds = entity.progressSeconds,
                    runtime = entity.progressRuntime,
                    last_time = entity.progressLastTime,
                    over = entity.progressOver,
                )
            }
        }
    }

    /**
     * Maps the nullable progress fields to 0, which matches the zero test toModel uses to detect
     * absent progress.
     */
    private fun Int?.orZero(): Int = this ?: 0

    private companion object {
        /**
         * Int.MIN_VALUE marks a rule column with no value, so 0 and other ordinary values can be
         * stored as they are.
         */
        const val RULE_ABSENT = Int.MIN_VALUE
    }
}
