package com.soltetec.diskpanda.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.soltetec.diskpanda.db.entity.DownloadFile

import kotlinx.coroutines.flow.Flow

import kotlin.reflect.KClass

// Room DAO implementation for the download_file table.
class DownloadFileDao_UserAppDatabase_Impl(
    __db: RoomDatabase,
) : DownloadFileDao {
    private val __db: RoomDatabase

    private val __insertAdapterOfDownloadFile = DownloadFileInsertAdapter()

    private val __deleteAdapterOfDownloadFile = DownloadFileDeleteAdapter()

    private val __updateAdapterOfDownloadFile = DownloadFileUpdateAdapter()

    init {
        this.__db = __db
    }

    /**
     * Writes run through performBlocking with a transaction (the last flag is true), so a
     * multi-entity insert is applied all or nothing.
     */
    @Suppress("DEPRECATION")
    override fun insert(vararg files: DownloadFile): Unit = performBlocking(this.__db, false, true) { _connection ->
        insertLambda0(this@DownloadFileDao_UserAppDatabase_Impl, files, _connection)
    }

    @Suppress("DEPRECATION")
    override fun delete(vararg files: DownloadFile): Unit = performBlocking(this.__db, false, true) { _connection ->
        deleteLambda0(this@DownloadFileDao_UserAppDatabase_Impl, files, _connection)
    }

    @Suppress("DEPRECATION")
    override fun deleteList(files: List<DownloadFile>): Unit = performBlocking(this.__db, false, true) { _connection ->
        deleteListLambda0(this@DownloadFileDao_UserAppDatabase_Impl, files, _connection)
    }

    @Suppress("DEPRECATION")
    override fun update(vararg files: DownloadFile): Unit = performBlocking(this.__db, false, true) { _connection ->
        updateLambda0(this@DownloadFileDao_UserAppDatabase_Impl, files, _connection)
    }

    /**
     * Read-only and without a transaction. Both values must match for a row to be returned, and a
     * NULL column never matches.
     */
    override fun findByImdbId(imdbId: String, parentImdbId: String): List<DownloadFile> = performBlocking(this.__db, true, false) { _connection ->
        val _sql: String = "select * from download_file where IMDB_ID = ? and PARENT_IMDB_ID = ?"
        findByImdbIdLambda0(_sql, imdbId, parentImdbId, _connection)
    }

    /**
     * Only rows with hls stored as 1 are returned. Since writes store only 0 or 1, this is the
     * same as hls being true.
     */
    override fun findHlsFiles(uid: String): List<DownloadFile> = performBlocking(this.__db, true, false) { _connection ->
        val _sql: String = "SELECT * FROM download_file WHERE hls = 1 and  USER_ID = ?"
        findHlsFilesLambda0(_sql, uid, _connection)
    }

    /**
     * The IN list gets one placeholder per element, so the statement text depends on the list
     * size. For example, 3 ids give "IN (?,?,?)". With an empty list, SQLite accepts "IN ()",
     * which matches nothing.
     */
    @Suppress("DEPRECATION")
    override fun deleteListByParentImdbId(parentImdbId: List<String>): Unit = performBlocking(this.__db, false, true) { _connection ->
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("delete from download_file where PARENT_IMDB_ID IN (")
        val _inputSize: Int = parentImdbId.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        // The text bound later must match the placeholder count built here. The binding loop walks
        // the same list in the same order.
        deleteListByParentImdbIdLambda0(_sql, parentImdbId, _connection)
    }

    override fun getDownloadCountByImdbId(userId: String, imdbId: String): Int = performBlocking(this.__db, true, false) { _connection ->
        val _sql: String = "select count(*) from download_file where USER_ID = ? and IMDB_ID = ? and USER_ID = ?"
        getDownloadCountByImdbIdLambda0(_sql, userId, imdbId, _connection)
    }

    /**
     * Re-runs the count whenever download_file is invalidated by a write through this database. It
     * emits a new value after each such change, not only when the count differs.
     */
    override fun getDownloadCountByImdbIdFlow(userId: String, imdbId: String): Flow<Int> {
        val _sql: String = "select count(*) from download_file where USER_ID = ? and IMDB_ID = ?"
        return createFlow(this.__db, false, arrayOf("download_file")) { _connection ->
            getDownloadCountByImdbIdFlowLambda0(_sql, userId, imdbId, _connection)
        }
    }

    /**
     * Returns the first matching row or null. Without an ORDER BY, which row comes first is not
     * defined when several match.
     */
    override fun getByUidLocalPathFileName(
        uid: String,
        localPath: String,
        fileName: String,
    ): DownloadFile? = performBlocking(this.__db, true, false) { _connection ->
        val _sql: String = "select * from download_file where USER_ID = ? and LOCAL_PATH = ? and FILE_NAME = ? limit 1"
        getByUidLocalPathFileNameLambda0(_sql, uid, localPath, fileName, _connection)
    }

    /**
     * `status != ?` also skips rows whose status is NULL, because a comparison with NULL is never
     * true.
     */
    override fun getByUidLocalPathFileNameStatus(
        uid: String,
        localPath: String,
        fileName: String,
        status: Int,
    ): DownloadFile? = performBlocking(this.__db, true, false) { _connection ->
        val _sql: String = "select * from download_file where USER_ID = ? and LOCAL_PATH = ? and FILE_NAME = ? and status != ? limit 1"
        getByUidLocalPathFileNameStatusLambda0(_sql, uid, localPath, fileName, status, _connection)
    }

    override fun getByFidLocalPathUid(
        fid: String,
        localPath: String,
        uid: String,
    ): DownloadFile? = performBlocking(this.__db, true, false) { _connection ->
        val _sql: String = "select * from download_file where fid = ? and LOCAL_PATH = ? and USER_ID = ? limit 1"
        getByFidLocalPathUidLambda0(_sql, fid, localPath, uid, _connection)
    }

    override fun getListByUid(uid: String): List<DownloadFile> = performBlocking(this.__db, true, false) { _connection ->
        val _sql: String = "select * from download_file where USER_ID = ?"
        getListByUidLambda0(_sql, uid, _connection)
    }

    /**
     * Counts rows in any of three fixed status codes. The same three codes appear in the Flow
     * variant below and must be kept in step with it.
     */
    override fun getDownloadingCount(uid: String): Int = performBlocking(this.__db, true, false) { _connection ->
        val _sql: String = "select count(*) from download_file where USER_ID = ? and (status = 4 or status = 6 or status = 8)"
        getDownloadingCountLambda0(_sql, uid, _connection)
    }

    /**
     * This is the same query as getDownloadingCount, but it is exposed as a Flow<Long> and
     * re-emits after changes to download_file.
     */
    override fun getDownloadingCountFlow(uid: String): Flow<Long> {
        val _sql: String = "select count(*) from download_file where USER_ID = ? and (status = 4 or status = 6 or status = 8)"
        return createFlow(this.__db, false, arrayOf("download_file")) { _connection ->
            getDownloadingCountFlowLambda0(_sql, uid, _connection)
        }
    }

    /**
     * The SQL is built before performBlocking, outside the database call. With N fids there are N
     * placeholders, so an empty list selects nothing.
     */
    override fun getListByFids(fids: List<String>): List<DownloadFile> {
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("select * from download_file where FID IN (")
        val _inputSize: Int = fids.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        return performBlocking(this.__db, true, false) { _connection ->
            getListByFidsLambda0(_sql, fids, _connection)
        }
    }

    override fun getListByStatus(
        uid: String,
        status: Int,
    ): List<DownloadFile> = performBlocking(this.__db, true, false) { _connection ->
        val _sql: String = "select * from download_file where USER_ID = ? and status = ?"
        getListByStatusLambda0(_sql, uid, status, _connection)
    }

    /**
     * Ordering by _id keeps pages stable between calls. For example, limit 20 and offset 40 return
     * the 41st to 60th rows for that user. Inserting or deleting rows between calls shifts what
     * later pages contain.
     */
    override fun getListPaged(
        uid: String,
        limit: Int,
        offset: Int,
    ): List<DownloadFile> = performBlocking(this.__db, true, false) { _connection ->
        val _sql: String = "SELECT * FROM download_file where USER_ID = ? ORDER BY _id LIMIT ? OFFSET ?"
        getListPagedLambda0(_sql, uid, limit, offset, _connection)
    }

    /**
     * This count re-emits on every change to download_file, even changes to other users' rows.
     */
    override fun getCountByStatusFlow(uid: String, status: Int): Flow<Int> {
        val _sql: String = "SELECT COUNT(*) FROM download_file WHERE USER_ID = ? AND status = ?"
        return createFlow(this.__db, false, arrayOf("download_file")) { _connection ->
            getCountByStatusFlowLambda0(_sql, uid, status, _connection)
        }
    }

    override fun getStatusByUidFidFlow(uid: String, fid: String): Flow<Int> {
        // A NULL status is reported as 0. When no row matches there is no value to coalesce, so
        // the flow itself has to deal with an empty result.
        val _sql: String = "select COALESCE(status, 0) from download_file where USER_ID = ? and fid = ?"
        return createFlow(this.__db, false, arrayOf("download_file")) { _connection ->
            getStatusByUidFidFlowLambda0(_sql, uid, fid, _connection)
        }
    }

    /**
     * Uses INSERT OR REPLACE, so a row whose key conflicts with an existing one (for example the
     * same _id) is deleted and rewritten in full rather than failing. Every column is rewritten,
     * so fields the caller left at defaults overwrite what was stored.
     */
    private class DownloadFileInsertAdapter : EntityInsertAdapter<DownloadFile>() {
        override fun createQuery(): String = "INSERT OR REPLACE INTO `download_file` (`_id`,`FID`,`URL`,`PARENT_ID`,`LOCAL_PATH`,`FILE_NAME`,`STATUS`,`SIZE`,`DOWNLOAD_SIZE`,`TASK_ID`,`THUMB`,`speed`,`SHARE_FID`,`FROM_UID`,`USER_ID`,`VIP_LINK`,`QUALITY`,`OSS_FID`,`MUSIC_LIST`,`UPDATE_TIME`,`RUNTIME`,`IMDB_ID`,`PARENT_IMDB_ID`,`hls`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        /**
         * Placeholders are 1-based and must follow the column order in the INSERT text exactly.
         * Adding, removing or reordering a column means changing the query and every index below
         * together.
         */
        override fun bind(statement: SQLiteStatement, entity: DownloadFile) {
            // A null id is bound as SQL NULL, which leaves SQLite to choose the row's key when _id
            // is the rowid alias.
            val _tmpId: Long? = entity.id
            if (_tmpId == null) {
                statement.bindNull(1)
            } else {
                statement.bindLong(1, _tmpId)
            }
            val _tmpFid: String? = entity.fid
            if (_tmpFid == null) {
                statement.bindNull(2)
            } else {
                statement.bindText(2, _tmpFid)
            }
            val _tmpUrl: String? = entity.url
            if (_tmpUrl == null) {
                statement.bindNull(3)
            } else {
                statement.bindText(3, _tmpUrl)
            }
            val _tmpParentId: String? = entity.parentId
            if (_tmpParentId == null) {
                statement.bindNull(4)
            } else {
                statement.bindText(4, _tmpParentId)
            }
            val _tmpLocalPath: String? = entity.localPath
            if (_tmpLocalPath == null) {
                statement.bindNull(5)
            } else {
                statement.bindText(5, _tmpLocalPath)
            }
            val _tmpFileName: String? = entity.fileName
            if (_tmpFileName == null) {
                statement.bindNull(6)
            } else {
                statement.bindText(6, _tmpFileName)
            }
            statement.bindLong(7, entity.status.toLong())
            statement.bindLong(8, entity.size)
            statement.bindLong(9, entity.downloadSize)
            statement.bindLong(10, entity.taskId.toLong())
            val _tmpThumb: String? = entity.thumb
            if (_tmpThumb == null) {
                statement.bindNull(11)
            } else {
                statement.bindText(11, _tmpThumb)
            }
            val _tmpSpeed: String? = entity.speed
            if (_tmpSpeed == null) {
                statement.bindNull(12)
            } else {
                statement.bindText(12, _tmpSpeed)
            }
            val _tmpShareFid: String? = entity.shareFid
            if (_tmpShareFid == null) {
                statement.bindNull(13)
            } else {
                statement.bindText(13, _tmpShareFid)
            }
            val _tmpFromUid: String? = entity.fromUid
            if (_tmpFromUid == null) {
                statement.bindNull(14)
            } else {
                statement.bindText(14, _tmpFromUid)
            }
            val _tmpUserId: String? = entity.userId
            if (_tmpUserId == null) {
                statement.bindNull(15)
            } else {
                statement.bindText(15, _tmpUserId)
            }
            statement.bindLong(16, entity.vip_link.toLong())
            val _tmpQuality: String? = entity.quality
            if (_tmpQuality == null) {
                statement.bindNull(17)
            } else {
                statement.bindText(17, _tmpQuality)
            }
            val _tmpOss_fid: String? = entity.oss_fid
            if (_tmpOss_fid == null) {
                statement.bindNull(18)
            } else {
                statement.bindText(18, _tmpOss_fid)
            }
            val _tmpMusic_list: String? = entity.music_list
            if (_tmpMusic_list == null) {
                statement.bindNull(19)
            } else {
                statement.bindText(19, _tmpMusic_list)
            }
            statement.bindLong(20, entity.updateTime)
            statement.bindLong(21, entity.runtime.toLong())
            val _tmpImdbId: String? = entity.imdbId
            if (_tmpImdbId == null) {
                statement.bindNull(22)
            } else {
                statement.bindText(22, _tmpImdbId)
            }
            val _tmpParentImdbId: String? = entity.parentImdbId
            if (_tmpParentImdbId == null) {
                statement.bindNull(23)
            } else {
                statement.bindText(23, _tmpParentImdbId)
            }
            // Booleans are stored as 1 or 0. The readers below treat any nonzero value as true.
            statement.bindLong(24, if (entity.hls) 1L else 0L)
        }
    }

    private class DownloadFileDeleteAdapter : EntityDeleteOrUpdateAdapter<DownloadFile>() {
        /**
         * Rows are matched only by _id. An entity whose id is null matches nothing, because `_id =
         * NULL` is never true in SQL, so deleting it silently removes no row.
         */
        override fun createQuery(): String = "DELETE FROM `download_file` WHERE `_id` = ?"

        override fun bind(statement: SQLiteStatement, entity: DownloadFile) {
            val _tmpId: Long? = entity.id
            if (_tmpId == null) {
                statement.bindNull(1)
            } else {
                statement.bindLong(1, _tmpId)
            }
        }
    }

    private class DownloadFileUpdateAdapter : EntityDeleteOrUpdateAdapter<DownloadFile>() {
        /**
         * This statement has 25 placeholders. The first 24 set the columns in the listed order,
         * and the 25th is the WHERE key. The entity's own _id is written back over itself, so the
         * key does not change.
         */
        override fun createQuery(): String = "UPDATE `download_file` SET `_id` = ?,`FID` = ?,`URL` = ?,`PARENT_ID` = ?,`LOCAL_PATH` = ?,`FILE_NAME` = ?,`STATUS` = ?,`SIZE` = ?,`DOWNLOAD_SIZE` = ?,`TASK_ID` = ?,`THUMB` = ?,`speed` = ?,`SHARE_FID` = ?,`FROM_UID` = ?,`USER_ID` = ?,`VIP_LINK` = ?,`QUALITY` = ?,`OSS_FID` = ?,`MUSIC_LIST` = ?,`UPDATE_TIME` = ?,`RUNTIME` = ?,`IMDB_ID` = ?,`PARENT_IMDB_ID` = ?,`hls` = ? WHERE `_id` = ?"

        override fun bind(statement: SQLiteStatement, entity: DownloadFile) {
            val _tmpId: Long? = entity.id
            if (_tmpId == null) {
                statement.bindNull(1)
            } else {
                statement.bindLong(1, _tmpId)
            }
            val _tmpFid: String? = entity.fid
            if (_tmpFid == null) {
                statement.bindNull(2)
            } else {
                statement.bindText(2, _tmpFid)
            }
            val _tmpUrl: String? = entity.url
            if (_tmpUrl == null) {
                statement.bindNull(3)
            } else {
                statement.bindText(3, _tmpUrl)
            }
            val _tmpParentId: String? = entity.parentId
            if (_tmpParentId == null) {
                statement.bindNull(4)
            } else {
                statement.bindText(4, _tmpParentId)
            }
            val _tmpLocalPath: String? = entity.localPath
            if (_tmpLocalPath == null) {
                statement.bindNull(5)
            } else {
                statement.bindText(5, _tmpLocalPath)
            }
            val _tmpFileName: String? = entity.fileName
            if (_tmpFileName == null) {
                statement.bindNull(6)
            } else {
                statement.bindText(6, _tmpFileName)
            }
            statement.bindLong(7, entity.status.toLong())
            statement.bindLong(8, entity.size)
            statement.bindLong(9, entity.downloadSize)
            statement.bindLong(10, entity.taskId.toLong())
            val _tmpThumb: String? = entity.thumb
            if (_tmpThumb == null) {
                statement.bindNull(11)
            } else {
                statement.bindText(11, _tmpThumb)
            }
            val _tmpSpeed: String? = entity.speed
            if (_tmpSpeed == null) {
                statement.bindNull(12)
            } else {
                statement.bindText(12, _tmpSpeed)
            }
            val _tmpShareFid: String? = entity.shareFid
            if (_tmpShareFid == null) {
                statement.bindNull(13)
            } else {
                statement.bindText(13, _tmpShareFid)
            }
            val _tmpFromUid: String? = entity.fromUid
            if (_tmpFromUid == null) {
                statement.bindNull(14)
            } else {
                statement.bindText(14, _tmpFromUid)
            }
            val _tmpUserId: String? = entity.userId
            if (_tmpUserId == null) {
                statement.bindNull(15)
            } else {
                statement.bindText(15, _tmpUserId)
            }
            statement.bindLong(16, entity.vip_link.toLong())
            val _tmpQuality: String? = entity.quality
            if (_tmpQuality == null) {
                statement.bindNull(17)
            } else {
                statement.bindText(17, _tmpQuality)
            }
            val _tmpOss_fid: String? = entity.oss_fid
            if (_tmpOss_fid == null) {
                statement.bindNull(18)
            } else {
                statement.bindText(18, _tmpOss_fid)
            }
            val _tmpMusic_list: String? = entity.music_list
            if (_tmpMusic_list == null) {
                statement.bindNull(19)
            } else {
                statement.bindText(19, _tmpMusic_list)
            }
            statement.bindLong(20, entity.updateTime)
            statement.bindLong(21, entity.runtime.toLong())
            val _tmpImdbId: String? = entity.imdbId
            if (_tmpImdbId == null) {
                statement.bindNull(22)
            } else {
                statement.bindText(22, _tmpImdbId)
            }
            val _tmpParentImdbId: String? = entity.parentImdbId
            if (_tmpParentImdbId == null) {
                statement.bindNull(23)
            } else {
                statement.bindText(23, _tmpParentImdbId)
            }
            statement.bindLong(24, if (entity.hls) 1L else 0L)
            // The same id goes into the WHERE clause. As with delete, a null id updates no row.
            if (_tmpId == null) {
                statement.bindNull(25)
            } else {
                statement.bindLong(25, _tmpId)
            }
        }
    }

    companion object {
        /**
         * No type converters are needed, because every column maps to a primitive, text or boolean
         * stored as an integer.
         */
        fun getRequiredConverters(): List<KClass<*>> = emptyList()

        /**
         * handleMultiple runs the delete once per entity inside the caller's transaction.
         */
        private fun deleteLambda0(
            impl: DownloadFileDao_UserAppDatabase_Impl,
            files: Array<out DownloadFile>,
            _connection: SQLiteConnection,
        ) {
            impl.__deleteAdapterOfDownloadFile.handleMultiple(_connection, files)
        }

        private fun deleteListLambda0(
            impl: DownloadFileDao_UserAppDatabase_Impl,
            files: List<DownloadFile>,
            _connection: SQLiteConnection,
        ) {
            impl.__deleteAdapterOfDownloadFile.handleMultiple(_connection, files)
        }

        private fun deleteListByParentImdbIdLambda0(
            query: String,
            parentImdbIds: List<String>,
            _connection: SQLiteConnection,
        ) {
            // The statement is always closed in finally, even if binding or stepping throws.
            val _stmt: SQLiteStatement = _connection.prepare(query)
            try {
                var _argIndex: Int = 1
                for (_item: String in parentImdbIds) {
                    _stmt.bindText(_argIndex, _item)
                    _argIndex++
                }
                // A DELETE finishes in a single step, so the boolean result is not needed.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }

        private fun findByImdbIdLambda0(
            query: String,
            imdbId: String,
            parentImdbId: String,
            _connection: SQLiteConnection,
        ): List<DownloadFile> {
            // The connection comes from performBlocking and is valid only inside that block. The
            // statement must not escape it.
            val _stmt: SQLiteStatement = _connection.prepare(query)
            try {
                _stmt.bindText(1, imdbId)
                _stmt.bindText(2, parentImdbId)
                // Columns are looked up by name, not position, so the order of the select * result
                // does not matter. Each lookup throws if the table lacks that column.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
                val _columnIndexOfFid: Int = getColumnIndexOrThrow(_stmt, "FID")
                val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "URL")
                val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "PARENT_ID")
                val _columnIndexOfLocalPath: Int = getColumnIndexOrThrow(_stmt, "LOCAL_PATH")
                val _columnIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "FILE_NAME")
                val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "STATUS")
                val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "SIZE")
                val _columnIndexOfDownloadSize: Int = getColumnIndexOrThrow(_stmt, "DOWNLOAD_SIZE")
                val _columnIndexOfTaskId: Int = getColumnIndexOrThrow(_stmt, "TASK_ID")
                val _columnIndexOfThumb: Int = getColumnIndexOrThrow(_stmt, "THUMB")
                val _columnIndexOfSpeed: Int = getColumnIndexOrThrow(_stmt, "speed")
                val _columnIndexOfShareFid: Int = getColumnIndexOrThrow(_stmt, "SHARE_FID")
                val _columnIndexOfFromUid: Int = getColumnIndexOrThrow(_stmt, "FROM_UID")
                val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "USER_ID")
                val _columnIndexOfVipLink: Int = getColumnIndexOrThrow(_stmt, "VIP_LINK")
                val _columnIndexOfQuality: Int = getColumnIndexOrThrow(_stmt, "QUALITY")
                val _columnIndexOfOssFid: Int = getColumnIndexOrThrow(_stmt, "OSS_FID")
                val _columnIndexOfMusicList: Int = getColumnIndexOrThrow(_stmt, "MUSIC_LIST")
                val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "UPDATE_TIME")
                val _columnIndexOfRuntime: Int = getColumnIndexOrThrow(_stmt, "RUNTIME")
                val _columnIndexOfImdbId: Int = getColumnIndexOrThrow(_stmt, "IMDB_ID")
                val _columnIndexOfParentImdbId: Int = getColumnIndexOrThrow(_stmt, "PARENT_IMDB_ID")
                val _columnIndexOfHls: Int = getColumnIndexOrThrow(_stmt, "hls")
                val _result: MutableList<DownloadFile> = ArrayList()
                // Each step moves to the next row and returns false after the last one. No rows
                // gives an empty list, not null.
                while (_stmt.step()) {
                    val _item = DownloadFile()
                    // Nullable columns are checked with isNull first. Reading a NULL through
                    // getLong or getText would otherwise yield 0 or an empty value instead of
                    // null.
                    _item.id = if (_stmt.isNull(_columnIndexOfId)) null else _stmt.getLong(_columnIndexOfId)
                    _item.fid = if (_stmt.isNull(_columnIndexOfFid)) null else _stmt.getText(_columnIndexOfFid)
                    _item.url = if (_stmt.isNull(_columnIndexOfUrl)) null else _stmt.getText(_columnIndexOfUrl)
                    _item.parentId = if (_stmt.isNull(_columnIndexOfParentId)) null else _stmt.getText(_columnIndexOfParentId)
                    _item.localPath = if (_stmt.isNull(_columnIndexOfLocalPath)) null else _stmt.getText(_columnIndexOfLocalPath)
                    _item.fileName = if (_stmt.isNull(_columnIndexOfFileName)) null else _stmt.getText(_columnIndexOfFileName)
                    // Integer columns are read as Long and narrowed with toInt. Values outside the
                    // Int range wrap rather than fail.
                    _item.status = _stmt.getLong(_columnIndexOfStatus).toInt()
                    // Non-null numeric fields skip the isNull check, so a stored NULL reads back
                    // as 0.
                    _item.size = _stmt.getLong(_columnIndexOfSize)
                    _item.downloadSize = _stmt.getLong(_columnIndexOfDownloadSize)
                    _item.taskId = _stmt.getLong(_columnIndexOfTaskId).toInt()
                    _item.thumb = if (_stmt.isNull(_columnIndexOfThumb)) null else _stmt.getText(_columnIndexOfThumb)
                    _item.speed = if (_stmt.isNull(_columnIndexOfSpeed)) null else _stmt.getText(_columnIndexOfSpeed)
                    _item.shareFid = if (_stmt.isNull(_columnIndexOfShareFid)) null else _stmt.getText(_columnIndexOfShareFid)
                    _item.fromUid = if (_stmt.isNull(_columnIndexOfFromUid)) null else _stmt.getText(_columnIndexOfFromUid)
                    _item.userId = if (_stmt.isNull(_columnIndexOfUserId)) null else _stmt.getText(_columnIndexOfUserId)
                    _item.vip_link = _stmt.getLong(_columnIndexOfVipLink).toInt()
                    _item.quality = if (_stmt.isNull(_columnIndexOfQuality)) null else _stmt.getText(_columnIndexOfQuality)
                    _item.oss_fid = if (_stmt.isNull(_columnIndexOfOssFid)) null else _stmt.getText(_columnIndexOfOssFid)
                    _item.music_list = if (_stmt.isNull(_columnIndexOfMusicList)) null else _stmt.getText(_columnIndexOfMusicList)
                    _item.updateTime = _stmt.getLong(_columnIndexOfUpdateTime)
                    _item.runtime = _stmt.getLong(_columnIndexOfRuntime).toInt()
                    _item.imdbId = if (_stmt.isNull(_columnIndexOfImdbId)) null else _stmt.getText(_columnIndexOfImdbId)
                    _item.parentImdbId = if (_stmt.isNull(_columnIndexOfParentImdbId)) null else _stmt.getText(_columnIndexOfParentImdbId)
                    // Any nonzero stored value reads as true.
                    _item.hls = _stmt.getLong(_columnIndexOfHls).toInt() != 0
                    _result.add(_item)
                }
                return _result
            } finally {
                _stmt.close()
            }
        }

        private fun findHlsFilesLambda0(
            query: String,
            uid: String,
            _connection: SQLiteConnection,
        ): List<DownloadFile> {
            // This mapping must stay identical to the one in findByImdbIdLambda0. A column change
            // has to be made in both readers, both write adapters and both queries.
            val _stmt: SQLiteStatement = _connection.prepare(query)
            try {
                _stmt.bindText(1, uid)
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
                val _columnIndexOfFid: Int = getColumnIndexOrThrow(_stmt, "FID")
                val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "URL")
                val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "PARENT_ID")
                val _columnIndexOfLocalPath: Int = getColumnIndexOrThrow(_stmt, "LOCAL_PATH")
                val _columnIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "FILE_NAME")
                val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "STATUS")
                val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "SIZE")
                val _columnIndexOfDownloadSize: Int = getColumnIndexOrThrow(_stmt, "DOWNLOAD_SIZE")
                val _columnIndexOfTaskId: Int = getColumnIndexOrThrow(_stmt, "TASK_ID")
                val _columnIndexOfThumb: Int = getColumnIndexOrThrow(_stmt, "THUMB")
                val _columnIndexOfSpeed: Int = getColumnIndexOrThrow(_stmt, "speed")
                val _columnIndexOfShareFid: Int = getColumnIndexOrThrow(_stmt, "SHARE_FID")
                val _columnIndexOfFromUid: Int = getColumnIndexOrThrow(_stmt, "FROM_UID")
                val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "USER_ID")
                val _columnIndexOfVipLink: Int = getColumnIndexOrThrow(_stmt, "VIP_LINK")
                val _columnIndexOfQuality: Int = getColumnIndexOrThrow(_stmt, "QUALITY")
                val _columnIndexOfOssFid: Int = getColumnIndexOrThrow(_stmt, "OSS_FID")
                val _columnIndexOfMusicList: Int = getColumnIndexOrThrow(_stmt, "MUSIC_LIST")
                val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "UPDATE_TIME")
                val _columnIndexOfRuntime: Int = getColumnIndexOrThrow(_stmt, "RUNTIME")
                val _columnIndexOfImdbId: Int = getColumnIndexOrThrow(_stmt, "IMDB_ID")
                val _columnIndexOfParentImdbId: Int = getColumnIndexOrThrow(_stmt, "PARENT_IMDB_ID")
                val _columnIndexOfHls: Int = getColumnIndexOrThrow(_stmt, "hls")
                val _result: MutableList<DownloadFile> = ArrayList()
                while (_stmt.step()) {
                    val _item = DownloadFile()
                    _item.id = if (_stmt.isNull(_columnIndexOfId)) null else _stmt.getLong(_columnIndexOfId)
                    _item.fid = if (_stmt.isNull(_columnIndexOfFid)) null else _stmt.getText(_columnIndexOfFid)
                    _item.url = if (_stmt.isNull(_columnIndexOfUrl)) null else _stmt.getText(_columnIndexOfUrl)
                    _item.parentId = if (_stmt.isNull(_columnIndexOfParentId)) null else _stmt.getText(_columnIndexOfParentId)
                    _item.localPath = if (_stmt.isNull(_columnIndexOfLocalPath)) null else _stmt.getText(_columnIndexOfLocalPath)
                    _item.fileName = if (_stmt.isNull(_columnIndexOfFileName)) null else _stmt.getText(_columnIndexOfFileName)
                    _item.status = _stmt.getLong(_columnIndexOfStatus).toInt()
                    _item.size = _stmt.getLong(_columnIndexOfSize)
                    _item.downloadSize = _stmt.getLong(_columnIndexOfDownloadSize)
                    _item.taskId = _stmt.getLong(_columnIndexOfTaskId).toInt()
                    _item.thumb = if (_stmt.isNull(_columnIndexOfThumb)) null else _stmt.getText(_columnIndexOfThumb)
                    _item.speed = if (_stmt.isNull(_columnIndexOfSpeed)) null else _stmt.getText(_columnIndexOfSpeed)
                    _item.shareFid = if (_stmt.isNull(_columnIndexOfShareFid)) null else _stmt.getText(_columnIndexOfShareFid)
                    _item.fromUid = if (_stmt.isNull(_columnIndexOfFromUid)) null else _stmt.getText(_columnIndexOfFromUid)
                    _item.userId = if (_stmt.isNull(_columnIndexOfUserId)) null else _stmt.getText(_columnIndexOfUserId)
                    _item.vip_link = _stmt.getLong(_columnIndexOfVipLink).toInt()
                    _item.quality = if (_stmt.isNull(_columnIndexOfQuality)) null else _stmt.getText(_columnIndexOfQuality)
                    _item.oss_fid = if (_stmt.isNull(_columnIndexOfOssFid)) null else _stmt.getText(_columnIndexOfOssFid)
                    _item.music_list = if (_stmt.isNull(_columnIndexOfMusicList)) null else _stmt.getText(_columnIndexOfMusicList)
                    _item.updateTime = _stmt.getLong(_columnIndexOfUpdateTime)
                    _item.runtime = _stmt.getLong(_columnIndexOfRuntime).toInt()
                    _item.imdbId = if (_stmt.isNull(_columnIndexOfImdbId)) null else _stmt.getText(_columnIndexOfImdbId)
                    _item.parentImdbId = if (_stmt.isNull(_columnIndexOfParentImdbId)) null else _stmt.getText(_columnIndexOfParentImdbId)
                    _item.hls = _stmt.getLong(_columnIndexOfHls).toInt() != 0
                    _result.add(_item)
                }
                return _result
            } finally {
                _stmt.close()
            }
        }
    }
}
