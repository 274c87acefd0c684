package com.soltetec.diskpanda.db.dao

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.soltetec.diskpanda.db.entity.DownloadFile

@StabilityInferred(parameters = 0)
class DownloadFileDao_UserAppDatabase_Impl : DownloadFileDao {
    /**
     * Returns every row the given SQL yields for a uid. The SQL must have exactly one placeholder,
     * for the uid. If no rows match, the result is an empty list, never null.
     */
    private fun getListByUidFlow(
        sql: String,
        uid: String,
        _connection: SQLiteConnection
    ): List<DownloadFile> {
        // use closes the prepared statement when the block ends, including on the early return
        // inside it and when a read throws.
        _connection.prepare(sql).use { _stmt ->
            val _argIndex = 1
            _stmt.bindText(_argIndex, uid)
            // Every column index is looked up once, before stepping through rows, and reused for
            // each row. getColumnIndexOrThrow throws if the query leaves out any of these columns,
            // so the SQL passed in must select all of them.
            val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "_id")
            val _columnIndexOfFid = getColumnIndexOrThrow(_stmt, "FID")
            val _columnIndexOfUrl = getColumnIndexOrThrow(_stmt, "URL")
            val _columnIndexOfParentId = getColumnIndexOrThrow(_stmt, "PARENT_ID")
            val _columnIndexOfLocalPath = getColumnIndexOrThrow(_stmt, "LOCAL_PATH")
            val _columnIndexOfFileName = getColumnIndexOrThrow(_stmt, "FILE_NAME")
            val _columnIndexOfStatus = getColumnIndexOrThrow(_stmt, "STATUS")
            val _columnIndexOfSize = getColumnIndexOrThrow(_stmt, "SIZE")
            val _columnIndexOfDownloadSize = getColumnIndexOrThrow(_stmt, "DOWNLOAD_SIZE")
            val _columnIndexOfTaskId = getColumnIndexOrThrow(_stmt, "TASK_ID")
            val _columnIndexOfThumb = getColumnIndexOrThrow(_stmt, "THUMB")
            // This lookup uses the lowercase name "speed", as does "hls" below. The other columns
            // use uppercase names, so renaming any column must keep these exact spellings.
            val _columnIndexOfSpeed = getColumnIndexOrThrow(_stmt, "speed")
            val _columnIndexOfShareFid = getColumnIndexOrThrow(_stmt, "SHARE_FID")
            val _columnIndexOfFromUid = getColumnIndexOrThrow(_stmt, "FROM_UID")
            val _columnIndexOfUserId = getColumnIndexOrThrow(_stmt, "USER_ID")
            val _columnIndexOfVipLink = getColumnIndexOrThrow(_stmt, "VIP_LINK")
            val _columnIndexOfQuality = getColumnIndexOrThrow(_stmt, "QUALITY")
            val _columnIndexOfOssFid = getColumnIndexOrThrow(_stmt, "OSS_FID")
            val _columnIndexOfMusicList = getColumnIndexOrThrow(_stmt, "MUSIC_LIST")
            val _columnIndexOfUpdateTime = getColumnIndexOrThrow(_stmt, "UPDATE_TIME")
            val _columnIndexOfRuntime = getColumnIndexOrThrow(_stmt, "RUNTIME")
            val _columnIndexOfImdbId = getColumnIndexOrThrow(_stmt, "IMDB_ID")
            val _columnIndexOfParentImdbId = getColumnIndexOrThrow(_stmt, "PARENT_IMDB_ID")
            val _columnIndexOfHls = getColumnIndexOrThrow(_stmt, "hls")
            val _result: MutableList<DownloadFile> = mutableListOf()
            // step returns false once the rows run out. With no matching rows the loop body never
            // runs, and the list stays empty.
            while (_stmt.step()) {
                val _item: DownloadFile
                // A fresh DownloadFile is built for each row, so items in the result never share
                // state.
                _item = DownloadFile()
                // The row id is nullable, so a NULL _id yields an item whose id is null rather
                // than 0.
                val _tmpId: Long?
                if (_stmt.isNull(_columnIndexOfId)) {
                    _tmpId = null
                } else {
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                }
                _item.id = _tmpId
                val _tmpFid: String?
                if (_stmt.isNull(_columnIndexOfFid)) {
                    _tmpFid = null
                } else {
                    _tmpFid = _stmt.getText(_columnIndexOfFid)
                }
                _item.fid = _tmpFid
                val _tmpUrl: String?
                if (_stmt.isNull(_columnIndexOfUrl)) {
                    _tmpUrl = null
                } else {
                    _tmpUrl = _stmt.getText(_columnIndexOfUrl)
                }
                _item.url = _tmpUrl
                val _tmpParentId: String?
                if (_stmt.isNull(_columnIndexOfParentId)) {
                    _tmpParentId = null
                } else {
                    _tmpParentId = _stmt.getText(_columnIndexOfParentId)
                }
                _item.parentId = _tmpParentId
                val _tmpLocalPath: String?
                if (_stmt.isNull(_columnIndexOfLocalPath)) {
                    _tmpLocalPath = null
                } else {
                    _tmpLocalPath = _stmt.getText(_columnIndexOfLocalPath)
                }
                _item.localPath = _tmpLocalPath
                val _tmpFileName: String?
                if (_stmt.isNull(_columnIndexOfFileName)) {
                    _tmpFileName = null
                } else {
                    _tmpFileName = _stmt.getText(_columnIndexOfFileName)
                }
                _item.fileName = _tmpFileName
                val _tmpStatus: Int
                // STATUS is read without an isNull check, so a NULL here becomes 0 instead of
                // null. TASK_ID, VIP_LINK, RUNTIME and hls behave the same way.
                _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
                _item.status = _tmpStatus
                val _tmpSize: Long
                // SIZE, DOWNLOAD_SIZE and UPDATE_TIME are kept as Long with no narrowing, so large
                // byte counts and timestamps are preserved.
                _tmpSize = _stmt.getLong(_columnIndexOfSize)
                _item.size = _tmpSize
                val _tmpDownloadSize: Long
                _tmpDownloadSize = _stmt.getLong(_columnIndexOfDownloadSize)
                _item.downloadSize = _tmpDownloadSize
                val _tmpTaskId: Int
                // Narrowing with toInt keeps only the low 32 bits. For example, a stored
                // 4294967297 becomes 1, and 2147483648 becomes -2147483648.
                _tmpTaskId = _stmt.getLong(_columnIndexOfTaskId).toInt()
                _item.taskId = _tmpTaskId
                val _tmpThumb: String?
                if (_stmt.isNull(_columnIndexOfThumb)) {
                    _tmpThumb = null
                } else {
                    _tmpThumb = _stmt.getText(_columnIndexOfThumb)
                }
                _item.thumb = _tmpThumb
                val _tmpSpeed: String?
                if (_stmt.isNull(_columnIndexOfSpeed)) {
                    _tmpSpeed = null
                } else {
                    _tmpSpeed = _stmt.getText(_columnIndexOfSpeed)
                }
                _item.speed = _tmpSpeed
                val _tmpShareFid: String?
                if (_stmt.isNull(_columnIndexOfShareFid)) {
                    _tmpShareFid = null
                } else {
                    _tmpShareFid = _stmt.getText(_columnIndexOfShareFid)
                }
                _item.shareFid = _tmpShareFid
                val _tmpFromUid: String?
                if (_stmt.isNull(_columnIndexOfFromUid)) {
                    _tmpFromUid = null
                } else {
                    _tmpFromUid = _stmt.getText(_columnIndexOfFromUid)
                }
                _item.fromUid = _tmpFromUid
                val _tmpUserId: String?
                if (_stmt.isNull(_columnIndexOfUserId)) {
                    _tmpUserId = null
                } else {
                    _tmpUserId = _stmt.getText(_columnIndexOfUserId)
                }
                _item.userId = _tmpUserId
                val _tmpVip_link: Int
                // vip_link is kept as an Int flag and is not turned into a Boolean, unlike hls.
                _tmpVip_link = _stmt.getLong(_columnIndexOfVipLink).toInt()
                _item.vip_link = _tmpVip_link
                val _tmpQuality: String?
                if (_stmt.isNull(_columnIndexOfQuality)) {
                    _tmpQuality = null
                } else {
                    _tmpQuality = _stmt.getText(_columnIndexOfQuality)
                }
                _item.quality = _tmpQuality
                val _tmpOss_fid: String?
                if (_stmt.isNull(_columnIndexOfOssFid)) {
                    _tmpOss_fid = null
                } else {
                    _tmpOss_fid = _stmt.getText(_columnIndexOfOssFid)
                }
                _item.oss_fid = _tmpOss_fid
                val _tmpMusic_list: String?
                if (_stmt.isNull(_columnIndexOfMusicList)) {
                    _tmpMusic_list = null
                } else {
                    _tmpMusic_list = _stmt.getText(_columnIndexOfMusicList)
                }
                _item.music_list = _tmpMusic_list
                val _tmpUpdateTime: Long
                _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
                _item.updateTime = _tmpUpdateTime
                val _tmpRuntime: Int
                _tmpRuntime = _stmt.getLong(_columnIndexOfRuntime).toInt()
                _item.runtime = _tmpRuntime
                val _tmpImdbId: String?
                if (_stmt.isNull(_columnIndexOfImdbId)) {
                    _tmpImdbId = null
                } else {
                    _tmpImdbId = _stmt.getText(_columnIndexOfImdbId)
                }
                _item.imdbId = _tmpImdbId
                val _tmpParentImdbId: String?
                if (_stmt.isNull(_columnIndexOfParentImdbId)) {
                    _tmpParentImdbId = null
                } else {
                    _tmpParentImdbId = _stmt.getText(_columnIndexOfParentImdbId)
                }
                _item.parentImdbId = _tmpParentImdbId
                val _tmp: Int
                // Any nonzero integer counts as true, so a stored 2 or -1 reads as hls = true.
                // Only 0, or a NULL read as 0, gives false.
                _tmp = _stmt.getLong(_columnIndexOfHls).toInt()
                _item.hls = _tmp != 0
                _result.add(_item)
            }
            // Rows are added in the order the statement returns them, so any sorting must come
            // from the SQL itself.
            return _result
        }
    }

    /**
     * Like the uid reader, but the SQL takes two placeholders: first the uid as text, then the
     * status as an integer. Whether rows with that status are kept or excluded is decided by the
     * SQL.
     */
    private fun getListByUidNotStatus(
        sql: String,
        uid: String,
        status: Int,
        _connection: SQLiteConnection
    ): List<DownloadFile> {
        _connection.prepare(sql).use { _stmt ->
            var _argIndex = 1
            _stmt.bindText(_argIndex, uid)
            _argIndex = 2
            // Status is widened to Long for binding, so every Int value binds unchanged.
            _stmt.bindLong(_argIndex, status.toLong())
            val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "_id")
            val _columnIndexOfFid = getColumnIndexOrThrow(_stmt, "FID")
            val _columnIndexOfUrl = getColumnIndexOrThrow(_stmt, "URL")
            val _columnIndexOfParentId = getColumnIndexOrThrow(_stmt, "PARENT_ID")
            val _columnIndexOfLocalPath = getColumnIndexOrThrow(_stmt, "LOCAL_PATH")
            val _columnIndexOfFileName = getColumnIndexOrThrow(_stmt, "FILE_NAME")
            val _columnIndexOfStatus = getColumnIndexOrThrow(_stmt, "STATUS")
            val _columnIndexOfSize = getColumnIndexOrThrow(_stmt, "SIZE")
            val _columnIndexOfDownloadSize = getColumnIndexOrThrow(_stmt, "DOWNLOAD_SIZE")
            val _columnIndexOfTaskId = getColumnIndexOrThrow(_stmt, "TASK_ID")
            val _columnIndexOfThumb = getColumnIndexOrThrow(_stmt, "THUMB")
            val _columnIndexOfSpeed = getColumnIndexOrThrow(_stmt, "speed")
            val _columnIndexOfShareFid = getColumnIndexOrThrow(_stmt, "SHARE_FID")
            val _columnIndexOfFromUid = getColumnIndexOrThrow(_stmt, "FROM_UID")
            val _columnIndexOfUserId = getColumnIndexOrThrow(_stmt, "USER_ID")
            val _columnIndexOfVipLink = getColumnIndexOrThrow(_stmt, "VIP_LINK")
            val _columnIndexOfQuality = getColumnIndexOrThrow(_stmt, "QUALITY")
            val _columnIndexOfOssFid = getColumnIndexOrThrow(_stmt, "OSS_FID")
            val _columnIndexOfMusicList = getColumnIndexOrThrow(_stmt, "MUSIC_LIST")
            val _columnIndexOfUpdateTime = getColumnIndexOrThrow(_stmt, "UPDATE_TIME")
            val _columnIndexOfRuntime = getColumnIndexOrThrow(_stmt, "RUNTIME")
            val _columnIndexOfImdbId = getColumnIndexOrThrow(_stmt, "IMDB_ID")
            val _columnIndexOfParentImdbId = getColumnIndexOrThrow(_stmt, "PARENT_IMDB_ID")
            val _columnIndexOfHls = getColumnIndexOrThrow(_stmt, "hls")
            val _result: MutableList<DownloadFile> = mutableListOf()
            while (_stmt.step()) {
                val _item: DownloadFile
                _item = DownloadFile()
                val _tmpId: Long?
                if (_stmt.isNull(_columnIndexOfId)) {
                    _tmpId = null
                } else {
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                }
                _item.id = _tmpId
                val _tmpFid: String?
                if (_stmt.isNull(_columnIndexOfFid)) {
                    _tmpFid = null
                } else {
                    _tmpFid = _stmt.getText(_columnIndexOfFid)
                }
                _item.fid = _tmpFid
                val _tmpUrl: String?
                if (_stmt.isNull(_columnIndexOfUrl)) {
                    _tmpUrl = null
                } else {
                    _tmpUrl = _stmt.getText(_columnIndexOfUrl)
                }
                _item.url = _tmpUrl
                val _tmpParentId: String?
                if (_stmt.isNull(_columnIndexOfParentId)) {
                    _tmpParentId = null
                } else {
                    _tmpParentId = _stmt.getText(_columnIndexOfParentId)
                }
                _item.parentId = _tmpParentId
                val _tmpLocalPath: String?
                if (_stmt.isNull(_columnIndexOfLocalPath)) {
                    _tmpLocalPath = null
                } else {
                    _tmpLocalPath = _stmt.getText(_columnIndexOfLocalPath)
                }
                _item.localPath = _tmpLocalPath
                val _tmpFileName: String?
                if (_stmt.isNull(_columnIndexOfFileName)) {
                    _tmpFileName = null
                } else {
                    _tmpFileName = _stmt.getText(_columnIndexOfFileName)
                }
                _item.fileName = _tmpFileName
                val _tmpStatus: Int
                _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
                _item.status = _tmpStatus
                val _tmpSize: Long
                _tmpSize = _stmt.getLong(_columnIndexOfSize)
                _item.size = _tmpSize
                val _tmpDownloadSize: Long
                _tmpDownloadSize = _stmt.getLong(_columnIndexOfDownloadSize)
                _item.downloadSize = _tmpDownloadSize
                val _tmpTaskId: Int
                _tmpTaskId = _stmt.getLong(_columnIndexOfTaskId).toInt()
                _item.taskId = _tmpTaskId
                val _tmpThumb: String?
                if (_stmt.isNull(_columnIndexOfThumb)) {
                    _tmpThumb = null
                } else {
                    _tmpThumb = _stmt.getText(_columnIndexOfThumb)
                }
                _item.thumb = _tmpThumb
                val _tmpSpeed: String?
                if (_stmt.isNull(_columnIndexOfSpeed)) {
                    _tmpSpeed = null
                } else {
                    _tmpSpeed = _stmt.getText(_columnIndexOfSpeed)
                }
                _item.speed = _tmpSpeed
                val _tmpShareFid: String?
                if (_stmt.isNull(_columnIndexOfShareFid)) {
                    _tmpShareFid = null
                } else {
                    _tmpShareFid = _stmt.getText(_columnIndexOfShareFid)
                }
                _item.shareFid = _tmpShareFid
                val _tmpFromUid: String?
                if (_stmt.isNull(_columnIndexOfFromUid)) {
                    _tmpFromUid = null
                } else {
                    _tmpFromUid = _stmt.getText(_columnIndexOfFromUid)
                }
                _item.fromUid = _tmpFromUid
                val _tmpUserId: String?
                if (_stmt.isNull(_columnIndexOfUserId)) {
                    _tmpUserId = null
                } else {
                    _tmpUserId = _stmt.getText(_columnIndexOfUserId)
                }
                _item.userId = _tmpUserId
                val _tmpVip_link: Int
                _tmpVip_link = _stmt.getLong(_columnIndexOfVipLink).toInt()
                _item.vip_link = _tmpVip_link
                val _tmpQuality: String?
                if (_stmt.isNull(_columnIndexOfQuality)) {
                    _tmpQuality = null
                } else {
                    _tmpQuality = _stmt.getText(_columnIndexOfQuality)
                }
                _item.quality = _tmpQuality
                val _tmpOss_fid: String?
                if (_stmt.isNull(_columnIndexOfOssFid)) {
                    _tmpOss_fid = null
                } else {
                    _tmpOss_fid = _stmt.getText(_columnIndexOfOssFid)
                }
                _item.oss_fid = _tmpOss_fid
                val _tmpMusic_list: String?
                if (_stmt.isNull(_columnIndexOfMusicList)) {
                    _tmpMusic_list = null
                } else {
                    _tmpMusic_list = _stmt.getText(_columnIndexOfMusicList)
                }
                _item.music_list = _tmpMusic_list
                val _tmpUpdateTime: Long
                _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
                _item.updateTime = _tmpUpdateTime
                val _tmpRuntime: Int
                _tmpRuntime = _stmt.getLong(_columnIndexOfRuntime).toInt()
                _item.runtime = _tmpRuntime
                val _tmpImdbId: String?
                if (_stmt.isNull(_columnIndexOfImdbId)) {
                    _tmpImdbId = null
                } else {
                    _tmpImdbId = _stmt.getText(_columnIndexOfImdbId)
                }
                _item.imdbId = _tmpImdbId
                val _tmpParentImdbId: String?
                if (_stmt.isNull(_columnIndexOfParentImdbId)) {
                    _tmpParentImdbId = null
                } else {
                    _tmpParentImdbId = _stmt.getText(_columnIndexOfParentImdbId)
                }
                _item.parentImdbId = _tmpParentImdbId
                val _tmp: Int
                _tmp = _stmt.getLong(_columnIndexOfHls).toInt()
                _item.hls = _tmp != 0
                _result.add(_item)
            }
            return _result
        }
    }

    /**
     * Paged reader. Its placeholders must be ordered uid, then limit, then offset. In SQLite, a
     * negative limit means no upper bound, and an offset past the last row gives an empty list.
     */
    private fun getListPaged(
        sql: String,
        uid: String,
        limit: Int,
        offset: Int,
        _connection: SQLiteConnection
    ): List<DownloadFile> {
        _connection.prepare(sql).use { _stmt ->
            var _argIndex = 1
            _stmt.bindText(_argIndex, uid)
            _argIndex = 2
            // Limit binds to the second placeholder and offset to the third. Reversing them still
            // runs, but returns the wrong page.
            _stmt.bindLong(_argIndex, limit.toLong())
            _argIndex = 3
            // For example, a limit of 20 with an offset of 40 returns rows 41 to 60 of the ordered
            // result.
            _stmt.bindLong(_argIndex, offset.toLong())
            val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "_id")
            val _columnIndexOfFid = getColumnIndexOrThrow(_stmt, "FID")
            val _columnIndexOfUrl = getColumnIndexOrThrow(_stmt, "URL")
            val _columnIndexOfParentId = getColumnIndexOrThrow(_stmt, "PARENT_ID")
            val _columnIndexOfLocalPath = getColumnIndexOrThrow(_stmt, "LOCAL_PATH")
            val _columnIndexOfFileName = getColumnIndexOrThrow(_stmt, "FILE_NAME")
            val _columnIndexOfStatus = getColumnIndexOrThrow(_stmt, "STATUS")
            val _columnIndexOfSize = getColumnIndexOrThrow(_stmt, "SIZE")
            val _columnIndexOfDownloadSize = getColumnIndexOrThrow(_stmt, "DOWNLOAD_SIZE")
            val _columnIndexOfTaskId = getColumnIndexOrThrow(_stmt, "TASK_ID")
            val _columnIndexOfThumb = getColumnIndexOrThrow(_stmt, "THUMB")
            val _columnIndexOfSpeed = getColumnIndexOrThrow(_stmt, "speed")
            val _columnIndexOfShareFid = getColumnIndexOrThrow(_stmt, "SHARE_FID")
            val _columnIndexOfFromUid = getColumnIndexOrThrow(_stmt, "FROM_UID")
            val _columnIndexOfUserId = getColumnIndexOrThrow(_stmt, "USER_ID")
            val _columnIndexOfVipLink = getColumnIndexOrThrow(_stmt, "VIP_LINK")
            val _columnIndexOfQuality = getColumnIndexOrThrow(_stmt, "QUALITY")
            val _columnIndexOfOssFid = getColumnIndexOrThrow(_stmt, "OSS_FID")
            val _columnIndexOfMusicList = getColumnIndexOrThrow(_stmt, "MUSIC_LIST")
            val _columnIndexOfUpdateTime = getColumnIndexOrThrow(_stmt, "UPDATE_TIME")
            val _columnIndexOfRuntime = getColumnIndexOrThrow(_stmt, "RUNTIME")
            val _columnIndexOfImdbId = getColumnIndexOrThrow(_stmt, "IMDB_ID")
            val _columnIndexOfParentImdbId = getColumnIndexOrThrow(_stmt, "PARENT_IMDB_ID")
            val _columnIndexOfHls = getColumnIndexOrThrow(_stmt, "hls")
            // The list is mutable while it is filled, but callers get it back typed as a read-only
            // List.
            val _result: MutableList<DownloadFile> = mutableListOf()
            while (_stmt.step()) {
                val _item: DownloadFile
                _item = DownloadFile()
                val _tmpId: Long?
                if (_stmt.isNull(_columnIndexOfId)) {
                    _tmpId = null
                } else {
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                }
                _item.id = _tmpId
                val _tmpFid: String?
                if (_stmt.isNull(_columnIndexOfFid)) {
                    _tmpFid = null
                } else {
                    _tmpFid = _stmt.getText(_columnIndexOfFid)
                }
                _item.fid = _tmpFid
                val _tmpUrl: String?
                if (_stmt.isNull(_columnIndexOfUrl)) {
                    _tmpUrl = null
                } else {
                    _tmpUrl = _stmt.getText(_columnIndexOfUrl)
                }
                _item.url = _tmpUrl
                val _tmpParentId: String?
                if (_stmt.isNull(_columnIndexOfParentId)) {
                    _tmpParentId = null
                } else {
                    _tmpParentId = _stmt.getText(_columnIndexOfParentId)
                }
                _item.parentId = _tmpParentId
                val _tmpLocalPath: String?
                if (_stmt.isNull(_columnIndexOfLocalPath)) {
                    _tmpLocalPath = null
                } else {
                    _tmpLocalPath = _stmt.getText(_columnIndexOfLocalPath)
                }
                _item.localPath = _tmpLocalPath
                val _tmpFileName: String?
                if (_stmt.isNull(_columnIndexOfFileName)) {
                    _tmpFileName = null
                } else {
                    _tmpFileName = _stmt.getText(_columnIndexOfFileName)
                }
                _item.fileName = _tmpFileName
                val _tmpStatus: Int
                _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
                _item.status = _tmpStatus
                val _tmpSize: Long
                _tmpSize = _stmt.getLong(_columnIndexOfSize)
                _item.size = _tmpSize
                val _tmpDownloadSize: Long
                _tmpDownloadSize = _stmt.getLong(_columnIndexOfDownloadSize)
                _item.downloadSize = _tmpDownloadSize
                val _tmpTaskId: Int
                _tmpTaskId = _stmt.getLong(_columnIndexOfTaskId).toInt()
                _item.taskId = _tmpTaskId
                val _tmpThumb: String?
                if (_stmt.isNull(_columnIndexOfThumb)) {
                    _tmpThumb = null
                } else {
                    _tmpThumb = _stmt.getText(_columnIndexOfThumb)
                }
                _item.thumb = _tmpThumb
                val _tmpSpeed: String?
                if (_stmt.isNull(_columnIndexOfSpeed)) {
                    _tmpSpeed = null
                } else {
                    _tmpSpeed = _stmt.getText(_columnIndexOfSpeed)
                }
                _item.speed = _tmpSpeed
                val _tmpShareFid: String?
                if (_stmt.isNull(_columnIndexOfShareFid)) {
                    _tmpShareFid = null
                } else {
                    _tmpShareFid = _stmt.getText(_columnIndexOfShareFid)
                }
                _item.shareFid = _tmpShareFid
                val _tmpFromUid: String?
                if (_stmt.isNull(_columnIndexOfFromUid)) {
                    _tmpFromUid = null
                } else {
                    _tmpFromUid = _stmt.getText(_columnIndexOfFromUid)
                }
                _item.fromUid = _tmpFromUid
                val _tmpUserId: String?
                if (_stmt.isNull(_columnIndexOfUserId)) {
                    _tmpUserId = null
                } else {
                    _tmpUserId = _stmt.getText(_columnIndexOfUserId)
                }
                _item.userId = _tmpUserId
                val _tmpVip_link: Int
                _tmpVip_link = _stmt.getLong(_columnIndexOfVipLink).toInt()
                _item.vip_link = _tmpVip_link
                val _tmpQuality: String?
                if (_stmt.isNull(_columnIndexOfQuality)) {
                    _tmpQuality = null
                } else {
                    _tmpQuality = _stmt.getText(_columnIndexOfQuality)
                }
                _item.quality = _tmpQuality
                val _tmpOss_fid: String?
                if (_stmt.isNull(_columnIndexOfOssFid)) {
                    _tmpOss_fid = null
                } else {
                    _tmpOss_fid = _stmt.getText(_columnIndexOfOssFid)
                }
                _item.oss_fid = _tmpOss_fid
                val _tmpMusic_list: String?
                if (_stmt.isNull(_columnIndexOfMusicList)) {
                    _tmpMusic_list = null
                } else {
                    _tmpMusic_list = _stmt.getText(_columnIndexOfMusicList)
                }
                _item.music_list = _tmpMusic_list
                val _tmpUpdateTime: Long
                _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
                _item.updateTime = _tmpUpdateTime
                val _tmpRuntime: Int
                _tmpRuntime = _stmt.getLong(_columnIndexOfRuntime).toInt()
                _item.runtime = _tmpRuntime
                val _tmpImdbId: String?
                if (_stmt.isNull(_columnIndexOfImdbId)) {
                    _tmpImdbId = null
                } else {
                    _tmpImdbId = _stmt.getText(_columnIndexOfImdbId)
                }
                _item.imdbId = _tmpImdbId
                val _tmpParentImdbId: String?
                if (_stmt.isNull(_columnIndexOfParentImdbId)) {
                    _tmpParentImdbId = null
                } else {
                    _tmpParentImdbId = _stmt.getText(_columnIndexOfParentImdbId)
                }
                _item.parentImdbId = _tmpParentImdbId
                val _tmp: Int
                _tmp = _stmt.getLong(_columnIndexOfHls).toInt()
                _item.hls = _tmp != 0
                _result.add(_item)
            }
            return _result
        }
    }

    /**
     * Looks up one status for a uid and fid pair. Only column 0 of the first row is read, so the
     * query must select the status first. Any further rows are ignored.
     */
    private fun getStatusByUidFid(
        sql: String,
        uid: String,
        fid: String,
        _connection: SQLiteConnection
    ): Int {
        _connection.prepare(sql).use { _stmt ->
            var _argIndex = 1
            // The uid must be bound to the first placeholder and the fid to the second. Swapping
            // them gives no error, but the lookup will not match.
            _stmt.bindText(_argIndex, uid)
            _argIndex = 2
            _stmt.bindText(_argIndex, fid)
            // _result is assigned exactly once on each branch, so the function always returns a
            // value and never null.
            val _result: Int
            // A missing row and a stored status of 0 both give 0, so callers cannot tell them
            // apart from the result alone.
            if (_stmt.step()) {
                val _tmp: Int
                // If that column holds NULL, SQLite's integer read gives 0, which is the same
                // value as the no-row case.
                _tmp = _stmt.getLong(0).toInt()
                _result = _tmp
            } else {
                // No matching row: status defaults to 0
                _result = 0
            }
            return _result
        }
    }
}
