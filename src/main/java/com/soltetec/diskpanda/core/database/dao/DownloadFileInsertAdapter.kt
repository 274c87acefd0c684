package com.soltetec.diskpanda.core.database.dao

import androidx.room.k_2
import com.soltetec.diskpanda.core.database.model.DownloadFile
import androidx.sqlite.SQLiteStatement

/**
 * Binding order must match the column list in createQuery: index 1 is _id through index 26 is
 * percent.
 */
internal class DownloadFileInsertAdapter : k_2<DownloadFile>() {
    /**
     * INSERT OR REPLACE matches the REPLACE strategy on DownloadFileDao.insert.
     */
    override fun createQuery(): String = "INSERT OR REPLACE INTO `DOWNLOAD_FILE` (`_id`,`FID`,`URL`,`PARENT_ID`,`LOCAL_PATH`,`FILE_NAME`,`STATUS`,`SIZE`,`DOWNLOAD_SIZE`,`TASK_ID`,`THUMB`,`speed`,`ERROR_MSG`,`SHARE_FID`,`FROM_UID`,`USER_ID`,`VIP_LINK`,`QUALITY`,`OSS_FID`,`MUSIC_LIST`,`UPDATE_TIME`,`RUNTIME`,`IMDB_ID`,`PARENT_IMDB_ID`,`hls`,`percent`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    override fun bind(
        statement: SQLiteStatement,
        entity: DownloadFile,
    ) {
        val id = entity.id
        // A null id binds NULL for _id.
        if (id == null) {
            statement.g(1)
        } else {
            statement.e(1, id)
        }
        val fid = entity.fid
        if (fid == null) {
            statement.g(2)
        } else {
            statement.q(2, fid)
        }
        val url = entity.url
        if (url == null) {
            statement.g(3)
        } else {
            statement.q(3, url)
        }
        val parentId = entity.parentId
        if (parentId == null) {
            statement.g(4)
        } else {
            statement.q(4, parentId)
        }
        val localPath = entity.localPath
        if (localPath == null) {
            statement.g(5)
        } else {
            statement.q(5, localPath)
        }
        val fileName = entity.fileName
        if (fileName == null) {
            statement.g(6)
        } else {
            statement.q(6, fileName)
        }
        // Status, sizes and taskId are non-null and always bound as integers.
        statement.e(7, entity.status.toLong())
        statement.e(8, entity.size)
        statement.e(9, entity.downloadSize)
        statement.e(10, entity.taskId)
        val thumb = entity.thumb
        if (thumb == null) {
            statement.g(11)
        } else {
            statement.q(11, thumb)
        }
        val speed = entity.speed
        if (speed == null) {
            statement.g(12)
        } else {
            statement.q(12, speed)
        }
        val errorMsg = entity.errorMsg
        if (errorMsg == null) {
            statement.g(13)
        } else {
            statement.q(13, errorMsg)
        }
        val shareFid = entity.shareFid
        if (shareFid == null) {
            statement.g(14)
        } else {
            statement.q(14, shareFid)
        }
        val fromUid = entity.fromUid
        if (fromUid == null) {
            statement.g(15)
        } else {
            statement.q(15, fromUid)
        }
        val userId = entity.userId
        if (userId == null) {
            statement.g(16)
        } else {
            statement.q(16, userId)
        }
        statement.e(17, entity.vip_link.toLong())
        val quality = entity.quality
        if (quality == null) {
            statement.g(18)
        } else {
            statement.q(18, quality)
        }
        val ossFid = entity.oss_fid
        if (ossFid == null) {
            statement.g(19)
        } else {
            statement.q(19, ossFid)
        }
        val musicList = entity.music_list
        if (musicList == null) {
            statement.g(20)
        } else {
            statement.q(20, musicList)
        }
        statement.e(21, entity.updateTime)
        statement.e(22, entity.runtime)
        val imdbId = entity.imdbId
        if (imdbId == null) {
            statement.g(23)
        } else {
            statement.q(23, imdbId)
        }
        val parentImdbId = entity.parentImdbId
        if (parentImdbId == null) {
            statement.g(24)
        } else {
            statement.q(24, parentImdbId)
        }
        // isHls is stored as 1 or 0, which the hls = 0 and hls = 1 filters in DownloadFileDao rely
        // on.
        statement.e(25, if (entity.isHls) 1L else 0L)
        // percent goes to index 26, the last column; this call takes the value before the index.
        statement.f(entity.percent, 26)
    }
}
