package com.soltetec.diskpanda.db.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.soltetec.diskpanda.db.entity.DownloadFile

class DownloadFileDao_AppDatabase_Impl : DownloadFileDao {

    // Runs the query bound to (uid, status) and maps every row to a DownloadFile.
    private fun getListByStatusQuery(sql: String, uid: String, status: Int, _connection: SQLiteConnection): List<DownloadFile> {
        val statement: SQLiteStatement = _connection.prepare(sql)
        try {
            // Bind positions start at 1. The uid must fill the first placeholder in sql and the
            // status the second. A query whose placeholders come in another order would silently
            // filter on the wrong column.
            statement.bindText(1, uid)
            // status is widened to Long because SQLite binds integers as 64-bit values. No
            // precision is lost going in this direction.
            statement.bindLong(2, status.toLong())
            // Each column index is looked up once by name before stepping, so the row loop reads
            // by position. If the result has no column with that name, this throws before any row
            // is read, and the finally block still closes the statement.
            val idIndex = getColumnIndexOrThrow(statement, "_id")
            val fidIndex = getColumnIndexOrThrow(statement, "FID")
            val urlIndex = getColumnIndexOrThrow(statement, "URL")
            val parentIdIndex = getColumnIndexOrThrow(statement, "PARENT_ID")
            val localPathIndex = getColumnIndexOrThrow(statement, "LOCAL_PATH")
            val fileNameIndex = getColumnIndexOrThrow(statement, "FILE_NAME")
            val statusIndex = getColumnIndexOrThrow(statement, "STATUS")
            val sizeIndex = getColumnIndexOrThrow(statement, "SIZE")
            val downloadSizeIndex = getColumnIndexOrThrow(statement, "DOWNLOAD_SIZE")
            val taskIdIndex = getColumnIndexOrThrow(statement, "TASK_ID")
            val thumbIndex = getColumnIndexOrThrow(statement, "THUMB")
            val speedIndex = getColumnIndexOrThrow(statement, "speed")
            val shareFidIndex = getColumnIndexOrThrow(statement, "SHARE_FID")
            val fromUidIndex = getColumnIndexOrThrow(statement, "FROM_UID")
            val userIdIndex = getColumnIndexOrThrow(statement, "USER_ID")
            val vipLinkIndex = getColumnIndexOrThrow(statement, "VIP_LINK")
            val qualityIndex = getColumnIndexOrThrow(statement, "QUALITY")
            val ossFidIndex = getColumnIndexOrThrow(statement, "OSS_FID")
            val musicListIndex = getColumnIndexOrThrow(statement, "MUSIC_LIST")
            val updateTimeIndex = getColumnIndexOrThrow(statement, "UPDATE_TIME")
            val runtimeIndex = getColumnIndexOrThrow(statement, "RUNTIME")
            val imdbIdIndex = getColumnIndexOrThrow(statement, "IMDB_ID")
            val parentImdbIdIndex = getColumnIndexOrThrow(statement, "PARENT_IMDB_ID")
            val hlsIndex = getColumnIndexOrThrow(statement, "hls")
            // A query that matches no rows returns this empty list, never null.
            val list: MutableList<DownloadFile> = ArrayList()
            // step() moves to the next row and returns false once the rows run out. The loop
            // therefore maps every matching row in the order the query yields them.
            while (statement.step()) {
                // A new DownloadFile is built for each row, so the entries in the returned list
                // never share an instance.
                val file = DownloadFile()
                // _id keeps NULL as null rather than 0, so a caller can tell a missing id from a
                // real row id.
                file.id = if (statement.isNull(idIndex)) null else statement.getLong(idIndex)
                file.fid = if (statement.isNull(fidIndex)) null else statement.getText(fidIndex)
                file.url = if (statement.isNull(urlIndex)) null else statement.getText(urlIndex)
                file.parentId = if (statement.isNull(parentIdIndex)) null else statement.getText(parentIdIndex)
                file.localPath = if (statement.isNull(localPathIndex)) null else statement.getText(localPathIndex)
                file.fileName = if (statement.isNull(fileNameIndex)) null else statement.getText(fileNameIndex)
                // STATUS is read without a null check. SQLite's getLong returns 0 for a NULL
                // value, so a NULL status becomes 0 and is not skipped. The same holds for SIZE,
                // DOWNLOAD_SIZE, TASK_ID, VIP_LINK, UPDATE_TIME, RUNTIME and hls below.
                file.status = statement.getLong(statusIndex).toInt()
                file.size = statement.getLong(sizeIndex)
                file.downloadSize = statement.getLong(downloadSizeIndex)
                // The 64-bit value is cut to an Int by keeping its low 32 bits. A stored
                // 4294967297 (2^32 + 1) would read back as 1.
                file.taskId = statement.getLong(taskIdIndex).toInt()
                file.thumb = if (statement.isNull(thumbIndex)) null else statement.getText(thumbIndex)
                file.speed = if (statement.isNull(speedIndex)) null else statement.getText(speedIndex)
                file.shareFid = if (statement.isNull(shareFidIndex)) null else statement.getText(shareFidIndex)
                file.fromUid = if (statement.isNull(fromUidIndex)) null else statement.getText(fromUidIndex)
                file.userId = if (statement.isNull(userIdIndex)) null else statement.getText(userIdIndex)
                file.vip_link = statement.getLong(vipLinkIndex).toInt()
                file.quality = if (statement.isNull(qualityIndex)) null else statement.getText(qualityIndex)
                file.oss_fid = if (statement.isNull(ossFidIndex)) null else statement.getText(ossFidIndex)
                file.music_list = if (statement.isNull(musicListIndex)) null else statement.getText(musicListIndex)
                file.updateTime = statement.getLong(updateTimeIndex)
                file.runtime = statement.getLong(runtimeIndex).toInt()
                file.imdbId = if (statement.isNull(imdbIdIndex)) null else statement.getText(imdbIdIndex)
                file.parentImdbId = if (statement.isNull(parentImdbIdIndex)) null else statement.getText(parentImdbIdIndex)
                // hls is stored as an integer and any nonzero value means true. For example, 0
                // gives false and both 1 and 2 give true. The Long is first cut to an Int, so a
                // stored value of exactly 2^32 would read as false.
                file.hls = statement.getLong(hlsIndex).toInt() != 0
                list.add(file)
            }
            return list
        } finally {
            // The statement is closed whether the loop ends normally or a read throws. The
            // returned list holds only copied field values and does not depend on the statement
            // staying open.
            statement.close()
        }
    }

