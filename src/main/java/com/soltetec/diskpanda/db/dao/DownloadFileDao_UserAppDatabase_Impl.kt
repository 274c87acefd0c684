/*
 * Stores and loads DownloadFile records in the download_file table for the DownloadFileDao
 * interface, using Room's connection-level SQLite API. Writes go through three private adapters.
 * Each adapter pairs fixed SQL text with a bind method that turns one entity into positional
 * values, and the insert and update statements carry one value per column. Reads prepare a
 * statement, bind arguments by position, resolve every column by name and copy each row into a new
 * DownloadFile. Blocking calls run through performBlocking on the shared RoomDatabase, while Flow
 * calls wrap the same kind of read in createFlow so that writes to download_file make them query
 * again. Each statement is closed in a finally block or a use scope, so it closes even when
 * binding or stepping throws.
 */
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
    /**
     * The one database handle shared by every method in the class. Writes and blocking reads pass
     * it to performBlocking, and Flow reads pass it to createFlow, so all statements run on
     * connections this database provides.
     */
    private val __db: RoomDatabase

    /**
     * One insert adapter serves every insert call. Its SQL text never changes, so only the values
     * bound for each entity differ from row to row.
     */
    private val __insertAdapterOfDownloadFile = DownloadFileInsertAdapter()

    /**
     * Deletes match on _id alone, so none of the other fields of a passed entity affect which row
     * is removed.
     */
    private val __deleteAdapterOfDownloadFile = DownloadFileDeleteAdapter()

    /**
     * Updates rewrite all 24 columns of the row whose _id matches. An entity read earlier
     * therefore overwrites any newer column values with the values it still holds.
     */
    private val __updateAdapterOfDownloadFile = DownloadFileUpdateAdapter()

    /**
     * The property is declared without an initializer, so this block must assign it. The adapters
     * above do not touch the database, so their initialization running before this block needs no
     * particular order.
     */
    init {
        // The constructor parameter has the same name as the property. Writing this.__db is what
        // targets the property instead of the parameter.
        this.__db = __db
    }

    /**
     * The arguments false and true ask for a writable connection inside a transaction, so every
     * entity of one call is written within that single transaction. The vararg arrives as an
     * array, which the adapter walks in order, running its statement once per entity.
     */
    @Suppress("DEPRECATION")
    override fun insert(vararg files: DownloadFile): Unit = performBlocking(this.__db, false, true) { _connection ->
        __insertAdapterOfDownloadFile.insert(_connection, files)
    }

    /**
     * Hands the array to a companion helper, which runs the delete adapter once per entity inside
     * one write transaction. An empty call deletes nothing.
     */
    @Suppress("DEPRECATION")
    override fun delete(vararg files: DownloadFile): Unit = performBlocking(this.__db, false, true) { _connection ->
        deleteLambda0(this@DownloadFileDao_UserAppDatabase_Impl, files, _connection)
    }

    /**
     * This is the List form of delete, with the same transaction and the same match on _id. Its
     * companion helper accepts a List instead of an array.
     */
    @Suppress("DEPRECATION")
    override fun deleteList(files: List<DownloadFile>): Unit = performBlocking(this.__db, false, true) { _connection ->
        deleteListLambda0(this@DownloadFileDao_UserAppDatabase_Impl, files, _connection)
    }

    /**
     * Each entity is bound to the UPDATE statement in turn, all within one write transaction. An
     * entity whose _id matches no row changes nothing.
     */
    @Suppress("DEPRECATION")
    override fun update(vararg files: DownloadFile): Unit = performBlocking(this.__db, false, true) { _connection ->
        __updateAdapterOfDownloadFile.handleMultiple(_connection, files)
    }

    /**
     * The arguments true and false request a read-only connection without a transaction, which is
     * the pattern for every blocking read here. The WHERE clause tests USER_ID and PARENT_IMDB_ID,
     * so imdbId is compared with the PARENT_IMDB_ID column and not with IMDB_ID.
     */
    override fun findByImdbId(uid: String, imdbId: String): MutableList<DownloadFile> = performBlocking(this.__db, true, false) { _connection ->
        val _sql: String = "select * from download_file where USER_ID = ? and PARENT_IMDB_ID = ?"
        // The helper binds its second and third arguments to placeholders 1 and 2 in that order.
        // Passing uid before imdbId is therefore what sends uid to USER_ID and imdbId to
        // PARENT_IMDB_ID.
        findByImdbIdLambda0(_sql, uid, imdbId, _connection)
    }

    /**
     * The test hls = 1 matches rows that the adapters wrote with isHls true, because they store
     * exactly 1 for true and 0 for false.
     */
    override fun findHlsFiles(uid: String): MutableList<DownloadFile> = performBlocking(this.__db, true, false) { _connection ->
        val _sql: String = "SELECT * FROM download_file WHERE hls = 1 and  USER_ID = ?"
        // Only the user id is bound, because the hls condition is a literal in the SQL text rather
        // than a placeholder.
        findHlsFilesLambda0(_sql, uid, _connection)
    }

    /**
     * The statement text is built on every call because the number of placeholders depends on the
     * input list. The DELETE has no USER_ID condition, so matching rows are removed for all users,
     * not just one.
     */
    @Suppress("DEPRECATION")
    override fun deleteListByParentImdbId(parentImdbId: List<String>): Unit = performBlocking(this.__db, false, true) { _connection ->
        val _stringBuilder: StringBuilder = StringBuilder()
        // The opening parenthesis is written here, and the placeholders and closing parenthesis
        // follow. With a list of three ids the finished text ends in (?,?,?).
        _stringBuilder.append("delete from download_file where PARENT_IMDB_ID in (")
        val _inputSize: Int = parentImdbId.size
        // Appends one question mark per element, separated by commas. An empty list leaves in (),
        // which SQLite evaluates as false, so no rows are deleted.
        appendPlaceholders(_stringBuilder, _inputSize)
        // Closes the IN list. Without it the statement would fail to prepare.
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        // The helper binds the ids from index 1 upward in list order. Its placeholder count
        // matches because both use parentImdbId.size.
        deleteListByParentImdbIdLambda0(_sql, parentImdbId, _connection)
    }

    /**
     * The SQL contains USER_ID = ? twice, making three placeholders in all. The helper binds
     * userId to both the first and the third, so the repeated condition is the same test, and only
     * IMDB_ID narrows the count further.
     */
    override fun getDownloadCountByImdbId(userId: String, imdbId: String): Int = performBlocking(this.__db, true, false) { _connection ->
        val _sql: String = "select count(*) from download_file where USER_ID = ? and IMDB_ID = ? and USER_ID = ?"
        // The count comes back as an Int. A user with no matching rows yields 0, because count(*)
        // always returns one row.
        getDownloadCountByImdbIdBody(_sql, userId, imdbId, _connection)
    }

    /**
     * This Flow form has only two placeholders, user and IMDB_ID, and pairs with a helper that
     * binds exactly two values. The SQL is fixed once, when the Flow is created, while binding
     * happens afresh on every run.
     */
    override fun getDownloadCountByImdbIdFlow(userId: String, imdbId: String): Flow<Int> {
        // The text is built outside the block and captured, so re-runs reuse the same string
        // instead of rebuilding it.
        val _sql: String = "select count(*) from download_file where USER_ID = ? and IMDB_ID = ?"
        // The false argument means the query block does not open its own transaction. The table
        // array limits re-runs to writes on download_file.
        return createFlow(this.__db, false, arrayOf("download_file")) { _connection ->
            getDownloadCountByImdbIdFlowBody(_sql, userId, imdbId, _connection)
        }
    }

    /**
     * The limit 1 clause means at most one row reaches the helper. Without an ORDER BY, SQLite
     * decides which row comes first when several rows share these three values. The result is null
     * when nothing matches.
     */
    override fun getByUidLocalPathFileName(
        uid: String,
        localPath: String,
        fileName: String,
    ): DownloadFile? = performBlocking(this.__db, true, false) { _connection ->
        val _sql: String = "select * from download_file where USER_ID = ? and LOCAL_PATH = ? and FILE_NAME = ? limit 1"
        // The helper binds its three strings to placeholders 1, 2 and 3 in the order given, which
        // here matches USER_ID, LOCAL_PATH and FILE_NAME.
        queryByUidLocalPathFileName(_sql, uid, localPath, fileName, _connection)
    }

    /**
     * The status != ? condition skips the row whose status equals the argument. For example, with
     * status 3 a row at status 3 is passed over and another match is returned. A row with a NULL
     * status fails != in SQL and is skipped as well.
     */
    override fun getByUidLocalPathFileNameStatus(
        uid: String,
        localPath: String,
        fileName: String,
        status: Int,
    ): DownloadFile? = performBlocking(this.__db, true, false) { _connection ->
        val _sql: String = "select * from download_file where USER_ID = ? and LOCAL_PATH = ? and FILE_NAME = ? and status != ? limit 1"
        // The status argument is bound as the fourth placeholder. Its helper binds it as a Long
        // after the three text values.
        getByUidLocalPathFileNameStatusBody(_sql, uid, localPath, fileName, status, _connection)
    }

    /**
     * The public parameter order is uid, fid, localPath, but the SQL tests fid, LOCAL_PATH and
     * USER_ID in that order.
     */
    override fun getByFidLocalPathUid(
        uid: String,
        fid: String,
        localPath: String,
    ): DownloadFile? = performBlocking(this.__db, true, false) { _connection ->
        val _sql: String = "select * from download_file where fid = ? and LOCAL_PATH = ? and USER_ID = ? limit 1"
        // This reuses the helper that binds purely by position. Passing fid, localPath, uid here
        // lines each value up with the SQL's order, so reordering either the arguments or the
        // WHERE clause alone would compare values against the wrong columns.
        queryByUidLocalPathFileName(_sql, fid, localPath, uid, _connection)
    }

    /**
     * Returns every row for the user in no guaranteed order, and an empty list when the user has
     * none.
     */
    override fun getListByUid(uid: String): List<DownloadFile> = performBlocking(this.__db, true, false) { _connection ->
        val _sql: String = "select * from download_file where USER_ID = ?"
        // The helper is an extension on SQLiteConnection, so the connection is the receiver here
        // instead of a trailing argument.
        _connection.readListByUid(_sql, uid)
    }

    /**
     * Counts the user's rows whose status is 4, 6 or 8. The getDownloadingCount2 method counts a
     * different set, 4, 5 or 6, so the two are not interchangeable.
     */
    override fun getDownloadingCount(uid: String): Int = performBlocking(this.__db, true, false) { _connection ->
        val _sql: String = "select count(*) from download_file where USER_ID = ? and (status = 4 or status = 6 or status = 8)"
        // The count(*) query always yields one row, so the helper's fallback of 0 is reached only
        // if stepping produces no row.
        getDownloadingCountBody(_sql, uid, _connection)
    }

    /**
     * Emits a Long rather than an Int, using the same status set of 4, 6 and 8 as
     * getDownloadingCount. Its helper therefore keeps the full 64-bit count without converting it.
     */
    override fun getDownloadingCountFlow(uid: String): Flow<Long> {
        val _sql: String = "select count(*) from download_file where USER_ID = ? and (status = 4 or status = 6 or status = 8)"
        // Any write to download_file re-runs the count, including writes that do not change it.
        // The same number may then be emitted more than once.
        return createFlow(this.__db, false, arrayOf("download_file")) { _connection ->
            getDownloadingCountFlowBody(_sql, uid, _connection)
        }
    }

    /**
     * The SQL is assembled before performBlocking is called because building the text needs no
     * connection. Rows come back in SQLite's order, not the order of fids. An id with no row is
     * simply absent, and a repeated id does not repeat its row.
     */
    override fun getListByFids(fids: List<String>): List<DownloadFile> {
        val _stringBuilder: StringBuilder = StringBuilder()
        // The statement matches on the FID column only, with no user filter.
        _stringBuilder.append("select * from download_file where FID IN (")
        val _inputSize: Int = fids.size
        // Writes one placeholder per fid. For example, two fids give FID IN (?,?).
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        // This read runs without a transaction. The placeholders were already sized to fids, and
        // the helper binds each element in turn.
        return performBlocking(this.__db, true, false) { _connection ->
            getListByFidsLambda0(_sql, fids, _connection)
        }
    }

    /**
     * Returns the user's rows whose status equals the argument exactly. Rows with a NULL status
     * never match.
     */
    override fun getListByStatus(
        uid: String,
        status: Int,
    ): List<DownloadFile> = performBlocking(this.__db, true, false) { _connection ->
        val _sql: String = "select * from download_file where USER_ID = ? and status = ?"
        // This helper differs from readListByStatusFlow only by the caller, and both bind uid
        // first and status second.
        _connection.readListByStatus(_sql, uid, status)
    }

    /**
     * The ORDER BY _id clause keeps pages stable between calls as long as rows are not added or
     * removed. For example, limit 20 with offset 40 returns the user's 41st to 60th rows in
     * ascending _id. A negative limit has no upper bound in SQLite.
     */
    override fun getListPaged(
        uid: String,
        limit: Int,
        offset: Int,
    ): List<DownloadFile> = performBlocking(this.__db, true, false) { _connection ->
        val _sql: String = "SELECT * FROM download_file where USER_ID = ? ORDER BY _id LIMIT ? OFFSET ?"
        // This calls the private five-argument overload of getListPaged. Overload resolution picks
        // it from the extra sql and connection arguments.
        getListPaged(_sql, uid, limit, offset, _connection)
    }

    /**
     * Emits a fresh Int count each time download_file changes. Values reach the collector as
     * created by count(*) narrowed with toInt.
     */
    override fun getCountByStatusFlow(uid: String, status: Int): Flow<Int> {
        val _sql: String = "SELECT COUNT(*) FROM download_file WHERE USER_ID = ? AND status = ?"
        // The block binds uid and status on each run, so the same Flow always counts for the
        // arguments it was created with.
        return createFlow(this.__db, false, arrayOf("download_file")) { _connection ->
            getCountByStatusFlowBody(_sql, uid, status, _connection)
        }
    }

    /**
     * The COALESCE in the SQL plus the helper's fallback means 0 is emitted both for a row with a
     * NULL status and for no matching row. If several rows match, only the first one stepped
     * supplies the status.
     */
    override fun getStatusByUidFidFlow(uid: String, fid: String): Flow<Int> {
        val _sql: String = "select COALESCE(status, 0) from download_file where USER_ID = ? and fid = ?"
        // This shares the same private helper as the blocking getStatusByUidFid, so both forms
        // return identical values for identical data.
        return createFlow(this.__db, false, arrayOf("download_file")) { _connection ->
            getStatusByUidFid(_sql, uid, fid, _connection)
        }
    }

    /**
     * Holds the column order that bind must follow: placeholder n receives the nth column named in
     * createQuery. Adding, removing or moving a column therefore means changing both methods
     * together.
     */
    private class DownloadFileInsertAdapter : EntityInsertAdapter<DownloadFile>() {
        /**
         * INSERT OR REPLACE removes an existing row that conflicts on a primary or unique key
         * before inserting. Re-inserting an entity that keeps its _id therefore overwrites that
         * row instead of throwing.
         */
        override fun createQuery(): String = "INSERT OR REPLACE INTO `download_file` (`_id`,`FID`,`URL`,`PARENT_ID`,`LOCAL_PATH`,`FILE_NAME`,`STATUS`,`SIZE`,`DOWNLOAD_SIZE`,`TASK_ID`,`THUMB`,`speed`,`SHARE_FID`,`FROM_UID`,`USER_ID`,`VIP_LINK`,`QUALITY`,`OSS_FID`,`MUSIC_LIST`,`UPDATE_TIME`,`RUNTIME`,`IMDB_ID`,`PARENT_IMDB_ID`,`hls`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        /**
         * Nullable object fields bind NULL when absent. Primitive-backed fields (status, size,
         * downloadSize, taskId, vip_link, updateTime, runtime and the hls flag) always bind a
         * number.
         */
        override fun bind(statement: SQLiteStatement, entity: DownloadFile) {
            // A null id binds SQL NULL to the _id placeholder, and a non-null id binds its Long
            // value.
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
            // Int fields widen to Long because SQLiteStatement binds integers only as Long. The
            // readers narrow them back with toInt.
            statement.bindLong(7, entity.status.toLong())
            // Size values are already Long, so they bind without conversion, and the readers read
            // them back without narrowing.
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
            // The vip_link value widens from Int to Long here, the same way status and taskId do.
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
            // The updateTime value is stored as a plain integer column, with no conversion beyond
            // binding the Long.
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
            // The flag is stored as exactly 1 or 0. That is what the hls = 1 test in findHlsFiles
            // and the readers' != 0 check rely on.
            statement.bindLong(24, if (entity.isHls) 1L else 0L)
        }
    }

    /**
     * Binds only the id. An entity whose id is null binds NULL, and because _id = NULL is never
     * true in SQL, such an entity deletes no row.
     */
    private class DownloadFileDeleteAdapter : EntityDeleteOrUpdateAdapter<DownloadFile>() {
        /**
         * Backquoted identifiers keep the table and column names literal, whatever their case or
         * spelling.
         */
        override fun createQuery(): String = "DELETE FROM `download_file` WHERE `_id` = ?"

        /**
         * The single placeholder is the WHERE key, so only _id needs binding.
         */
        override fun bind(statement: SQLiteStatement, entity: DownloadFile) {
            val _tmpId: Long? = entity.id
            if (_tmpId == null) {
                statement.bindNull(1)
            } else {
                statement.bindLong(1, _tmpId)
            }
        }
    }

    /**
     * This adapter uses the same binding order as the insert adapter for placeholders 1 to 24,
     * plus one more value for the key.
     */
    private class DownloadFileUpdateAdapter : EntityDeleteOrUpdateAdapter<DownloadFile>() {
        /**
         * The statement has 25 placeholders. The first 24 set every column, including _id itself,
         * and the 25th is the WHERE key. Both receive the same id, so an update never moves a row
         * to a different key.
         */
        override fun createQuery(): String = "UPDATE `download_file` SET `_id` = ?,`FID` = ?,`URL` = ?,`PARENT_ID` = ?,`LOCAL_PATH` = ?,`FILE_NAME` = ?,`STATUS` = ?,`SIZE` = ?,`DOWNLOAD_SIZE` = ?,`TASK_ID` = ?,`THUMB` = ?,`speed` = ?,`SHARE_FID` = ?,`FROM_UID` = ?,`USER_ID` = ?,`VIP_LINK` = ?,`QUALITY` = ?,`OSS_FID` = ?,`MUSIC_LIST` = ?,`UPDATE_TIME` = ?,`RUNTIME` = ?,`IMDB_ID` = ?,`PARENT_IMDB_ID` = ?,`hls` = ? WHERE `_id` = ?"

        /**
         * The first 24 binds mirror the insert adapter's bind line for line, so a column change
         * must be made in all three places: createQuery here, this bind and the insert adapter.
         */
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
            // Status widens to Long for binding, as in the insert path.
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
            // The hls flag is written as 1 or 0, so a row stays consistent with the hls = 1 filter
            // after an update.
            statement.bindLong(24, if (entity.isHls) 1L else 0L)
            // Placeholder 25 reuses the id read at the start of bind. A null id makes the WHERE
            // false, so the update touches no row.
            if (_tmpId == null) {
                statement.bindNull(25)
            } else {
                statement.bindLong(25, _tmpId)
            }
        }
    }

    /**
     * The List overload of update behaves like the vararg form, using the same adapter within one
     * write transaction.
     */
    override fun update(downloadFiles: List<DownloadFile>): Unit = performBlocking(this.__db, false, true) { _connection ->
        __updateAdapterOfDownloadFile.handleMultiple(_connection, downloadFiles)
    }

    /**
     * Emits the user's full row list again after every write to download_file, whether or not this
     * user's rows changed.
     */
    override fun getListByUidFlow(uid: String): Flow<List<DownloadFile>> {
        val _sql: String = "select * from download_file where USER_ID = ?"
        // This calls the private three-argument getListByUidFlow helper, not this public method.
        // The helper's extra parameters make it a separate overload.
        return createFlow(this.__db, false, arrayOf("download_file")) { _connection ->
            getListByUidFlow(_sql, uid, _connection)
        }
    }

    /**
     * Returns the user's rows whose status differs from the argument. Rows with a NULL status fail
     * the != test and are left out.
     */
    override fun getListByUidNotStatus(uid: String, status: Int): List<DownloadFile> = performBlocking(this.__db, true, false) { _connection ->
        val _sql: String = "select * from download_file where USER_ID = ? and status != ?"
        getListByUidNotStatus(_sql, uid, status, _connection)
    }

    /**
     * Returns 0 both when the matched row's status is NULL and when no row matches, so 0 cannot
     * tell those cases apart.
     */
    override fun getStatusByUidFid(uid: String, fid: String): Int = performBlocking(this.__db, true, false) { _connection ->
        val _sql: String = "select COALESCE(status, 0) from download_file where USER_ID = ? and fid = ?"
        getStatusByUidFid(_sql, uid, fid, _connection)
    }

    /**
     * This is the Flow form of getListByStatus, with the same SQL and binding order: uid first,
     * then status.
     */
    override fun getListByStatusFlow(uid: String, status: Int): Flow<List<DownloadFile>> {
        val _sql: String = "select * from download_file where USER_ID = ? and status = ?"
        return createFlow(this.__db, false, arrayOf("download_file")) { _connection ->
            _connection.readListByStatusFlow(_sql, uid, status)
        }
    }

    /**
     * The third parameter fills LOCAL_PATH. This query tests USER_ID, FILE_NAME and LOCAL_PATH in
     * that order, and its helper binds in that same order, unlike queryByUidLocalPathFileName,
     * which expects the local path second.
     */
    override fun getByUidFileNamePath(
        uid: String,
        fileName: String,
        loadFile: String,
    ): DownloadFile? = performBlocking(this.__db, true, false) { _connection ->
        val _sql: String = "select * from download_file where USER_ID = ? and FILE_NAME = ? and LOCAL_PATH = ? limit 1"
        // This passes fileName before loadFile so that each value lands on its matching
        // placeholder, because binding goes purely by position.
        queryByUidFileNamePath(_sql, uid, fileName, loadFile, _connection)
    }

    /**
     * USER_ID is tested twice, so there are three placeholders, and the helper binds uid at
     * positions 1 and 3. This counts by PARENT_IMDB_ID, whereas the getDownloadCountByImdbId pair
     * counts by IMDB_ID.
     */
    override fun getDownloadCountByParentImdbIdFlow(uid: String, imdbId: String): Flow<Int> {
        val _sql: String = "select count(*) from download_file where USER_ID = ? and PARENT_IMDB_ID = ? and USER_ID = ?"
        return createFlow(this.__db, false, arrayOf("download_file")) { _connection ->
            getDownloadCountByParentImdbIdFlowBody(_sql, uid, imdbId, _connection)
        }
    }

    /**
     * This is the blocking twin of the Flow above. It uses the same three-placeholder SQL and
     * binds uid at positions 1 and 3.
     */
    override fun getDownloadCountByParentImdbId(uid: String, imdbId: String): Int = performBlocking(this.__db, true, false) { _connection ->
        val _sql: String = "select count(*) from download_file where USER_ID = ? and PARENT_IMDB_ID = ? and USER_ID = ?"
        getDownloadCountByParentImdbIdBody(_sql, uid, imdbId, _connection)
    }

    /**
     * Reads rows of every user, because the SQL has no USER_ID condition. Any row with a non-null
     * IMDB_ID is returned, ordered by _id.
     */
    override fun getDownloadGroupByImdbId(): Flow<List<DownloadFile>> {
        // The statement has no GROUP BY, so each matching row appears individually in the emitted
        // list.
        val _sql: String = "select * from download_file where IMDB_ID IS NOT NULL order by download_file._id"
        return createFlow(this.__db, false, arrayOf("download_file")) { _connection ->
            getDownloadGroupByImdbIdBody(_sql, _connection)
        }
    }

    /**
     * Non-null return type: when no row matches, the Flow fails instead of emitting null.
     */
    override fun getByUidLocalPathFileNameFlow(
        uid: String,
        localPath: String,
        fileName: String,
    ): Flow<DownloadFile> {
        val _sql: String = "select * from download_file where USER_ID = ? and LOCAL_PATH = ? and FILE_NAME = ? limit 1"
        // The helper returns null on an empty result. The elvis turns that into an
        // IllegalStateException inside the Flow, so a collector receives the error and the Flow
        // ends. Code that may find no row can use the nullable blocking getByUidLocalPathFileName
        // instead.
        return createFlow(this.__db, false, arrayOf("download_file")) { _connection ->
            queryByUidLocalPathFileNameFlow(_sql, uid, localPath, fileName, _connection)
                ?: error("The query result was empty, but expected a single row to return a NON-NULL object of type <com.soltetec.diskpanda.db.entity.DownloadFile>.")
        }
    }

    /**
     * Counts the user's rows with status 4, 5 or 6, which is a different set from the 4, 6 or 8
     * used by getDownloadingCount and its Flow.
     */
    override fun getDownloadingCount2(uid: String): Int = performBlocking(this.__db, true, false) { _connection ->
        val _sql: String = "select  COUNT(*) from download_file where USER_ID = ? and (status = 4 or status = 5 or status = 6)"
        getDownloadingCount2Body(_sql, uid, _connection)
    }

    /**
     * Counts the user's rows whose status is neither 1 nor 2. A row with a NULL status fails both
     * != tests and is not counted.
     */
    override fun getCanDownloadCount(uid: String): Int = performBlocking(this.__db, true, false) { _connection ->
        val _sql: String = "select count(*) from download_file where USER_ID = ? and status != 1 and status != 2"
        getCanDownloadCountBody(_sql, uid, _connection)
    }

    /**
     * Holds helpers that need no instance of their own. The delete helpers take the DAO as a
     * parameter so they can reach its private delete adapter, which a companion object is allowed
     * to access.
     */
    companion object {
        /**
         * Returns an empty list because every DownloadFile field maps to a text or integer column
         * through the bind and read code here, with no type converter involved.
         */
        fun getRequiredConverters(): List<KClass<*>> = emptyList()

        /**
         * Receives the DAO and the vararg array from delete. It runs inside the transaction opened
         * by performBlocking in that method.
         */
        private fun deleteLambda0(
            impl: DownloadFileDao_UserAppDatabase_Impl,
            files: Array<out DownloadFile>,
            _connection: SQLiteConnection,
        ) {
            // The handleMultiple method runs the DELETE once per entity, binding each entity's id
            // in turn.
            impl.__deleteAdapterOfDownloadFile.handleMultiple(_connection, files)
        }

        /**
         * This is the List counterpart of deleteLambda0, called from deleteList inside that
         * method's write transaction.
         */
        private fun deleteListLambda0(
            impl: DownloadFileDao_UserAppDatabase_Impl,
            files: List<DownloadFile>,
            _connection: SQLiteConnection,
        ) {
            impl.__deleteAdapterOfDownloadFile.handleMultiple(_connection, files)
        }

        /**
         * The query argument already holds one placeholder per id. This helper only binds and
         * executes the statement, and it returns nothing because a DELETE yields no rows.
         */
        private fun deleteListByParentImdbIdLambda0(
            query: String,
            parentImdbIds: List<String>,
            _connection: SQLiteConnection,
        ) {
            // The statement is prepared on the connection that performBlocking supplied, so it
            // runs inside that call's transaction.
            val _stmt: SQLiteStatement = _connection.prepare(query)
            try {
                // Indexing starts at 1 because SQLite placeholders are 1-based. Binding at 0 would
                // be out of range.
                var _argIndex: Int = 1
                for (_item: String in parentImdbIds) {
                    _stmt.bindText(_argIndex, _item)
                    _argIndex++
                }
                // A single step executes the whole DELETE for every listed id at once.
                _stmt.step()
            } finally {
                // Closing in finally releases the statement even if a bind or the step throws.
                _stmt.close()
            }
        }

        /**
         * Binds by position only. Whatever the parameter names say, findByImdbId passes the user
         * id first, so placeholder 1 (USER_ID) receives the user id and placeholder 2
         * (PARENT_IMDB_ID) receives the IMDB value.
         */
        private fun findByImdbIdLambda0(
            query: String,
            imdbId: String,
            parentImdbId: String,
            _connection: SQLiteConnection,
        ): MutableList<DownloadFile> {
            // A new statement is prepared on each call, so no bound state carries over between
            // calls.
            val _stmt: SQLiteStatement = _connection.prepare(query)
            try {
                // Both arguments bind as text, matching the two string columns in the WHERE
                // clause.
                _stmt.bindText(1, imdbId)
                _stmt.bindText(2, parentImdbId)
                // Each column index is resolved by name once, before stepping, so mapping works
                // with select * regardless of physical column order. A missing column throws
                // before any row is read.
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
                // An empty result leaves this list empty rather than null, so callers can iterate
                // it directly.
                val _result: MutableList<DownloadFile> = ArrayList()
                // The step call advances to the next row and returns false after the last one,
                // which ends the loop.
                while (_stmt.step()) {
                    // A new DownloadFile is created for each row, so the returned items never
                    // share one instance.
                    val _item = DownloadFile()
                    // Nullable fields check isNull first, so a NULL column becomes null in the
                    // entity instead of a converted default.
                    _item.id = if (_stmt.isNull(_columnIndexOfId)) null else _stmt.getLong(_columnIndexOfId)
                    _item.fid = if (_stmt.isNull(_columnIndexOfFid)) null else _stmt.getText(_columnIndexOfFid)
                    _item.url = if (_stmt.isNull(_columnIndexOfUrl)) null else _stmt.getText(_columnIndexOfUrl)
                    _item.parentId = if (_stmt.isNull(_columnIndexOfParentId)) null else _stmt.getText(_columnIndexOfParentId)
                    _item.localPath = if (_stmt.isNull(_columnIndexOfLocalPath)) null else _stmt.getText(_columnIndexOfLocalPath)
                    _item.fileName = if (_stmt.isNull(_columnIndexOfFileName)) null else _stmt.getText(_columnIndexOfFileName)
                    // The status, size and other primitive-backed fields are read without a null
                    // check because the entity holds them as non-null numbers. Values from getLong
                    // are narrowed with toInt where the field is an Int.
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
                    // Any nonzero value counts as true. For example, a stored 1 gives true and 0
                    // gives false.
                    _item.isHls = _stmt.getLong(_columnIndexOfHls).toInt() != 0
                    _result.add(_item)
                }
                // The list is returned from inside try, and the finally block still closes the
                // statement before control leaves the method.
                return _result
            } finally {
                _stmt.close()
            }
        }

        /**
         * This helper has the same mapping as findByImdbIdLambda0 but binds only the user id,
         * because hls = 1 is fixed in the SQL.
         */
        private fun findHlsFilesLambda0(
            query: String,
            uid: String,
            _connection: SQLiteConnection,
        ): MutableList<DownloadFile> {
            val _stmt: SQLiteStatement = _connection.prepare(query)
            try {
                // The single placeholder is USER_ID, at index 1.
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
                    _item.isHls = _stmt.getLong(_columnIndexOfHls).toInt() != 0
                    _result.add(_item)
                }
                return _result
            } finally {
                _stmt.close()
            }
        }
    }

  /**
   * Returns every matching row, and an empty list when nothing
   * matches.
   */
  public override fun getByUidFid(uid: String, fid: String): List<DownloadFile> {
    val _sql: String =
        "select * from download_file where USER_ID = ? and fid = ?"
    // The query runs on a read-only connection without a transaction, and the block's last
    // expression becomes the return value.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indexes are set explicitly rather than counted, so each bind names its placeholder: uid
        // goes to USER_ID at 1 and fid to fid at 2.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, uid)
        _argIndex = 2
        _stmt.bindText(_argIndex, fid)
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
        // This list collects every matching row, so a user with several rows for one fid receives
        // all of them.
        val _result: MutableList<DownloadFile> = mutableListOf()
        // The loop runs once per matching row and stops when step reports no more rows.
        while (_stmt.step()) {
          val _item: DownloadFile
          _item = DownloadFile()
          val _tmpId: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId)
          }
          // Setter calls here write the same properties that other mappers in this class assign
          // with property syntax.
          _item.setId(_tmpId)
          val _tmpFid: String?
          if (_stmt.isNull(_columnIndexOfFid)) {
            _tmpFid = null
          } else {
            _tmpFid = _stmt.getText(_columnIndexOfFid)
          }
          _item.setFid(_tmpFid)
          val _tmpUrl: String?
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          }
          _item.setUrl(_tmpUrl)
          val _tmpParentId: String?
          if (_stmt.isNull(_columnIndexOfParentId)) {
            _tmpParentId = null
          } else {
            _tmpParentId = _stmt.getText(_columnIndexOfParentId)
          }
          _item.setParentId(_tmpParentId)
          val _tmpLocalPath: String?
          if (_stmt.isNull(_columnIndexOfLocalPath)) {
            _tmpLocalPath = null
          } else {
            _tmpLocalPath = _stmt.getText(_columnIndexOfLocalPath)
          }
          _item.setLocalPath(_tmpLocalPath)
          val _tmpFileName: String?
          if (_stmt.isNull(_columnIndexOfFileName)) {
            _tmpFileName = null
          } else {
            _tmpFileName = _stmt.getText(_columnIndexOfFileName)
          }
          _item.setFileName(_tmpFileName)
          val _tmpStatus: Int
          // The stored Long is narrowed to Int. Values outside the Int range would keep only their
          // low 32 bits.
          _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          _item.setStatus(_tmpStatus)
          val _tmpSize: Long
          _tmpSize = _stmt.getLong(_columnIndexOfSize)
          _item.setSize(_tmpSize)
          val _tmpDownloadSize: Long
          _tmpDownloadSize = _stmt.getLong(_columnIndexOfDownloadSize)
          _item.setDownloadSize(_tmpDownloadSize)
          val _tmpTaskId: Int
          _tmpTaskId = _stmt.getLong(_columnIndexOfTaskId).toInt()
          _item.setTaskId(_tmpTaskId)
          val _tmpThumb: String?
          if (_stmt.isNull(_columnIndexOfThumb)) {
            _tmpThumb = null
          } else {
            _tmpThumb = _stmt.getText(_columnIndexOfThumb)
          }
          _item.setThumb(_tmpThumb)
          val _tmpSpeed: String?
          if (_stmt.isNull(_columnIndexOfSpeed)) {
            _tmpSpeed = null
          } else {
            _tmpSpeed = _stmt.getText(_columnIndexOfSpeed)
          }
          _item.setSpeed(_tmpSpeed)
          val _tmpShareFid: String?
          if (_stmt.isNull(_columnIndexOfShareFid)) {
            _tmpShareFid = null
          } else {
            _tmpShareFid = _stmt.getText(_columnIndexOfShareFid)
          }
          _item.setShareFid(_tmpShareFid)
          val _tmpFromUid: String?
          if (_stmt.isNull(_columnIndexOfFromUid)) {
            _tmpFromUid = null
          } else {
            _tmpFromUid = _stmt.getText(_columnIndexOfFromUid)
          }
          _item.setFromUid(_tmpFromUid)
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          _item.setUserId(_tmpUserId)
          val _tmpVip_link: Int
          _tmpVip_link = _stmt.getLong(_columnIndexOfVipLink).toInt()
          _item.setVip_link(_tmpVip_link)
          val _tmpQuality: String?
          if (_stmt.isNull(_columnIndexOfQuality)) {
            _tmpQuality = null
          } else {
            _tmpQuality = _stmt.getText(_columnIndexOfQuality)
          }
          _item.setQuality(_tmpQuality)
          val _tmpOss_fid: String?
          if (_stmt.isNull(_columnIndexOfOssFid)) {
            _tmpOss_fid = null
          } else {
            _tmpOss_fid = _stmt.getText(_columnIndexOfOssFid)
          }
          _item.setOss_fid(_tmpOss_fid)
          val _tmpMusic_list: String?
          if (_stmt.isNull(_columnIndexOfMusicList)) {
            _tmpMusic_list = null
          } else {
            _tmpMusic_list = _stmt.getText(_columnIndexOfMusicList)
          }
          _item.setMusic_list(_tmpMusic_list)
          val _tmpUpdateTime: Long
          _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
          _item.setUpdateTime(_tmpUpdateTime)
          val _tmpRuntime: Int
          _tmpRuntime = _stmt.getLong(_columnIndexOfRuntime).toInt()
          _item.setRuntime(_tmpRuntime)
          val _tmpImdbId: String?
          if (_stmt.isNull(_columnIndexOfImdbId)) {
            _tmpImdbId = null
          } else {
            _tmpImdbId = _stmt.getText(_columnIndexOfImdbId)
          }
          _item.setImdbId(_tmpImdbId)
          val _tmpParentImdbId: String?
          if (_stmt.isNull(_columnIndexOfParentImdbId)) {
            _tmpParentImdbId = null
          } else {
            _tmpParentImdbId = _stmt.getText(_columnIndexOfParentImdbId)
          }
          _item.setParentImdbId(_tmpParentImdbId)
          val _tmpHls: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfHls).toInt()
          // A nonzero stored value becomes true, so 1 maps to true and 0 to false.
          _tmpHls = _tmp != 0
          _item.setHls(_tmpHls)
          _result.add(_item)
        }
        // As the last expression of the try block, this list becomes the lambda's result. The
        // finally block closes the statement before performBlocking returns it.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Observable form of the uid and fid lookup. It emits only the first matching row, not the list
   * that getByUidFid returns for the same arguments.
   */
  public override fun getByUidFidFlow(uid: String, fid: String): Flow<DownloadFile> {
    // The SQL matches the blocking getByUidFid, but only the first stepped row is mapped.
    val _sql: String =
        "select * from download_file where USER_ID = ? and fid = ?"
    // The query block runs again after each write to download_file and rebinds uid and fid on a
    // newly prepared statement.
    return createFlow(__db, false, arrayOf("download_file")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Placeholder 1 is USER_ID and 2 is fid, in the same order as the SQL text.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, uid)
        _argIndex = 2
        _stmt.bindText(_argIndex, fid)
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
        // This is a non-null local, so every path must either assign it or throw before it is
        // read.
        val _result: DownloadFile
        // The statement steps once, so further matching rows are never read.
        if (_stmt.step()) {
          _result = DownloadFile()
          val _tmpId: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId)
          }
          _result.setId(_tmpId)
          val _tmpFid: String?
          if (_stmt.isNull(_columnIndexOfFid)) {
            _tmpFid = null
          } else {
            _tmpFid = _stmt.getText(_columnIndexOfFid)
          }
          _result.setFid(_tmpFid)
          val _tmpUrl: String?
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          }
          _result.setUrl(_tmpUrl)
          val _tmpParentId: String?
          if (_stmt.isNull(_columnIndexOfParentId)) {
            _tmpParentId = null
          } else {
            _tmpParentId = _stmt.getText(_columnIndexOfParentId)
          }
          _result.setParentId(_tmpParentId)
          val _tmpLocalPath: String?
          if (_stmt.isNull(_columnIndexOfLocalPath)) {
            _tmpLocalPath = null
          } else {
            _tmpLocalPath = _stmt.getText(_columnIndexOfLocalPath)
          }
          _result.setLocalPath(_tmpLocalPath)
          val _tmpFileName: String?
          if (_stmt.isNull(_columnIndexOfFileName)) {
            _tmpFileName = null
          } else {
            _tmpFileName = _stmt.getText(_columnIndexOfFileName)
          }
          _result.setFileName(_tmpFileName)
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          _result.setStatus(_tmpStatus)
          val _tmpSize: Long
          _tmpSize = _stmt.getLong(_columnIndexOfSize)
          _result.setSize(_tmpSize)
          val _tmpDownloadSize: Long
          _tmpDownloadSize = _stmt.getLong(_columnIndexOfDownloadSize)
          _result.setDownloadSize(_tmpDownloadSize)
          val _tmpTaskId: Int
          _tmpTaskId = _stmt.getLong(_columnIndexOfTaskId).toInt()
          _result.setTaskId(_tmpTaskId)
          val _tmpThumb: String?
          if (_stmt.isNull(_columnIndexOfThumb)) {
            _tmpThumb = null
          } else {
            _tmpThumb = _stmt.getText(_columnIndexOfThumb)
          }
          _result.setThumb(_tmpThumb)
          val _tmpSpeed: String?
          if (_stmt.isNull(_columnIndexOfSpeed)) {
            _tmpSpeed = null
          } else {
            _tmpSpeed = _stmt.getText(_columnIndexOfSpeed)
          }
          _result.setSpeed(_tmpSpeed)
          val _tmpShareFid: String?
          if (_stmt.isNull(_columnIndexOfShareFid)) {
            _tmpShareFid = null
          } else {
            _tmpShareFid = _stmt.getText(_columnIndexOfShareFid)
          }
          _result.setShareFid(_tmpShareFid)
          val _tmpFromUid: String?
          if (_stmt.isNull(_columnIndexOfFromUid)) {
            _tmpFromUid = null
          } else {
            _tmpFromUid = _stmt.getText(_columnIndexOfFromUid)
          }
          _result.setFromUid(_tmpFromUid)
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          _result.setUserId(_tmpUserId)
          val _tmpVip_link: Int
          _tmpVip_link = _stmt.getLong(_columnIndexOfVipLink).toInt()
          _result.setVip_link(_tmpVip_link)
          val _tmpQuality: String?
          if (_stmt.isNull(_columnIndexOfQuality)) {
            _tmpQuality = null
          } else {
            _tmpQuality = _stmt.getText(_columnIndexOfQuality)
          }
          _result.setQuality(_tmpQuality)
          val _tmpOss_fid: String?
          if (_stmt.isNull(_columnIndexOfOssFid)) {
            _tmpOss_fid = null
          } else {
            _tmpOss_fid = _stmt.getText(_columnIndexOfOssFid)
          }
          _result.setOss_fid(_tmpOss_fid)
          val _tmpMusic_list: String?
          if (_stmt.isNull(_columnIndexOfMusicList)) {
            _tmpMusic_list = null
          } else {
            _tmpMusic_list = _stmt.getText(_columnIndexOfMusicList)
          }
          _result.setMusic_list(_tmpMusic_list)
          val _tmpUpdateTime: Long
          _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
          _result.setUpdateTime(_tmpUpdateTime)
          val _tmpRuntime: Int
          _tmpRuntime = _stmt.getLong(_columnIndexOfRuntime).toInt()
          _result.setRuntime(_tmpRuntime)
          val _tmpImdbId: String?
          if (_stmt.isNull(_columnIndexOfImdbId)) {
            _tmpImdbId = null
          } else {
            _tmpImdbId = _stmt.getText(_columnIndexOfImdbId)
          }
          _result.setImdbId(_tmpImdbId)
          val _tmpParentImdbId: String?
          if (_stmt.isNull(_columnIndexOfParentImdbId)) {
            _tmpParentImdbId = null
          } else {
            _tmpParentImdbId = _stmt.getText(_columnIndexOfParentImdbId)
          }
          _result.setParentImdbId(_tmpParentImdbId)
          val _tmpHls: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfHls).toInt()
          _tmpHls = _tmp != 0
          _result.setHls(_tmpHls)
        } else {
          // Thrown inside the query block when the user has no row with this fid. The Flow fails
          // with IllegalStateException at that emission, and the finally block still closes the
          // statement.
          error("The query result was empty, but expected a single row to return a NON-NULL object of type <com.soltetec.diskpanda.db.entity.DownloadFile>.")
        }
        // Reached only when a row was mapped, because the else branch throws.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Binds uid, fileName and fullPath to placeholders 1 to 3 in that order, so it fits only SQL
   * whose conditions run USER_ID, FILE_NAME, LOCAL_PATH. Every column is read into locals first,
   * and the entity is then built in one apply block.
   */
  private fun queryByUidFileNamePath(
    _sql: String,
    uid: String,
    fileName: String,
    fullPath: String,
    _connection: SQLiteConnection,
  ): DownloadFile? {
    // The caller prepares a new statement on each call, so a repeated lookup never sees stale
    // bindings.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, uid)
      _argIndex = 2
      _stmt.bindText(_argIndex, fileName)
      _argIndex = 3
      _stmt.bindText(_argIndex, fullPath)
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
      // This is nullable because an empty result is an expected outcome here, not an error.
      val _result: DownloadFile?
      if (_stmt.step()) {
        val _tmpId: Long?
        if (_stmt.isNull(_columnIndexOfId)) {
          _tmpId = null
        } else {
          _tmpId = _stmt.getLong(_columnIndexOfId)
        }
        val _tmpFid: String?
        if (_stmt.isNull(_columnIndexOfFid)) {
          _tmpFid = null
        } else {
          _tmpFid = _stmt.getText(_columnIndexOfFid)
        }
        val _tmpUrl: String?
        if (_stmt.isNull(_columnIndexOfUrl)) {
          _tmpUrl = null
        } else {
          _tmpUrl = _stmt.getText(_columnIndexOfUrl)
        }
        val _tmpParentId: String?
        if (_stmt.isNull(_columnIndexOfParentId)) {
          _tmpParentId = null
        } else {
          _tmpParentId = _stmt.getText(_columnIndexOfParentId)
        }
        val _tmpLocalPath: String?
        if (_stmt.isNull(_columnIndexOfLocalPath)) {
          _tmpLocalPath = null
        } else {
          _tmpLocalPath = _stmt.getText(_columnIndexOfLocalPath)
        }
        val _tmpFileName: String?
        if (_stmt.isNull(_columnIndexOfFileName)) {
          _tmpFileName = null
        } else {
          _tmpFileName = _stmt.getText(_columnIndexOfFileName)
        }
        val _tmpStatus: Int
        _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
        val _tmpSize: Long
        _tmpSize = _stmt.getLong(_columnIndexOfSize)
        val _tmpDownloadSize: Long
        _tmpDownloadSize = _stmt.getLong(_columnIndexOfDownloadSize)
        val _tmpTaskId: Int
        _tmpTaskId = _stmt.getLong(_columnIndexOfTaskId).toInt()
        val _tmpThumb: String?
        if (_stmt.isNull(_columnIndexOfThumb)) {
          _tmpThumb = null
        } else {
          _tmpThumb = _stmt.getText(_columnIndexOfThumb)
        }
        val _tmpSpeed: String?
        if (_stmt.isNull(_columnIndexOfSpeed)) {
          _tmpSpeed = null
        } else {
          _tmpSpeed = _stmt.getText(_columnIndexOfSpeed)
        }
        val _tmpShareFid: String?
        if (_stmt.isNull(_columnIndexOfShareFid)) {
          _tmpShareFid = null
        } else {
          _tmpShareFid = _stmt.getText(_columnIndexOfShareFid)
        }
        val _tmpFromUid: String?
        if (_stmt.isNull(_columnIndexOfFromUid)) {
          _tmpFromUid = null
        } else {
          _tmpFromUid = _stmt.getText(_columnIndexOfFromUid)
        }
        val _tmpUserId: String?
        if (_stmt.isNull(_columnIndexOfUserId)) {
          _tmpUserId = null
        } else {
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
        }
        val _tmpVip_link: Int
        _tmpVip_link = _stmt.getLong(_columnIndexOfVipLink).toInt()
        val _tmpQuality: String?
        if (_stmt.isNull(_columnIndexOfQuality)) {
          _tmpQuality = null
        } else {
          _tmpQuality = _stmt.getText(_columnIndexOfQuality)
        }
        val _tmpOss_fid: String?
        if (_stmt.isNull(_columnIndexOfOssFid)) {
          _tmpOss_fid = null
        } else {
          _tmpOss_fid = _stmt.getText(_columnIndexOfOssFid)
        }
        val _tmpMusic_list: String?
        if (_stmt.isNull(_columnIndexOfMusicList)) {
          _tmpMusic_list = null
        } else {
          _tmpMusic_list = _stmt.getText(_columnIndexOfMusicList)
        }
        val _tmpUpdateTime: Long
        _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
        val _tmpRuntime: Int
        _tmpRuntime = _stmt.getLong(_columnIndexOfRuntime).toInt()
        val _tmpImdbId: String?
        if (_stmt.isNull(_columnIndexOfImdbId)) {
          _tmpImdbId = null
        } else {
          _tmpImdbId = _stmt.getText(_columnIndexOfImdbId)
        }
        val _tmpParentImdbId: String?
        if (_stmt.isNull(_columnIndexOfParentImdbId)) {
          _tmpParentImdbId = null
        } else {
          _tmpParentImdbId = _stmt.getText(_columnIndexOfParentImdbId)
        }
        val _tmpHls: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfHls).toInt()
        _tmpHls = _tmp != 0
        // All locals are already read, so the entity is filled in one place, in the same field
        // order as the columns.
        _result = DownloadFile().apply {
          this.id = _tmpId
          this.fid = _tmpFid
          this.url = _tmpUrl
          this.parentId = _tmpParentId
          this.localPath = _tmpLocalPath
          this.fileName = _tmpFileName
          this.status = _tmpStatus
          this.size = _tmpSize
          this.downloadSize = _tmpDownloadSize
          this.taskId = _tmpTaskId
          this.thumb = _tmpThumb
          this.speed = _tmpSpeed
          this.shareFid = _tmpShareFid
          this.fromUid = _tmpFromUid
          this.userId = _tmpUserId
          this.vip_link = _tmpVip_link
          this.quality = _tmpQuality
          this.oss_fid = _tmpOss_fid
          this.music_list = _tmpMusic_list
          this.updateTime = _tmpUpdateTime
          this.runtime = _tmpRuntime
          this.imdbId = _tmpImdbId
          this.parentImdbId = _tmpParentImdbId
          this.isHls = _tmpHls
        }
      } else {
        // Null tells the caller that no row matched all three values.
        _result = null
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Shared by getByUidLocalPathFileName and getByFidLocalPathUid. It binds its three strings
   * purely by position, so each caller must pass them in the order its own SQL lists the columns.
   */
  private fun queryByUidLocalPathFileName(
    _sql: String,
    uid: String,
    localPath: String,
    fileName: String,
    _connection: SQLiteConnection,
  ): DownloadFile? {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, uid)
      _argIndex = 2
      _stmt.bindText(_argIndex, localPath)
      _argIndex = 3
      // The third bound value fills whichever column the caller's SQL places third. That is
      // FILE_NAME for one caller and USER_ID for the other.
      _stmt.bindText(_argIndex, fileName)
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
      // This is nullable here, and the caller decides what an empty result means.
      val _result: DownloadFile?
      if (_stmt.step()) {
        val _tmpId: Long?
        if (_stmt.isNull(_columnIndexOfId)) {
          _tmpId = null
        } else {
          _tmpId = _stmt.getLong(_columnIndexOfId)
        }
        val _tmpFid: String?
        if (_stmt.isNull(_columnIndexOfFid)) {
          _tmpFid = null
        } else {
          _tmpFid = _stmt.getText(_columnIndexOfFid)
        }
        val _tmpUrl: String?
        if (_stmt.isNull(_columnIndexOfUrl)) {
          _tmpUrl = null
        } else {
          _tmpUrl = _stmt.getText(_columnIndexOfUrl)
        }
        val _tmpParentId: String?
        if (_stmt.isNull(_columnIndexOfParentId)) {
          _tmpParentId = null
        } else {
          _tmpParentId = _stmt.getText(_columnIndexOfParentId)
        }
        val _tmpLocalPath: String?
        if (_stmt.isNull(_columnIndexOfLocalPath)) {
          _tmpLocalPath = null
        } else {
          _tmpLocalPath = _stmt.getText(_columnIndexOfLocalPath)
        }
        val _tmpFileName: String?
        if (_stmt.isNull(_columnIndexOfFileName)) {
          _tmpFileName = null
        } else {
          _tmpFileName = _stmt.getText(_columnIndexOfFileName)
        }
        val _tmpStatus: Int
        _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
        val _tmpSize: Long
        _tmpSize = _stmt.getLong(_columnIndexOfSize)
        val _tmpDownloadSize: Long
        _tmpDownloadSize = _stmt.getLong(_columnIndexOfDownloadSize)
        val _tmpTaskId: Int
        _tmpTaskId = _stmt.getLong(_columnIndexOfTaskId).toInt()
        val _tmpThumb: String?
        if (_stmt.isNull(_columnIndexOfThumb)) {
          _tmpThumb = null
        } else {
          _tmpThumb = _stmt.getText(_columnIndexOfThumb)
        }
        val _tmpSpeed: String?
        if (_stmt.isNull(_columnIndexOfSpeed)) {
          _tmpSpeed = null
        } else {
          _tmpSpeed = _stmt.getText(_columnIndexOfSpeed)
        }
        val _tmpShareFid: String?
        if (_stmt.isNull(_columnIndexOfShareFid)) {
          _tmpShareFid = null
        } else {
          _tmpShareFid = _stmt.getText(_columnIndexOfShareFid)
        }
        val _tmpFromUid: String?
        if (_stmt.isNull(_columnIndexOfFromUid)) {
          _tmpFromUid = null
        } else {
          _tmpFromUid = _stmt.getText(_columnIndexOfFromUid)
        }
        val _tmpUserId: String?
        if (_stmt.isNull(_columnIndexOfUserId)) {
          _tmpUserId = null
        } else {
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
        }
        val _tmpVip_link: Int
        _tmpVip_link = _stmt.getLong(_columnIndexOfVipLink).toInt()
        val _tmpQuality: String?
        if (_stmt.isNull(_columnIndexOfQuality)) {
          _tmpQuality = null
        } else {
          _tmpQuality = _stmt.getText(_columnIndexOfQuality)
        }
        val _tmpOss_fid: String?
        if (_stmt.isNull(_columnIndexOfOssFid)) {
          _tmpOss_fid = null
        } else {
          _tmpOss_fid = _stmt.getText(_columnIndexOfOssFid)
        }
        val _tmpMusic_list: String?
        if (_stmt.isNull(_columnIndexOfMusicList)) {
          _tmpMusic_list = null
        } else {
          _tmpMusic_list = _stmt.getText(_columnIndexOfMusicList)
        }
        val _tmpUpdateTime: Long
        _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
        val _tmpRuntime: Int
        _tmpRuntime = _stmt.getLong(_columnIndexOfRuntime).toInt()
        val _tmpImdbId: String?
        if (_stmt.isNull(_columnIndexOfImdbId)) {
          _tmpImdbId = null
        } else {
          _tmpImdbId = _stmt.getText(_columnIndexOfImdbId)
        }
        val _tmpParentImdbId: String?
        if (_stmt.isNull(_columnIndexOfParentImdbId)) {
          _tmpParentImdbId = null
        } else {
          _tmpParentImdbId = _stmt.getText(_columnIndexOfParentImdbId)
        }
        val _tmpHls: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfHls).toInt()
        _tmpHls = _tmp != 0
        _result = DownloadFile().apply {
          this.id = _tmpId
          this.fid = _tmpFid
          this.url = _tmpUrl
          this.parentId = _tmpParentId
          this.localPath = _tmpLocalPath
          this.fileName = _tmpFileName
          this.status = _tmpStatus
          this.size = _tmpSize
          this.downloadSize = _tmpDownloadSize
          this.taskId = _tmpTaskId
          this.thumb = _tmpThumb
          this.speed = _tmpSpeed
          this.shareFid = _tmpShareFid
          this.fromUid = _tmpFromUid
          this.userId = _tmpUserId
          this.vip_link = _tmpVip_link
          this.quality = _tmpQuality
          this.oss_fid = _tmpOss_fid
          this.music_list = _tmpMusic_list
          this.updateTime = _tmpUpdateTime
          this.runtime = _tmpRuntime
          this.imdbId = _tmpImdbId
          this.parentImdbId = _tmpParentImdbId
          this.isHls = _tmpHls
        }
      } else {
        // Null when nothing matches. The caller getByUidLocalPathFileName returns it unchanged,
        // while getByFidLocalPathUid passes it on as a null result.
        _result = null
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Used by the Flow form of the path and file-name lookup, with the same binding order as
   * queryByUidLocalPathFileName: uid, then localPath, then fileName. Its null result is turned
   * into an error by the caller's elvis.
   */
  private fun queryByUidLocalPathFileNameFlow(
    _sql: String,
    uid: String,
    localPath: String,
    fileName: String,
    _connection: SQLiteConnection,
  ): DownloadFile? {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, uid)
      _argIndex = 2
      _stmt.bindText(_argIndex, localPath)
      _argIndex = 3
      _stmt.bindText(_argIndex, fileName)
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
      // A null result from this helper is never emitted, because the calling Flow block throws on
      // it.
      val _result: DownloadFile?
      if (_stmt.step()) {
        val _tmpId: Long?
        if (_stmt.isNull(_columnIndexOfId)) {
          _tmpId = null
        } else {
          _tmpId = _stmt.getLong(_columnIndexOfId)
        }
        val _tmpFid: String?
        if (_stmt.isNull(_columnIndexOfFid)) {
          _tmpFid = null
        } else {
          _tmpFid = _stmt.getText(_columnIndexOfFid)
        }
        val _tmpUrl: String?
        if (_stmt.isNull(_columnIndexOfUrl)) {
          _tmpUrl = null
        } else {
          _tmpUrl = _stmt.getText(_columnIndexOfUrl)
        }
        val _tmpParentId: String?
        if (_stmt.isNull(_columnIndexOfParentId)) {
          _tmpParentId = null
        } else {
          _tmpParentId = _stmt.getText(_columnIndexOfParentId)
        }
        val _tmpLocalPath: String?
        if (_stmt.isNull(_columnIndexOfLocalPath)) {
          _tmpLocalPath = null
        } else {
          _tmpLocalPath = _stmt.getText(_columnIndexOfLocalPath)
        }
        val _tmpFileName: String?
        if (_stmt.isNull(_columnIndexOfFileName)) {
          _tmpFileName = null
        } else {
          _tmpFileName = _stmt.getText(_columnIndexOfFileName)
        }
        val _tmpStatus: Int
        _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
        val _tmpSize: Long
        _tmpSize = _stmt.getLong(_columnIndexOfSize)
        val _tmpDownloadSize: Long
        _tmpDownloadSize = _stmt.getLong(_columnIndexOfDownloadSize)
        val _tmpTaskId: Int
        _tmpTaskId = _stmt.getLong(_columnIndexOfTaskId).toInt()
        val _tmpThumb: String?
        if (_stmt.isNull(_columnIndexOfThumb)) {
          _tmpThumb = null
        } else {
          _tmpThumb = _stmt.getText(_columnIndexOfThumb)
        }
        val _tmpSpeed: String?
        if (_stmt.isNull(_columnIndexOfSpeed)) {
          _tmpSpeed = null
        } else {
          _tmpSpeed = _stmt.getText(_columnIndexOfSpeed)
        }
        val _tmpShareFid: String?
        if (_stmt.isNull(_columnIndexOfShareFid)) {
          _tmpShareFid = null
        } else {
          _tmpShareFid = _stmt.getText(_columnIndexOfShareFid)
        }
        val _tmpFromUid: String?
        if (_stmt.isNull(_columnIndexOfFromUid)) {
          _tmpFromUid = null
        } else {
          _tmpFromUid = _stmt.getText(_columnIndexOfFromUid)
        }
        val _tmpUserId: String?
        if (_stmt.isNull(_columnIndexOfUserId)) {
          _tmpUserId = null
        } else {
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
        }
        val _tmpVip_link: Int
        _tmpVip_link = _stmt.getLong(_columnIndexOfVipLink).toInt()
        val _tmpQuality: String?
        if (_stmt.isNull(_columnIndexOfQuality)) {
          _tmpQuality = null
        } else {
          _tmpQuality = _stmt.getText(_columnIndexOfQuality)
        }
        val _tmpOss_fid: String?
        if (_stmt.isNull(_columnIndexOfOssFid)) {
          _tmpOss_fid = null
        } else {
          _tmpOss_fid = _stmt.getText(_columnIndexOfOssFid)
        }
        val _tmpMusic_list: String?
        if (_stmt.isNull(_columnIndexOfMusicList)) {
          _tmpMusic_list = null
        } else {
          _tmpMusic_list = _stmt.getText(_columnIndexOfMusicList)
        }
        val _tmpUpdateTime: Long
        _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
        val _tmpRuntime: Int
        _tmpRuntime = _stmt.getLong(_columnIndexOfRuntime).toInt()
        val _tmpImdbId: String?
        if (_stmt.isNull(_columnIndexOfImdbId)) {
          _tmpImdbId = null
        } else {
          _tmpImdbId = _stmt.getText(_columnIndexOfImdbId)
        }
        val _tmpParentImdbId: String?
        if (_stmt.isNull(_columnIndexOfParentImdbId)) {
          _tmpParentImdbId = null
        } else {
          _tmpParentImdbId = _stmt.getText(_columnIndexOfParentImdbId)
        }
        val _tmpHls: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfHls).toInt()
        _tmpHls = _tmp != 0
        _result = DownloadFile().apply {
          this.id = _tmpId
          this.fid = _tmpFid
          this.url = _tmpUrl
          this.parentId = _tmpParentId
          this.localPath = _tmpLocalPath
          this.fileName = _tmpFileName
          this.status = _tmpStatus
          this.size = _tmpSize
          this.downloadSize = _tmpDownloadSize
          this.taskId = _tmpTaskId
          this.thumb = _tmpThumb
          this.speed = _tmpSpeed
          this.shareFid = _tmpShareFid
          this.fromUid = _tmpFromUid
          this.userId = _tmpUserId
          this.vip_link = _tmpVip_link
          this.quality = _tmpQuality
          this.oss_fid = _tmpOss_fid
          this.music_list = _tmpMusic_list
          this.updateTime = _tmpUpdateTime
          this.runtime = _tmpRuntime
          this.imdbId = _tmpImdbId
          this.parentImdbId = _tmpParentImdbId
          this.isHls = _tmpHls
        }
      } else {
        // This null is what triggers the IllegalStateException in getByUidLocalPathFileNameFlow.
        _result = null
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Binds three strings and then the status as placeholder 4. It returns the first row whose
   * status differs from that value, or null if there is none.
   */
  private fun getByUidLocalPathFileNameStatusBody(
    sql: String,
    uid: String,
    localPath: String,
    fileName: String,
    status: Int,
    _connection: SQLiteConnection
  ): DownloadFile? {
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, uid)
      _argIndex = 2
      _stmt.bindText(_argIndex, localPath)
      _argIndex = 3
      _stmt.bindText(_argIndex, fileName)
      _argIndex = 4
      // The Int status is widened to Long for binding. SQLite compares it numerically against the
      // integer status column.
      _stmt.bindLong(_argIndex, status.toLong())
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
      // The result stays null unless step yields a row.
      val _result: DownloadFile?
      if (_stmt.step()) {
        // The entity is created first and then filled field by field, which gives the same result
        // as the apply style used in the neighbouring helpers.
        _result = DownloadFile()
        val _tmpId: Long?
        if (_stmt.isNull(_columnIndexOfId)) {
          _tmpId = null
        } else {
          _tmpId = _stmt.getLong(_columnIndexOfId)
        }
        _result.id = _tmpId
        _result.fid = if (_stmt.isNull(_columnIndexOfFid)) null else _stmt.getText(_columnIndexOfFid)
        _result.url = if (_stmt.isNull(_columnIndexOfUrl)) null else _stmt.getText(_columnIndexOfUrl)
        _result.parentId = if (_stmt.isNull(_columnIndexOfParentId)) null else _stmt.getText(_columnIndexOfParentId)
        _result.localPath = if (_stmt.isNull(_columnIndexOfLocalPath)) null else _stmt.getText(_columnIndexOfLocalPath)
        _result.fileName = if (_stmt.isNull(_columnIndexOfFileName)) null else _stmt.getText(_columnIndexOfFileName)
        _result.status = _stmt.getLong(_columnIndexOfStatus).toInt()
        _result.size = _stmt.getLong(_columnIndexOfSize)
        _result.downloadSize = _stmt.getLong(_columnIndexOfDownloadSize)
        _result.taskId = _stmt.getLong(_columnIndexOfTaskId).toInt()
        _result.thumb = if (_stmt.isNull(_columnIndexOfThumb)) null else _stmt.getText(_columnIndexOfThumb)
        _result.speed = if (_stmt.isNull(_columnIndexOfSpeed)) null else _stmt.getText(_columnIndexOfSpeed)
        _result.shareFid = if (_stmt.isNull(_columnIndexOfShareFid)) null else _stmt.getText(_columnIndexOfShareFid)
        _result.fromUid = if (_stmt.isNull(_columnIndexOfFromUid)) null else _stmt.getText(_columnIndexOfFromUid)
        _result.userId = if (_stmt.isNull(_columnIndexOfUserId)) null else _stmt.getText(_columnIndexOfUserId)
        _result.vip_link = _stmt.getLong(_columnIndexOfVipLink).toInt()
        _result.quality = if (_stmt.isNull(_columnIndexOfQuality)) null else _stmt.getText(_columnIndexOfQuality)
        _result.oss_fid = if (_stmt.isNull(_columnIndexOfOssFid)) null else _stmt.getText(_columnIndexOfOssFid)
        _result.music_list = if (_stmt.isNull(_columnIndexOfMusicList)) null else _stmt.getText(_columnIndexOfMusicList)
        _result.updateTime = _stmt.getLong(_columnIndexOfUpdateTime)
        _result.runtime = _stmt.getLong(_columnIndexOfRuntime).toInt()
        _result.imdbId = if (_stmt.isNull(_columnIndexOfImdbId)) null else _stmt.getText(_columnIndexOfImdbId)
        _result.parentImdbId = if (_stmt.isNull(_columnIndexOfParentImdbId)) null else _stmt.getText(_columnIndexOfParentImdbId)
        _result.isHls = _stmt.getLong(_columnIndexOfHls).toInt() != 0
      } else {
        _result = null
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * The count(*) value comes back in column 0. A user with no matching rows yields 0 from SQLite
   * itself.
   */
  private fun getCanDownloadCountBody(sql: String, uid: String, _connection: SQLiteConnection):
      Int {
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, uid)
      val _result: Int
      // The count(*) query returns exactly one row, so this branch is the normal path.
      if (_stmt.step()) {
        // Column 0 is the single count(*) value, narrowed from Long to Int by toInt.
        _result = _stmt.getLong(0).toInt()
      } else {
        // This fallback applies only if stepping produced no row at all.
        _result = 0
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Binds uid at 1 and status at 2 and reads the count on every Flow re-run.
   */
  private fun getCountByStatusFlowBody(
    sql: String,
    uid: String,
    status: Int,
    _connection: SQLiteConnection
  ): Int {
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, uid)
      _argIndex = 2
      // Status is bound as an integer so that the comparison matches the numeric status column.
      _stmt.bindLong(_argIndex, status.toLong())
      val _result: Int
      if (_stmt.step()) {
        _result = _stmt.getLong(0).toInt()
      } else {
        _result = 0
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Expects SQL with three placeholders and binds uid at 1 and 3 with imdbId at 2. That fits
   * getDownloadCountByImdbId's repeated USER_ID condition.
   */
  private fun getDownloadCountByImdbIdBody(
    sql: String,
    uid: String,
    imdbId: String,
    _connection: SQLiteConnection
  ): Int {
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, uid)
      _argIndex = 2
      _stmt.bindText(_argIndex, imdbId)
      _argIndex = 3
      // The third placeholder receives uid again, so the repeated USER_ID test in the SQL compares
      // against the same value.
      _stmt.bindText(_argIndex, uid)
      val _result: Int
      if (_stmt.step()) {
        _result = _stmt.getLong(0).toInt()
      } else {
        _result = 0
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Binds only two values, which matches the two-placeholder SQL of getDownloadCountByImdbIdFlow.
   */
  private fun getDownloadCountByImdbIdFlowBody(
    sql: String,
    uid: String,
    imdbId: String,
    _connection: SQLiteConnection
  ): Int {
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, uid)
      _argIndex = 2
      // The IMDB_ID value fills the second and last placeholder.
      _stmt.bindText(_argIndex, imdbId)
      val _result: Int
      if (_stmt.step()) {
        _result = _stmt.getLong(0).toInt()
      } else {
        _result = 0
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Expects SQL with three placeholders and binds uid at 1 and 3 with parentImdbId at 2, matching
   * the repeated USER_ID condition in both PARENT_IMDB_ID count methods.
   */
  private fun getDownloadCountByParentImdbIdBody(
    sql: String,
    uid: String,
    parentImdbId: String,
    _connection: SQLiteConnection
  ): Int {
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, uid)
      _argIndex = 2
      _stmt.bindText(_argIndex, parentImdbId)
      _argIndex = 3
      // The repeated USER_ID condition receives the same uid as placeholder 1.
      _stmt.bindText(_argIndex, uid)
      val _result: Int
      if (_stmt.step()) {
        _result = _stmt.getLong(0).toInt()
      } else {
        _result = 0
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Same binding as the blocking body: uid at positions 1 and 3 and parentImdbId at 2, run again
   * on every Flow emission.
   */
  private fun getDownloadCountByParentImdbIdFlowBody(
    sql: String,
    uid: String,
    parentImdbId: String,
    _connection: SQLiteConnection
  ): Int {
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, uid)
      _argIndex = 2
      _stmt.bindText(_argIndex, parentImdbId)
      _argIndex = 3
      // Binding the third placeholder is needed because an unbound placeholder would count as
      // NULL, and USER_ID = NULL matches no row.
      _stmt.bindText(_argIndex, uid)
      val _result: Int
      if (_stmt.step()) {
        _result = _stmt.getLong(0).toInt()
      } else {
        _result = 0
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * The SQL has no placeholders, so nothing is bound before stepping.
   */
  private fun getDownloadGroupByImdbIdBody(sql: String, _connection: SQLiteConnection):
      List<DownloadFile> {
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      // The columns are resolved on each run, so a re-run after a write still maps by name.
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
      val _result: MutableList<DownloadFile> = mutableListOf()
      // The rows arrive in _id order as the SQL requests, and the list keeps that order.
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
        _item.isHls = _stmt.getLong(_columnIndexOfHls).toInt() != 0
        _result.add(_item)
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Expects the status 4, 6 or 8 count SQL, with uid as its single placeholder.
   */
  private fun getDownloadingCountBody(sql: String, uid: String, _connection: SQLiteConnection):
      Int {
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, uid)
      val _result: Int
      if (_stmt.step()) {
        _result = _stmt.getLong(0).toInt()
      } else {
        _result = 0
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Reads the count of rows with status 4, 5 or 6, binding only uid because the status values are
   * literals in the SQL.
   */
  private fun getDownloadingCount2Body(sql: String, uid: String, _connection: SQLiteConnection):
      Int {
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, uid)
      val _result: Int
      if (_stmt.step()) {
        _result = _stmt.getLong(0).toInt()
      } else {
        _result = 0
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Returns the count as a Long for the Flow, with the same SQL as the blocking
   * getDownloadingCount.
   */
  private fun getDownloadingCountFlowBody(
    sql: String,
    uid: String,
    _connection: SQLiteConnection
  ): Long {
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, uid)
      val _result: Long
      if (_stmt.step()) {
        // No toInt here, so the full 64-bit count reaches the Flow.
        _result = _stmt.getLong(0)
      } else {
        // A Long zero keeps the return type consistent when no row is produced.
        _result = 0L
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  override fun getListByFidsFlow(fids: List<String>): Flow<List<DownloadFile>> {
    // The placeholder count is fixed from fids.size when the Flow is created. The fids list is
    // captured and rebound on each re-run.
    val _sql: String = buildString {
      append("select * from download_file where FID in (")
      val _inputSize: Int = fids.size
      // Inside buildString, this is the StringBuilder, so the placeholders are appended to the SQL
      // being built.
      appendPlaceholders(this, _inputSize)
      append(")")
    }
    // The table name array tells Room which table to watch. Any write to download_file makes
    // the block run again and emit a fresh list. If a query reads another table, that table must
    // be added here or its changes will not trigger re-runs.
    return createFlow(__db, false, arrayOf("download_file")) { _connection ->
      getListByFidsLambda0(_sql, fids, _connection)
    }
  }

  /**
   * Binds each fid to its placeholder in order and maps every row, for getListByFids and its Flow.
   */
  private fun getListByFidsLambda0(_sql: String, fids: List<String>, _connection: SQLiteConnection): List<DownloadFile> {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // Binding happens here, so a Flow re-run binds again against a newly
      // prepared statement.
      var _argIndex: Int = 1
      // Each fid takes the next index, starting from 1. For example, [x, y] binds x at 1 and y at
      // 2.
      for (_item: String in fids) {
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      // Column lookups follow binding and come before stepping, so a missing column fails before
      // any row is mapped.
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
      // The list starts empty, so fids that match no rows produce an empty list rather than null.
      val _result: MutableList<DownloadFile> = mutableListOf()
      while (_stmt.step()) {
        val _item_1: DownloadFile = DownloadFile()
        _item_1.id = if (_stmt.isNull(_columnIndexOfId)) null else _stmt.getLong(_columnIndexOfId)
        _item_1.fid = if (_stmt.isNull(_columnIndexOfFid)) null else _stmt.getText(_columnIndexOfFid)
        _item_1.url = if (_stmt.isNull(_columnIndexOfUrl)) null else _stmt.getText(_columnIndexOfUrl)
        _item_1.parentId = if (_stmt.isNull(_columnIndexOfParentId)) null else _stmt.getText(_columnIndexOfParentId)
        _item_1.localPath = if (_stmt.isNull(_columnIndexOfLocalPath)) null else _stmt.getText(_columnIndexOfLocalPath)
        _item_1.fileName = if (_stmt.isNull(_columnIndexOfFileName)) null else _stmt.getText(_columnIndexOfFileName)
        _item_1.status = _stmt.getLong(_columnIndexOfStatus).toInt()
        _item_1.size = _stmt.getLong(_columnIndexOfSize)
        _item_1.downloadSize = _stmt.getLong(_columnIndexOfDownloadSize)
        _item_1.taskId = _stmt.getLong(_columnIndexOfTaskId).toInt()
        _item_1.thumb = if (_stmt.isNull(_columnIndexOfThumb)) null else _stmt.getText(_columnIndexOfThumb)
        _item_1.speed = if (_stmt.isNull(_columnIndexOfSpeed)) null else _stmt.getText(_columnIndexOfSpeed)
        _item_1.shareFid = if (_stmt.isNull(_columnIndexOfShareFid)) null else _stmt.getText(_columnIndexOfShareFid)
        _item_1.fromUid = if (_stmt.isNull(_columnIndexOfFromUid)) null else _stmt.getText(_columnIndexOfFromUid)
        _item_1.userId = if (_stmt.isNull(_columnIndexOfUserId)) null else _stmt.getText(_columnIndexOfUserId)
        _item_1.vip_link = _stmt.getLong(_columnIndexOfVipLink).toInt()
        _item_1.quality = if (_stmt.isNull(_columnIndexOfQuality)) null else _stmt.getText(_columnIndexOfQuality)
        _item_1.oss_fid = if (_stmt.isNull(_columnIndexOfOssFid)) null else _stmt.getText(_columnIndexOfOssFid)
        _item_1.music_list = if (_stmt.isNull(_columnIndexOfMusicList)) null else _stmt.getText(_columnIndexOfMusicList)
        _item_1.updateTime = _stmt.getLong(_columnIndexOfUpdateTime)
        _item_1.runtime = _stmt.getLong(_columnIndexOfRuntime).toInt()
        _item_1.imdbId = if (_stmt.isNull(_columnIndexOfImdbId)) null else _stmt.getText(_columnIndexOfImdbId)
        _item_1.parentImdbId = if (_stmt.isNull(_columnIndexOfParentImdbId)) null else _stmt.getText(_columnIndexOfParentImdbId)
        // Nonzero becomes true, so the flag round-trips the 1 or 0 written by the adapters.
        val _tmp: Int = _stmt.getLong(_columnIndexOfHls).toInt()
        _item_1.isHls = _tmp != 0
        _result.add(_item_1)
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Emits the user's rows whose status differs from the argument. As with every != test here, rows
   * with a NULL status are left out.
   */
  override fun getListByNotStatusFlow(uid: String, status: Int): Flow<List<DownloadFile>> {
    val _sql: String = "select * from download_file where USER_ID = ? and status != ?"
    // The statement is prepared and closed inside each run, so every emission reads a fresh result
    // set.
    return createFlow(__db, false, arrayOf("download_file")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, uid)
        _argIndex = 2
        // Status is bound as a Long at placeholder 2, after uid at 1.
        _stmt.bindLong(_argIndex, status.toLong())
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
        val _result: MutableList<DownloadFile> = mutableListOf()
        // Every matching row is mapped into its own new entity before the list is emitted.
        while (_stmt.step()) {
          val _item: DownloadFile = DownloadFile()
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
          val _tmp: Int = _stmt.getLong(_columnIndexOfHls).toInt()
          _item.isHls = _tmp != 0
          _result.add(_item)
        }
        // As the last expression of the try block, this list is what the Flow emits for this run.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * A private extension on SQLiteConnection, so the caller writes _connection.readListByUid(...)
   * and prepare inside refers to that receiver connection.
   */
  private fun SQLiteConnection.readListByUid(
    _sql: kotlin.String,
    uid: kotlin.String,
  ): MutableList<DownloadFile> {
    // This prepare call uses the receiver connection, which is the one performBlocking lent to
    // getListByUid.
    val _stmt: SQLiteStatement = prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, uid)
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
      val _result: MutableList<DownloadFile> = mutableListOf()
      while (_stmt.step()) {
        val _item: DownloadFile
        _item = DownloadFile()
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
        _item.isHls = _stmt.getLong(_columnIndexOfHls).toInt() != 0
        _result.add(_item)
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Same binding and mapping as readListByStatus, with uid at 1 and status at 2. This one is
   * called from getListByStatusFlow's query block, once per re-run.
   */
  private fun SQLiteConnection.readListByStatusFlow(
    _sql: kotlin.String,
    uid: kotlin.String,
    status: kotlin.Int,
  ): MutableList<DownloadFile> {
    // Prepared on the receiver connection supplied by createFlow for this run.
    val _stmt: SQLiteStatement = prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, uid)
      _argIndex = 2
      _stmt.bindLong(_argIndex, status.toLong())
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
      val _result: MutableList<DownloadFile> = mutableListOf()
      while (_stmt.step()) {
        val _item: DownloadFile
        _item = DownloadFile()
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
        _item.isHls = _stmt.getLong(_columnIndexOfHls).toInt() != 0
        _result.add(_item)
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Called from getListByStatus inside performBlocking. It returns only rows whose status equals
   * the argument exactly.
   */
  private fun SQLiteConnection.readListByStatus(
    _sql: kotlin.String,
    uid: kotlin.String,
    status: kotlin.Int,
  ): MutableList<DownloadFile> {
    // The statement is prepared on the receiver connection, which already belongs to a read-only
    // performBlocking call.
    val _stmt: SQLiteStatement = prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, uid)
      _argIndex = 2
      _stmt.bindLong(_argIndex, status.toLong())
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
      val _result: MutableList<DownloadFile> = mutableListOf()
      while (_stmt.step()) {
        val _item: DownloadFile
        _item = DownloadFile()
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
        _item.isHls = _stmt.getLong(_columnIndexOfHls).toInt() != 0
        _result.add(_item)
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

    /**
     * Overloads the public getListByUidFlow by parameter list. This one takes SQL and a connection
     * and returns a plain list, and the three-argument call inside createFlow resolves to it.
     */
    private fun getListByUidFlow(
        sql: String,
        uid: String,
        _connection: SQLiteConnection
    ): List<DownloadFile> {
        // The use block closes the statement when the block ends, whether through the return
        // inside it or through an exception.
        _connection.prepare(sql).use { _stmt ->
            val _argIndex = 1
            // The only placeholder is USER_ID, so a single bind at index 1 is enough.
            _stmt.bindText(_argIndex, uid)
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
            // Rows are mapped in the order SQLite returns them, because the SQL has no ORDER BY.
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
                _item.isHls = _tmp != 0
                _result.add(_item)
            }
            // Returning from inside use still runs its close before the list reaches the caller.
            return _result
        }
    }

    /**
     * This private overload of getListByUidNotStatus is picked by its four-argument call from the
     * public method. It excludes rows whose status equals the argument or is NULL.
     */
    private fun getListByUidNotStatus(
        sql: String,
        uid: String,
        status: Int,
        _connection: SQLiteConnection
    ): List<DownloadFile> {
        // The use block ties the statement's lifetime to this block, just as the finally blocks do
        // elsewhere.
        _connection.prepare(sql).use { _stmt ->
            var _argIndex = 1
            _stmt.bindText(_argIndex, uid)
            _argIndex = 2
            // Status is bound second, matching the status != ? placeholder that follows USER_ID.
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
                _item.isHls = _tmp != 0
                _result.add(_item)
            }
            return _result
        }
    }

    /**
     * Private overload of getListPaged. It binds uid, limit and offset at placeholders 1, 2 and 3,
     * which is the order USER_ID, LIMIT and OFFSET appear in the SQL.
     */
    private fun getListPaged(
        sql: String,
        uid: String,
        limit: Int,
        offset: Int,
        _connection: SQLiteConnection
    ): List<DownloadFile> {
        // The statement is closed by use even if mapping a row throws partway through a page.
        _connection.prepare(sql).use { _stmt ->
            var _argIndex = 1
            _stmt.bindText(_argIndex, uid)
            _argIndex = 2
            _stmt.bindLong(_argIndex, limit.toLong())
            _argIndex = 3
            // The offset is bound last, as a Long. An offset at or beyond the user's row count
            // yields an empty page.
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
                _item.isHls = _tmp != 0
                _result.add(_item)
            }
            // The page holds at most limit rows, or fewer on the last page.
            return _result
        }
    }

    /**
     * Shared by the blocking getStatusByUidFid and its Flow. Both pass the same COALESCE SQL, so
     * the two forms return identical values for the same data.
     */
    private fun getStatusByUidFid(
        sql: String,
        uid: String,
        fid: String,
        _connection: SQLiteConnection
    ): Int {
        // The statement is prepared inside use, so each call and each Flow re-run releases it
        // before returning.
        _connection.prepare(sql).use { _stmt ->
            var _argIndex = 1
            _stmt.bindText(_argIndex, uid)
            _argIndex = 2
            _stmt.bindText(_argIndex, fid)
            val _result: Int
            if (_stmt.step()) {
                val _tmp: Int
                // Because COALESCE already maps a NULL status to 0 in SQL, getLong here never sees
                // NULL for a matched row.
                _tmp = _stmt.getLong(0).toInt()
                _result = _tmp
            } else {
                // No matching row: status defaults to 0
                _result = 0
            }
            // This return leaves the method from inside use, which still closes the statement
            // first.
            return _result
        }
    }
}
