package com.soltetec.diskpanda.core.database.dao

import androidx.room.j_2
import com.soltetec.diskpanda.core.database.model.DownloadFile
import androidx.sqlite.SQLiteStatement

/**
 * Every column is rewritten from the entity, so fields left unset overwrite stored values; OR
 * ABORT cancels the statement on a constraint conflict.
 */
internal class DownloadFileUpdateAdapter : j_2<DownloadFile>() {
    override fun createQuery(): String = "UPDATE OR ABORT `DOWNLOAD_FILE` SET `_id` = ?,`FID` = ?,`URL` = ?,`PARENT_ID` = ?,`LOCAL_PATH` = ?,`FILE_NAME` = ?,`STATUS` = ?,`SIZE` = ?,`DOWNLOAD_SIZE` = ?,`TASK_ID` = ?,`THUMB` = ?,`speed` = ?,`ERROR_MSG` = ?,`SHARE_FID` = ?,`FROM_UID` = ?,`USER_ID` = ?,`VIP_LINK` = ?,`QUALITY` = ?,`OSS_FID` = ?,`MUSIC_LIST` = ?,`UPDATE_TIME` = ?,`RUNTIME` = ?,`IMDB_ID` = ?,`PARENT_IMDB_ID` = ?,`hls` = ?,`percent` = ? WHERE `_id` = ?"

    /**
     * Indexes 1 to 26 follow the SET list; index 27 is the WHERE key.
     */
    override fun bind(
        statement: SQLiteStatement,
        entity: DownloadFile,
    ) {
        val id = entity.id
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
        // Same 1/0 encoding as the insert adapter, so HLS filters behave the same after an update.
        statement.e(25, if (entity.isHls) 1L else 0L)
        statement.f(entity.percent, 26)
        // Primary key for the WHERE clause
        val whereId = entity.id
        // A null id binds NULL, and since = NULL is never true in SQL, no row is updated.
        if (whereId == null) {
            statement.g(27)
        } else {
            statement.e(27, whereId)
        }
    }
}
