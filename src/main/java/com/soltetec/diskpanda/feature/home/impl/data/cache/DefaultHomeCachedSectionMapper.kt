package com.soltetec.diskpanda.feature.home.impl.data.cache

import com.soltetec.diskpanda.core.database.model.filecache.FileCacheEntity
import com.soltetec.diskpanda.core.model.FileRule
import com.soltetec.diskpanda.core.model.VideoProgress
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.HomeDirectory

/**
 * The fourth argument is always 0L; the cached DTO carries no value for it.
 */
private fun HomeDirectoryCacheDto.toHomeDirectory(uid: String): HomeDirectory {
    return HomeDirectory(id, uid, fid, fileName, 0L, enable)
}

/**
 * Boolean columns are turned back into the 1/0 ints the preview model uses, for example isDir true
 * gives is_dir = 1.
 */
private fun FileCacheEntity.toModel(): FilePreviewModel {
    return FilePreviewModel().apply {
        fid = this@toModel.fid
        parent_id = this@toModel.parentId
        file_name = this@toModel.fileName
        is_dir = if (this@toModel.isDir) 1 else 0
        thumb = this@toModel.thumb
        thumb_big = this@toModel.thumbBig
        oss_fid = this@toModel.ossFid
        path = this@toModel.path
        uid = this@toModel.uid
        from_uid = this@toModel.fromUid
        fid_org = this@toModel.fidOrg
        is_shared = if (this@toModel.isShared) 1 else 0
        read_only = if (this@toModel.readOnly) 1 else 0
        file_size = this@toModel.fileSize
        add_time = this@toModel.addTime
        update_time = this@toModel.updateTime
        is_music_list = this@toModel.isMusicList
        is_collect = if (this@toModel.isCollect) 1 else 0
        runtime = this@toModel.runtime
        quality = this@toModel.quality
        remark = this@toModel.remark
        bind_imdb_id = this@toModel.bindImdbId
        showCustomThumb = if (this@toModel.showCustomThumb) 1 else 0
        hash = this@toModel.hash
        url = this@toModel.url
        thumb_small = this@toModel.thumbSmall
        file_create_time = this@toModel.fileCreateTime
        // All rule columns at Int.MIN_VALUE mean no rules were cached.
        rules = if (
            this@toModel.ruleAllowCopy == Int.MIN_VALUE &&
            this@toModel.ruleAllowDownload == Int.MIN_VALUE &&
            this@toModel.ruleAllowComment == Int.MIN_VALUE
        ) {
            // Null here keeps the cached model distinct from a rule set whose values happen to be
            // zero.
            null
        } else {
            FileRule(
                allow_copy = this@toModel.ruleAllowCopy,
                allow_download = this@toModel.ruleAllowDownload,
                allow_comment = this@toModel.ruleAllowComment
            )
        }
        // All three progress fields at 0 mean no progress was stored, so the model gets null
        // rather than a zero progress entry.
        video_progress = if (
            this@toModel.progressRuntime == 0 &&
            this@toModel.progressSeconds == 0 &&
            this@toModel.progressOver == 0
        ) {
            null
        } else {
            VideoProgress(
                seconds = this@toModel.progressSeconds,
                runtime = this@toModel.progressRuntime,
                last_time = this@toModel.progressLastTime,
                over = this@toModel.progressOver
            )
        }
    }
}

/**
 * Keys follow the server field names, matching the SerializedName on customCover, so the map reads
 * like a raw response.
 */
private fun HomeDiscoverySourceDto.toRawMap(): HashMap<String, Any?> {
    return hashMapOf(
        "title" to title,
        "custom_cover" to customCover,
        "total" to total
    )
}