    // Same row mapping as getListByStatusQuery, used by the Flow variant.
    private fun getListByStatusFlowQuery(sql: String, uid: String, status: Int, _connection: SQLiteConnection): List<DownloadFile> {
        val statement: SQLiteStatement = _connection.prepare(sql)
        try {
            statement.bindText(1, uid)
            statement.bindLong(2, status.toLong())
            // These column lookups and reads mirror getListByStatusQuery one for one. A column
            // added to or removed from the entity has to be changed in all three mapping methods,
            // or the lookup will throw or the field will stay at its default.
            val idIndex = getColumnIndexOrThrow(statement, "_id")
            val fidIndex = getColumnIndexOrThrow(statement, "FID")
            val urlIndex = getColumnIndexOrThrow(statement, "URL")
            val parentIdIndex = getColumnIndexOrThrow(statement, "PARENT_ID")
            val localPathIndex = getColumnIndexOrThrow(statement, "LOCAL_PATH")
            val fileNameIndex = getColumnIndexOrThrow(statement, "FILE_NAME")
            val statusIndex = getColumnIndexOrThrow(statement, "STATUS")
            val sizeIndex = getColumnIndexOrThrow(statement, "SIZE")
            val downloadSizeIndex = getColumnIndexOrThrow(statement, "DOWNLOAD_SIZE")
            val taskIdIndex = getColumnIndexOrThrow(statement, "TASK_ID")
            val thumbIndex = getColumnIndexOrThrow(statement, "THUMB")
            val speedIndex = getColumnIndexOrThrow(statement, "speed")
            val shareFidIndex = getColumnIndexOrThrow(statement, "SHARE_FID")
            val fromUidIndex = getColumnIndexOrThrow(statement, "FROM_UID")
            val userIdIndex = getColumnIndexOrThrow(statement, "USER_ID")
            val vipLinkIndex = getColumnIndexOrThrow(statement, "VIP_LINK")
            val qualityIndex = getColumnIndexOrThrow(statement, "QUALITY")
            val ossFidIndex = getColumnIndexOrThrow(statement, "OSS_FID")
            val musicListIndex = getColumnIndexOrThrow(statement, "MUSIC_LIST")
            val updateTimeIndex = getColumnIndexOrThrow(statement, "UPDATE_TIME")
            val runtimeIndex = getColumnIndexOrThrow(statement, "RUNTIME")
            val imdbIdIndex = getColumnIndexOrThrow(statement, "IMDB_ID")
            val parentImdbIdIndex = getColumnIndexOrThrow(statement, "PARENT_IMDB_ID")
            val hlsIndex = getColumnIndexOrThrow(statement, "hls")
            val list: MutableList<DownloadFile> = ArrayList()
            while (statement.step()) {
                val file = DownloadFile()
                file.id = if (statement.isNull(idIndex)) null else statement.getLong(idIndex)
                file.fid = if (statement.isNull(fidIndex)) null else statement.getText(fidIndex)
                file.url = if (statement.isNull(urlIndex)) null else statement.getText(urlIndex)
                file.parentId = if (statement.isNull(parentIdIndex)) null else statement.getText(parentIdIndex)
                file.localPath = if (statement.isNull(localPathIndex)) null else statement.getText(localPathIndex)
                file.fileName = if (statement.isNull(fileNameIndex)) null else statement.getText(fileNameIndex)
                // This has the same NULL-to-0 rule and Long-to-Int narrowing as the non-Flow
                // variant.
                file.status = statement.getLong(statusIndex).toInt()
                file.size = statement.getLong(sizeIndex)
                file.downloadSize = statement.getLong(downloadSizeIndex)
                file.taskId = statement.getLong(taskIdIndex).toInt()
                file.thumb = if (statement.isNull(thumbIndex)) null else statement.getText(thumbIndex)
                file.speed = if (statement.isNull(speedIndex)) null else statement.getText(speedIndex)
                file.shareFid = if (statement.isNull(shareFidIndex)) null else statement.getText(shareFidIndex)
                file.fromUid = if (statement.isNull(fromUidIndex)) null else statement.getText(fromUidIndex)
                file.userId = if (statement.isNull(userIdIndex)) null else statement.getText(userIdIndex)
                file.vip_link = statement.getLong(vipLinkIndex).toInt()
                file.quality = if (statement.isNull(qualityIndex)) null else statement.getText(qualityIndex)
                file.oss_fid = if (statement.isNull(ossFidIndex)) null else statement.getText(ossFidIndex)
                file.music_list = if (statement.isNull(musicListIndex)) null else statement.getText(musicListIndex)
                file.updateTime = statement.getLong(updateTimeIndex)
                file.runtime = statement.getLong(runtimeIndex).toInt()
                file.imdbId = if (statement.isNull(imdbIdIndex)) null else statement.getText(imdbIdIndex)
                file.parentImdbId = if (statement.isNull(parentImdbIdIndex)) null else statement.getText(parentImdbIdIndex)
                // Nonzero means true, as in the non-Flow variant.
                file.hls = statement.getLong(hlsIndex).toInt() != 0
                list.add(file)
            }
            return list
        } finally {
            // The statement is closed on every exit. A Flow that re-runs this query gets a freshly
            // prepared statement each time.
            statement.close()
        }
    }

