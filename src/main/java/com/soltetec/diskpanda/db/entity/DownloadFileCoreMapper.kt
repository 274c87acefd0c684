package com.soltetec.diskpanda.db.entity

import com.soltetec.diskpanda.core.database.model.DownloadFile as CoreDownloadFile

/**
 * The download service works on the core download record, while the offline screens read this app
 * entity of the same table; every column is copied one to one. The entity has no percent, so the
 * copy keeps the core default.
 */
fun DownloadFile.toCoreDownloadFile(): CoreDownloadFile = CoreDownloadFile().also {
    it.id = id
    it.userId = userId
    it.imdbId = imdbId
    it.parentImdbId = parentImdbId
    it.fid = fid
    it.parentId = parentId
    it.fileName = fileName
    it.url = url
    it.localPath = localPath
    it.quality = quality
    it.size = size
    it.downloadSize = downloadSize
    it.updateTime = updateTime
    it.status = status
    it.taskId = taskId
    it.speed = speed
    it.errorMsg = errorMsg
    it.thumb = thumb
    it.music_list = music_list
    it.shareFid = shareFid
    it.fromUid = fromUid
    it.oss_fid = oss_fid
    it.vip_link = vip_link
    it.runtime = runtime
    it.isHls = isHls
    it.isExist = isExist
    it.isSelect = isSelect
}
