/*
 * Turns a DownloadFile into an UPDATE of all 26 columns for the row whose _id matches the entity's
 * id. Binding uses the same positions 1 to 26 as the insert adapter, then repeats the id at
 * position 27 for the WHERE clause.
 */
package com.soltetec.diskpanda.core.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import com.soltetec.diskpanda.core.database.model.DownloadFile
import androidx.sqlite.SQLiteStatement

internal class DownloadFileUpdateAdapter : EntityDeleteOrUpdateAdapter<DownloadFile>() {
    /**
     * 27 placeholders: 26 in SET and one in WHERE. Writing _id back to the same value leaves the
     * key unchanged. OR ABORT means a constraint violation aborts this statement and undoes its
     * change.
     */
    override fun createQuery(): String = "UPDATE OR ABORT `DOWNLOAD_FILE` SET `_id` = ?,`FID` = ?,`URL` = ?,`PARENT_ID` = ?,`LOCAL_PATH` = ?,`FILE_NAME` = ?,`STATUS` = ?,`SIZE` = ?,`DOWNLOAD_SIZE` = ?,`TASK_ID` = ?,`THUMB` = ?,`speed` = ?,`ERROR_MSG` = ?,`SHARE_FID` = ?,`FROM_UID` = ?,`USER_ID` = ?,`VIP_LINK` = ?,`QUALITY` = ?,`OSS_FID` = ?,`MUSIC_LIST` = ?,`UPDATE_TIME` = ?,`RUNTIME` = ?,`IMDB_ID` = ?,`PARENT_IMDB_ID` = ?,`hls` = ?,`percent` = ? WHERE `_id` = ?"

    override fun bind(
        statement: SQLiteStatement,
        entity: DownloadFile,
    ) {
        // The same id value is bound twice, here for SET and again at position 27 for WHERE.
        val id = entity.id
        if (id == null) {
            statement.bindNull(1)
        } else {
            statement.bindLong(1, id)
        }
        val fid = entity.fid
        if (fid == null) {
            statement.bindNull(2)
        } else {
            statement.bindText(2, fid)
        }
        val url = entity.url
        if (url == null) {
            statement.bindNull(3)
        } else {
            statement.bindText(3, url)
        }
        val parentId = entity.parentId
        if (parentId == null) {
            statement.bindNull(4)
        } else {
            statement.bindText(4, parentId)
        }
        val localPath = entity.localPath
        if (localPath == null) {
            statement.bindNull(5)
        } else {
            statement.bindText(5, localPath)
        }
        val fileName = entity.fileName
        if (fileName == null) {
            statement.bindNull(6)
        } else {
            statement.bindText(6, fileName)
        }
        // Numeric fields are bound as Long, with status and taskId widened from Int.
        statement.bindLong(7, entity.status.toLong())
        statement.bindLong(8, entity.size)
        statement.bindLong(9, entity.downloadSize)
        statement.bindLong(10, entity.taskId.toLong())
        val thumb = entity.thumb
        if (thumb == null) {
            statement.bindNull(11)
        } else {
            statement.bindText(11, thumb)
        }
        val speed = entity.speed
        if (speed == null) {
            statement.bindNull(12)
        } else {
            statement.bindText(12, speed)
        }
        val errorMsg = entity.errorMsg
        if (errorMsg == null) {
            statement.bindNull(13)
        } else {
            statement.bindText(13, errorMsg)
        }
        val shareFid = entity.shareFid
        if (shareFid == null) {
            statement.bindNull(14)
        } else {
            statement.bindText(14, shareFid)
        }
        val fromUid = entity.fromUid
        if (fromUid == null) {
            statement.bindNull(15)
        } else {
            statement.bindText(15, fromUid)
        }
        val userId = entity.userId
        if (userId == null) {
            statement.bindNull(16)
        } else {
            statement.bindText(16, userId)
        }
        // vip_link and runtime are widened from Int the same way as status.
        statement.bindLong(17, entity.vip_link.toLong())
        val quality = entity.quality
        if (quality == null) {
            statement.bindNull(18)
        } else {
            statement.bindText(18, quality)
        }
        val ossFid = entity.oss_fid
        if (ossFid == null) {
            statement.bindNull(19)
        } else {
            statement.bindText(19, ossFid)
        }
        val musicList = entity.music_list
        if (musicList == null) {
            statement.bindNull(20)
        } else {
            statement.bindText(20, musicList)
        }
        statement.bindLong(21, entity.updateTime)
        statement.bindLong(22, entity.runtime.toLong())
        val imdbId = entity.imdbId
        if (imdbId == null) {
            statement.bindNull(23)
        } else {
            statement.bindText(23, imdbId)
        }
        val parentImdbId = entity.parentImdbId
        if (parentImdbId == null) {
            statement.bindNull(24)
        } else {
            statement.bindText(24, parentImdbId)
        }
        // isHls is stored as 1 or 0, matching the hls filters in the DAO.
        statement.bindLong(25, if (entity.isHls) 1L else 0L)
        statement.bindDouble(26, entity.percent.toDouble())
        // Primary key for the WHERE clause
        val whereId = entity.id
        // With a null id, _id = NULL matches no row, so the update changes nothing.
        if (whereId == null) {
            statement.bindNull(27)
        } else {
            statement.bindLong(27, whereId)
        }
    }
}