    // Runs the query bound to uid and maps every row to a DownloadFile.
    private fun getListByUidQuery(sql: String, uid: String, _connection: SQLiteConnection): List<DownloadFile> {
        val statement: SQLiteStatement = _connection.prepare(sql)
        try {
            // Only one placeholder is bound here, so sql must contain exactly one, and it must be
            // the uid.
            statement.bindText(1, uid)
            val idIndex = getColumnIndexOrThrow(statement, "_id")
            val fidIndex = getColumnIndexOrThrow(statement, "FID")
            val urlIndex = getColumnIndexOrThrow(statement, "URL")
            val parentIdIndex = getColumnIndexOrThrow(statement, "PARENT_ID")
            val localPathIndex = getColumnIndexOrThrow(statement, "LOCAL_PATH")
            val fileNameIndex = getColumnIndexOrThrow(statement, "FILE_NAME")
            val statusIndex = getColumnIndexOrThrow(statement, "STATUS")
            val sizeIndex = getColumnIndexOrThrow(statement, "SIZE")
            val downloadSizeIndex = getColumnIndexOrThrow(statement, "DOWNLOAD_SIZE")
            val taskIdIndex = getColumnIndexOrThrow(statement, "TASK_ID")
            val thumbIndex = getColumnIndexOrThrow(statement, "THUMB")
            val speedIndex = getColumnIndexOrThrow(statement, "speed")
            val shareFidIndex = getColumnIndexOrThrow(statement, "SHARE_FID")
            val fromUidIndex = getColumnIndexOrThrow(statement, "FROM_UID")
            val userIdIndex = getColumnIndexOrThrow(statement, "USER_ID")
            val vipLinkIndex = getColumnIndexOrThrow(statement, "VIP_LINK")
            val qualityIndex = getColumnIndexOrThrow(statement, "QUALITY")
            val ossFidIndex = getColumnIndexOrThrow(statement, "OSS_FID")
            val musicListIndex = getColumnIndexOrThrow(statement, "MUSIC_LIST")
            val updateTimeIndex = getColumnIndexOrThrow(statement, "UPDATE_TIME")
            val runtimeIndex = getColumnIndexOrThrow(statement, "RUNTIME")
            val imdbIdIndex = getColumnIndexOrThrow(statement, "IMDB_ID")
            val parentImdbIdIndex = getColumnIndexOrThrow(statement, "PARENT_IMDB_ID")
            val hlsIndex = getColumnIndexOrThrow(statement, "hls")
            val list: MutableList<DownloadFile> = ArrayList()
            while (statement.step()) {
                val file = DownloadFile()
                file.id = if (statement.isNull(idIndex)) null else statement.getLong(idIndex)
                file.fid = if (statement.isNull(fidIndex)) null else statement.getText(fidIndex)
                file.url = if (statement.isNull(urlIndex)) null else statement.getText(urlIndex)
                file.parentId = if (statement.isNull(parentIdIndex)) null else statement.getText(parentIdIndex)
                file.localPath = if (statement.isNull(localPathIndex)) null else statement.getText(localPathIndex)
                file.fileName = if (statement.isNull(fileNameIndex)) null else statement.getText(fileNameIndex)
                // A NULL STATUS reads back as 0, as in the other two methods.
                file.status = statement.getLong(statusIndex).toInt()
                file.size = statement.getLong(sizeIndex)
                file.downloadSize = statement.getLong(downloadSizeIndex)
                file.taskId = statement.getLong(taskIdIndex).toInt()
                file.thumb = if (statement.isNull(thumbIndex)) null else statement.getText(thumbIndex)
                file.speed = if (statement.isNull(speedIndex)) null else statement.getText(speedIndex)
                file.shareFid = if (statement.isNull(shareFidIndex)) null else statement.getText(shareFidIndex)
                file.fromUid = if (statement.isNull(fromUidIndex)) null else statement.getText(fromUidIndex)
                file.userId = if (statement.isNull(userIdIndex)) null else statement.getText(userIdIndex)
                file.vip_link = statement.getLong(vipLinkIndex).toInt()
                file.quality = if (statement.isNull(qualityIndex)) null else statement.getText(qualityIndex)
                file.oss_fid = if (statement.isNull(ossFidIndex)) null else statement.getText(ossFidIndex)
                file.music_list = if (statement.isNull(musicListIndex)) null else statement.getText(musicListIndex)
                file.updateTime = statement.getLong(updateTimeIndex)
                file.runtime = statement.getLong(runtimeIndex).toInt()
                file.imdbId = if (statement.isNull(imdbIdIndex)) null else statement.getText(imdbIdIndex)
                file.parentImdbId = if (statement.isNull(parentImdbIdIndex)) null else statement.getText(parentImdbIdIndex)
                // Nonzero means true.
                file.hls = statement.getLong(hlsIndex).toInt() != 0
                list.add(file)
            }
            return list
        } finally {
            // The statement is closed whether mapping succeeds or throws.
            statement.close()
        }
    }
}
