/*
 * Writes a DownloadFile back over its existing DOWNLOAD_FILE row, chosen by _id. The statement
 * sets all 24 columns from the entity, in the same order and with the same null handling as
 * DownloadFileInsertAdapter, and then binds the id a second time for the WHERE clause. A column
 * added to the table must therefore be added to both adapters at matching positions.
 */
package com.soltetec.diskpanda.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import com.soltetec.diskpanda.db.entity.DownloadFile

class DownloadFileUpdateAdapter() : EntityDeleteOrUpdateAdapter<DownloadFile>() {
    /**
     * OR ABORT makes a constraint violation abort this statement and undo its changes, while
     * earlier statements in the transaction stay in effect; unlike REPLACE, it never deletes
     * another row.
     */
    public override fun createQuery(): String =
        "UPDATE OR ABORT `DOWNLOAD_FILE` SET `_id` = ?,`FID` = ?,`URL` = ?,`PARENT_ID` = ?,`LOCAL_PATH` = ?,`FILE_NAME` = ?,`STATUS` = ?,`SIZE` = ?,`DOWNLOAD_SIZE` = ?,`TASK_ID` = ?,`THUMB` = ?,`speed` = ?,`SHARE_FID` = ?,`FROM_UID` = ?,`USER_ID` = ?,`VIP_LINK` = ?,`QUALITY` = ?,`OSS_FID` = ?,`MUSIC_LIST` = ?,`UPDATE_TIME` = ?,`RUNTIME` = ?,`IMDB_ID` = ?,`PARENT_IMDB_ID` = ?,`hls` = ? WHERE `_id` = ?"

    /**
     * Placeholders 1 to 24 are the SET values and 25 is the WHERE key; adding a column shifts the
     * WHERE index up by one.
     */
    public override fun bind(statement: SQLiteStatement, entity: DownloadFile) {
        val _id: Long? = entity.id
        // Binding the current id back into _id leaves the row's key unchanged.
        if (_id == null) {
            statement.bindNull(1)
        } else {
            statement.bindLong(1, _id)
        }
        val fid: String? = entity.fid
        if (fid == null) {
            statement.bindNull(2)
        } else {
            statement.bindText(2, fid)
        }
        val url: String? = entity.url
        if (url == null) {
            statement.bindNull(3)
        } else {
            statement.bindText(3, url)
        }
        val parentId: String? = entity.parentId
        if (parentId == null) {
            statement.bindNull(4)
        } else {
            statement.bindText(4, parentId)
        }
        val localPath: String? = entity.localPath
        if (localPath == null) {
            statement.bindNull(5)
        } else {
            statement.bindText(5, localPath)
        }
        val fileName: String? = entity.fileName
        if (fileName == null) {
            statement.bindNull(6)
        } else {
            statement.bindText(6, fileName)
        }
        // Every column is written, so a caller that changes one field must pass the full current
        // entity, or the other columns are overwritten with whatever it carries.
        statement.bindLong(7, entity.status.toLong())
        statement.bindLong(8, entity.size)
        statement.bindLong(9, entity.downloadSize)
        statement.bindLong(10, entity.taskId.toLong())
        val thumb: String? = entity.thumb
        if (thumb == null) {
            statement.bindNull(11)
        } else {
            statement.bindText(11, thumb)
        }
        val speed: String? = entity.speed
        if (speed == null) {
            statement.bindNull(12)
        } else {
            statement.bindText(12, speed)
        }
        val shareFid: String? = entity.shareFid
        if (shareFid == null) {
            statement.bindNull(13)
        } else {
            statement.bindText(13, shareFid)
        }
        val fromUid: String? = entity.fromUid
        if (fromUid == null) {
            statement.bindNull(14)
        } else {
            statement.bindText(14, fromUid)
        }
        val userId: String? = entity.userId
        if (userId == null) {
            statement.bindNull(15)
        } else {
            statement.bindText(15, userId)
        }
        statement.bindLong(16, entity.vip_link.toLong())
        val quality: String? = entity.quality
        if (quality == null) {
            statement.bindNull(17)
        } else {
            statement.bindText(17, quality)
        }
        val oss_fid: String? = entity.oss_fid
        if (oss_fid == null) {
            statement.bindNull(18)
        } else {
            statement.bindText(18, oss_fid)
        }
        val music_list: String? = entity.music_list
        if (music_list == null) {
            statement.bindNull(19)
        } else {
            statement.bindText(19, music_list)
        }
        statement.bindLong(20, entity.updateTime)
        statement.bindLong(21, entity.runtime.toLong())
        val imdbId: String? = entity.imdbId
        if (imdbId == null) {
            statement.bindNull(22)
        } else {
            statement.bindText(22, imdbId)
        }
        val parentImdbId: String? = entity.parentImdbId
        if (parentImdbId == null) {
            statement.bindNull(23)
        } else {
            statement.bindText(23, parentImdbId)
        }
        // Stored as 1 or 0 because SQLite has no boolean type, the same as in the insert adapter.
        val _tmp: Int = if (entity.isHls) 1 else 0
        statement.bindLong(24, _tmp.toLong())
        // The id is read again for the WHERE clause; a null id binds NULL there, so _id = NULL
        // matches no row and the update changes nothing.
        val _tmp_1: Long? = entity.id
        if (_tmp_1 == null) {
            statement.bindNull(25)
        } else {
            statement.bindLong(25, _tmp_1)
        }
    }
}
