/*
 * Stores, changes and reads rows of the download_file table as DownloadFile objects over a
 * RoomDatabase. Each public method picks or builds a fixed SQL string and hands a block either to
 * performBlocking, which runs it once on a connection and returns the value, or to createFlow,
 * which runs it again whenever download_file is marked changed and emits each new result. The
 * blocks end in private companion helpers that prepare the statement, bind arguments by 1-based
 * position, step through rows and copy every column into a new DownloadFile, closing the statement
 * in a finally. Writes go through three adapter objects made once in init and shared by every
 * call. For IN clauses, the list passed in fixes the placeholder count when the SQL is built, and
 * the helper must then bind exactly that many values in the same order.
 */
package com.soltetec.diskpanda.core.database.dao

import androidx.room.coroutines.createFlow
import androidx.room.util.performBlocking
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import com.soltetec.diskpanda.core.database.model.DownloadFile
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

/**
 * Implements DownloadFileDao on top of one RoomDatabase, which is the only outside input. All
 * query text lives in this class, so renaming a column of download_file means changing every SQL
 * string and every getColumnIndexOrThrow name below. Otherwise the affected reads throw at run
 * time, and the SQL fails when prepared.
 */
class DownloadFileDao_FebBoxUserDatabase_Impl(__db: RoomDatabase) : DownloadFileDao {
    /**
     * Database handle used by every method. performBlocking takes it to get a connection, and
     * createFlow also uses it to learn when download_file changes.
     */
    private val db: RoomDatabase

    /**
     * Single insert adapter instance. insert passes it the current connection through
     * insertLambda, and execInsertFiles does the same with a connection supplied by its caller.
     */
    private val insertAdapterOfDownloadFile: EntityInsertAdapter<DownloadFile>

    /**
     * Shared delete adapter. delete, deleteList, execDeleteFiles and execDeleteList all call its
     * handleMultiple, which returns the number of rows affected as an Int.
     */
    private val deleteAdapterOfDownloadFile: EntityDeleteOrUpdateAdapter<DownloadFile>

    /**
     * Shared update adapter for both update overloads and for execUpdateFiles and execUpdateList.
     * Its handleMultiple accepts either an array or a list and reports the affected-row count.
     */
    private val updateAdapterOfDownloadFile: EntityDeleteOrUpdateAdapter<DownloadFile>

    /**
     * The four fields are vals declared without initializers, so each must be assigned exactly
     * once here before any method can use it. The database is stored first, then the three
     * adapters are created.
     */
    init {
        this.db = __db
        this.insertAdapterOfDownloadFile = DownloadFileInsertAdapter()
        this.deleteAdapterOfDownloadFile = DownloadFileDeleteAdapter()
        this.updateAdapterOfDownloadFile = DownloadFileUpdateAdapter()
    }

    /**
     * Inserts every given DownloadFile inside one write transaction (read-only false,
     * in-transaction true), so if one insert throws, the whole batch is rolled back. An empty
     * vararg still runs the block but writes nothing. How a duplicate key is handled is decided by
     * the insert adapter, not here.
     */
    override fun insert(vararg downloadFile: DownloadFile) {
        performBlocking(this.db, false, true) { _connection ->
            insertLambda(this, downloadFile, _connection)
        }
    }

    /**
     * Deletes the given objects inside one write transaction. The delete adapter returns an
     * affected-row count, but deleteLambda does not pass it on, so callers cannot see whether any
     * row matched.
     */
    override fun delete(vararg downloadFile: DownloadFile) {
        performBlocking(this.db, false, true) { _connection ->
            deleteLambda(this, downloadFile, _connection)
        }
    }

    /**
     * Updates the given objects in one write transaction through updateLambda's array overload. As
     * with delete, the count of changed rows is not returned.
     */
    override fun update(vararg downloadFile: DownloadFile) {
        performBlocking(this.db, false, true) { _connection ->
            updateLambda(this, downloadFile, _connection)
        }
    }

    /**
     * Reads all rows whose USER_ID equals uid as a one-time snapshot, on a read-only connection
     * without a transaction. An unknown uid gives an empty list, never null. No ORDER BY is given,
     * so row order is whatever SQLite produces.
     */
    override fun getListByUid(uid: String): List<DownloadFile> {
        return performBlocking(this.db, true, false) { _connection ->
            getListByUidLambda("select * from download_file where USER_ID = ?", uid, _connection)
        }
    }

    /**
     * Same query as getListByUid, wrapped in createFlow with download_file as the watched table.
     * Collectors get a fresh list after any write to that table, including writes to other users'
     * rows.
     */
    override fun getListByUidFlow(uid: String): Flow<List<DownloadFile>> {
        return createFlow(
            this.db,
            false,
            arrayOf("download_file"),
        ) { _connection ->
            getListByUidFlowLambda("select * from download_file where USER_ID = ?", uid, _connection)
        }
    }

    /**
     * Matches imdbId against the PARENT_IMDB_ID column; IMDB_ID is not consulted. uid fills the
     * first placeholder and imdbId the second, in the same order findByImdbIdLambda binds them.
     */
    override fun findByImdbId(uid: String, imdbId: String): List<DownloadFile> {
        return performBlocking(this.db, true, false) { _connection ->
            findByImdbIdLambda(
                "select * from download_file where USER_ID = ? and PARENT_IMDB_ID = ?",
                uid,
                imdbId,
                _connection,
            )
        }
    }

    /**
     * Returns the user's rows whose status differs from the given value, through the public helper
     * execGetListByUidNotStatus, which takes the connection as an argument. Rows whose STATUS is
     * NULL are left out, because NULL != ? is never true in SQL.
     */
    override fun getListByUidNotStatus(uid: String, status: Int): List<DownloadFile> {
        return performBlocking(
            this.db,
            true,
            false,
        ) { _connection -> execGetListByUidNotStatus(uid, status, _connection) }
    }

    /**
     * Flow form of the status-exclusion query. Its SQL text matches that of getListByUidNotStatus
     * but is kept in a separate helper chain, so editing one of the two strings does not change
     * the other.
     */
    override fun getListByNotStatusFlow(uid: String, status: Int): Flow<List<DownloadFile>> {
        return createFlow(
            this.db,
            false,
            arrayOf("download_file"),
        ) { _connection -> execGetListByNotStatusFlow(uid, status, _connection) }
    }

    /**
     * List overload of update. Kotlin picks this one for a List argument and the vararg one for
     * arrays or separate objects. Both end in the same adapter inside one write transaction.
     */
    override fun update(downloadFiles: List<DownloadFile>) {
        performBlocking(this.db, false, true) { _connection ->
            updateLambda(this, downloadFiles, _connection)
        }
    }

    /**
     * The IN clause is built at call time because its length depends on fids. The same list is
     * then handed to the helper for binding, so the number of placeholders and the number of bound
     * values always agree.
     */
    override fun getListByFids(fids: List<String>): List<DownloadFile> {
        val _stringBuilder = StringBuilder()
        _stringBuilder.append("select * from download_file where FID in (")
        val _inputSize = fids.size
        // Writes one ? per element, separated by commas: size 3 gives ?,?,? and the SQL becomes
        // select * from download_file where FID in (?,?,?). For an empty list nothing is written
        // and the clause is in (), which SQLite accepts as matching no rows. A very long list can
        // exceed SQLite's host-parameter limit and make prepare fail.
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql = _stringBuilder.toString()
        // Runs read-only without a transaction. Duplicate values in fids do not duplicate rows,
        // because IN only tests membership. Each matching row is returned once, in whatever order
        // SQLite scans them.
        return performBlocking(
            this.db,
            true,
            false,
        ) { _connection ->
            getListByFidsLambda(_sql, fids, _connection)
        }
    }

    /**
     * Same IN construction as getListByFids. The SQL and the fids list are captured when the flow
     * is created, so the set of fids is fixed for the flow's life; later table changes only re-run
     * the query with that same list.
     */
    override fun getListByFidsFlow(fids: List<String>): Flow<List<DownloadFile>> {
        val _stringBuilder = StringBuilder()
        _stringBuilder.append("select * from download_file where FID in (")
        val _inputSize = fids.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql = _stringBuilder.toString()
        // download_file is the only table watched. Any insert, update or delete there re-runs
        // getListByFidsFlowLambda with the captured _sql and fids and emits the new list.
        return createFlow(
            this.db,
            false,
            arrayOf("download_file"),
        ) { _connection ->
            getListByFidsFlowLambda(_sql, fids, _connection)
        }
    }

    /**
     * Looks up one row by its _id value. The helper steps once, so it returns that row or null
     * when no row has the id. _id is bound as a 64-bit integer.
     */
    override fun getById(id: Long): DownloadFile? {
        return performBlocking(
            this.db,
            true,
            false,
        ) { _connection ->
            getByIdLambda("select * from download_file where _id = ?", id, _connection)
        }
    }

    /**
     * Rows for uid whose status equals the given value, through execGetListByStatus. That public
     * helper takes the connection as a parameter, so the same query can also be run on a
     * connection the caller already holds.
     */
    override fun getListByStatus(uid: String, status: Int): List<DownloadFile> {
        return performBlocking(
            this.db,
            true,
            false,
        ) { _connection -> execGetListByStatus(uid, status, _connection) }
    }

    /**
     * Flow of the rows for uid at one status. It re-runs on every download_file write, so a row
     * moving into or out of the status makes the emitted list change.
     */
    override fun getListByStatusFlow(uid: String, status: Int): Flow<List<DownloadFile>> {
        return createFlow(
            this.db,
            false,
            arrayOf("download_file"),
        ) { _connection -> execGetListByStatusFlow(uid, status, _connection) }
    }

    /**
     * Finds one row by uid, local path and file name. Binding order is uid, localPath, fileName,
     * matching the three placeholders. With limit 1 and no ORDER BY, if several rows match, which
     * one comes back is left to SQLite.
     */
    override fun getByUidLocalPathFileName(
        uid: String,
        localPath: String,
        fileName: String,
    ): DownloadFile? {
        return performBlocking(this.db, true, false) { _connection ->
            getByUidLocalPathFileNameLambda(
                "select * from download_file where USER_ID = ? and LOCAL_PATH = ? and FILE_NAME = ? limit 1",
                uid,
                localPath,
                fileName,
                _connection,
            )
        }
    }

    /**
     * Flow form of getByUidLocalPathFileName with the same SQL. It emits null while no row matches
     * and queries again after each write to download_file, so it can switch between null and a row
     * as downloads are added or removed.
     */
    override fun getByUidLocalPathFileNameFlow(
        uid: String,
        localPath: String,
        fileName: String,
    ): Flow<DownloadFile?> {
        return createFlow(
            this.db,
            false,
            arrayOf("download_file"),
        ) { _connection ->
            getByUidLocalPathFileNameFlowLambda(
                "select * from download_file where USER_ID = ? and LOCAL_PATH = ? and FILE_NAME = ? limit 1",
                uid,
                localPath,
                fileName,
                _connection,
            )
        }
    }

    /**
     * The parameters arrive as uid, fid, localPath, but the SQL tests fid first, then LOCAL_PATH,
     * then USER_ID. The call passes fid, localPath, uid to match those positions; swapping them
     * here would match nothing without any error.
     */
    override fun getByFidLocalPathUid(
        uid: String,
        fid: String,
        localPath: String,
    ): DownloadFile? {
        return performBlocking(this.db, true, false) { _connection ->
            getByFidLocalPathUidLambda(
                "select * from download_file where fid = ? and LOCAL_PATH = ? and USER_ID = ? limit 1",
                fid,
                localPath,
                uid,
                _connection,
            )
        }
    }

    /**
     * Like getByUidLocalPathFileName, but skips rows whose status equals the given value. status
     * is bound as the fourth parameter. Rows with a NULL status are skipped as well, since the !=
     * test is not true for NULL.
     */
    override fun getByUidLocalPathFileNameStatus(
        uid: String,
        localPath: String,
        fileName: String,
        status: Int,
    ): DownloadFile? {
        return performBlocking(
            this.db,
            true,
            false,
        ) { _connection ->
            getByUidLocalPathFileNameStatusLambda(
                "select * from download_file where USER_ID = ? and LOCAL_PATH = ? and FILE_NAME = ? and status != ? limit 1",
                uid,
                localPath,
                fileName,
                status,
                _connection,
            )
        }
    }

    /**
     * Flow of one row for uid and fid. The SQL has no limit, but the helper steps only once, so
     * when several rows share uid and fid only the first one SQLite returns is emitted.
     */
    override fun getByUidFidFlow(uid: String, fid: String): Flow<DownloadFile?> {
        return createFlow(
            this.db,
            false,
            arrayOf("download_file"),
        ) { _connection ->
            getByUidFidFlowLambda(
                "select * from download_file where USER_ID = ? and fid = ?",
                uid,
                fid,
                _connection,
            )
        }
    }

    /**
     * Blocking counterpart of getByUidFidFlow, with the same SQL. It returns every matching row as
     * a list rather than the first, so duplicates for one uid and fid are all visible here.
     */
    override fun getByUidFid(uid: String, fid: String): List<DownloadFile> {
        return performBlocking(this.db, true, false) { _connection ->
            getByUidFidLambda(
                "select * from download_file where USER_ID = ? and fid = ?",
                uid,
                fid,
                _connection,
            )
        }
    }

    /**
     * Returns the user's rows whose hls column equals 1. The mappers turn any nonzero hls into
     * isHls true, but this SQL tests equality with 1, so a row holding another nonzero value is
     * not found here.
     */
    override fun findHlsFiles(uid: String): List<DownloadFile> {
        return performBlocking(this.db, true, false) { _connection ->
            findHlsFilesLambda("SELECT * FROM download_file WHERE hls = 1 and  USER_ID = ?", uid, _connection)
        }
    }

    /**
     * Deletes a list of objects in one write transaction through the same delete adapter as
     * delete. The affected-row count from handleMultiple is not returned.
     */
    override fun deleteList(downloadFiles: List<DownloadFile>) {
        performBlocking(this.db, false, true) { _connection ->
            deleteListLambda(this, downloadFiles, _connection)
        }
    }

    /**
     * Counts the user's rows with status 4, 6 or 8 and emits the count as a Long after every
     * download_file change. The status set is written into the SQL and differs from the one in
     * getDownloadingCount2.
     */
    override fun getDownloadingCountFlow(uid: String): Flow<Long> {
        return createFlow(
            this.db,
            false,
            arrayOf("download_file"),
        ) { _connection ->
            getDownloadingCountFlowLambda(
                "select count(*) from download_file where USER_ID = ? and (status = 4 or status = 6 or status = 8)",
                uid,
                _connection,
            )
        }
    }

    /**
     * Same filter as getByUidLocalPathFileName with the clauses in another order. The third
     * argument, loadFile, is bound to the LOCAL_PATH placeholder, and fileName to FILE_NAME.
     */
    override fun getByUidFileNamePath(
        uid: String,
        fileName: String,
        loadFile: String,
    ): DownloadFile? {
        return performBlocking(
            this.db,
            true,
            false,
        ) { _connection ->
            getByUidFileNamePathLambda(
                "select * from download_file where USER_ID = ? and FILE_NAME = ? and LOCAL_PATH = ? limit 1",
                uid,
                fileName,
                loadFile,
                _connection,
            )
        }
    }

    /**
     * The placeholder count comes from imdbList.size, as in getListByFids. The SQL filters on the
     * PARENT_IMDB_ID column.
     */
    override fun deleteListByParentImdbId(imdbList: List<String>) {
        // The IN list is built here because its length depends on the argument. With an empty
        // imdbList the clause becomes in (), and nothing is deleted.
        val _stringBuilder = StringBuilder()
        _stringBuilder.append("delete from download_file where PARENT_IMDB_ID in (")
        val _inputSize = imdbList.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql = _stringBuilder.toString()
        // Runs as a write inside a transaction. The helper steps the statement once, which is
        // enough to carry out a DELETE. No count of deleted rows is returned to the caller.
        performBlocking(
            this.db,
            false,
            true,
        ) { _connection ->
            deleteListByParentImdbIdLambda(_sql, imdbList, _connection)
        }
    }

    /**
     * Counts rows for uid with status 4, 5 or 6. The result is 0 when nothing matches, because
     * count(*) always yields one row. This status set differs from the 4, 6, 8 used by
     * getDownloadingCount and its flow.
     */
    override fun getDownloadingCount2(uid: String): Int {
        return performBlocking(this.db, true, false) { _connection ->
            getDownloadingCount2Lambda(
                "select  COUNT(*) from download_file where USER_ID = ? and (status = 4 or status = 5 or status = 6)",
                uid,
                _connection,
            )
        }
    }

    /**
     * Flow of how many of the user's rows are at one status, emitted as an Int. A count above
     * Int.MAX_VALUE would wrap in the toInt conversion inside the helper.
     */
    override fun getCountByStatusFlow(uid: String, status: Int): Flow<Int> {
        return createFlow(
            this.db,
            false,
            arrayOf("download_file"),
        ) { _connection -> execGetCountByStatusFlow(uid, status, _connection) }
    }

    /**
     * Flow counting the user's rows whose IMDB_ID equals imdbId. Its SQL has two placeholders,
     * while the blocking getDownloadCountByImdbId uses three, each with its own helper.
     */
    override fun getDownloadCountByImdbIdFlow(uid: String, imdbId: String): Flow<Int> {
        return createFlow(
            this.db,
            false,
            arrayOf("download_file"),
        ) { _connection ->
            getDownloadCountByImdbIdFlowLambda(
                "select count(*) from download_file where USER_ID = ? and IMDB_ID = ?",
                uid,
                imdbId,
                _connection,
            )
        }
    }

    /**
     * The SQL tests USER_ID twice, so it has three placeholders. The helper binds uid to positions
     * 1 and 3 and imdbId to position 2. Both USER_ID tests compare against the same uid, so the
     * second does not narrow the result further.
     */
    override fun getDownloadCountByParentImdbId(uid: String, imdbId: String): Int {
        return performBlocking(this.db, true, false) { _connection ->
            getDownloadCountByParentImdbIdLambda(
                "select count(*) from download_file where USER_ID = ? and PARENT_IMDB_ID = ? and USER_ID = ?",
                uid,
                imdbId,
                _connection,
            )
        }
    }

    /**
     * Same status set (4, 6, 8) as getDownloadingCountFlow, but returns a one-time Int instead of
     * a flow of Long.
     */
    override fun getDownloadingCount(uid: String): Int {
        return performBlocking(this.db, true, false) { _connection ->
            getDownloadingCountLambda(
                "select count(*) from download_file where USER_ID = ? and (status = 4 or status = 6 or status = 8)",
                uid,
                _connection,
            )
        }
    }

    /**
     * Reads the status of the first row for uid and fid, with a NULL status turned into 0 by
     * COALESCE. A missing row also yields 0, so a result of 0 cannot tell the two cases apart.
     */
    override fun getStatusByUidFid(uid: String, fid: String): Int {
        return performBlocking(this.db, true, false) { _connection ->
            getStatusByUidFidLambda(
                "select COALESCE(status, 0) from download_file where USER_ID = ? and fid = ?",
                uid,
                fid,
                _connection,
            )
        }
    }

    /**
     * Flow of every row that has an IMDB_ID, across all users, ordered by _id. The SQL has no
     * GROUP BY, so collectors receive one entry per row, and any grouping happens outside this
     * query.
     */
    override fun getDownloadGroupByImdbId(): Flow<List<DownloadFile>> {
        return createFlow(
            this.db,
            false,
            arrayOf("download_file"),
        ) { _connection ->
            getDownloadGroupByImdbIdLambda(
                "select * from download_file where IMDB_ID IS NOT NULL order by download_file._id",
                _connection,
            )
        }
    }

    /**
     * Counts the user's rows whose IMDB_ID equals imdbId. As in getDownloadCountByParentImdbId,
     * USER_ID appears twice in the SQL, so uid is bound at positions 1 and 3.
     */
    override fun getDownloadCountByImdbId(uid: String, imdbId: String): Int {
        return performBlocking(this.db, true, false) { _connection ->
            getDownloadCountByImdbIdLambda(
                "select count(*) from download_file where USER_ID = ? and IMDB_ID = ? and USER_ID = ?",
                uid,
                imdbId,
                _connection,
            )
        }
    }

    /**
     * Flow form of getDownloadCountByParentImdbId with the same three-placeholder SQL. It emits a
     * new count after each download_file write.
     */
    override fun getDownloadCountByParentImdbIdFlow(uid: String, imdbId: String): Flow<Int> {
        return createFlow(
            this.db,
            false,
            arrayOf("download_file"),
        ) { _connection ->
            getDownloadCountByParentImdbIdFlowLambda(
                "select count(*) from download_file where USER_ID = ? and PARENT_IMDB_ID = ? and USER_ID = ?",
                uid,
                imdbId,
                _connection,
            )
        }
    }

    /**
     * Flow form of getStatusByUidFid. It emits 0 both while no matching row exists and while the
     * row's status is NULL.
     */
    override fun getStatusByUidFidFlow(uid: String, fid: String): Flow<Int> {
        return createFlow(
            this.db,
            false,
            arrayOf("download_file"),
        ) { _connection ->
            getStatusByUidFidFlowLambda(
                "select COALESCE(status, 0) from download_file where USER_ID = ? and fid = ?",
                uid,
                fid,
                _connection,
            )
        }
    }

    /**
     * Returns one page of the user's rows in _id order: pageSize 20 and offset 40 gives the 41st
     * to 60th rows. In SQLite a negative LIMIT means no upper bound, and an offset past the end
     * gives an empty list.
     */
    override fun getListPaged(uid: String, pageSize: Int, offset: Int): List<DownloadFile> {
        return performBlocking(
            this.db,
            true,
            false,
        ) { _connection -> execGetListPaged(uid, pageSize, offset, _connection) }
    }

    /**
     * Counts the user's rows whose status is neither 1 nor 2. Rows with a NULL status are not
     * counted, because comparisons with NULL are not true.
     */
    override fun getCanDownloadCount(uid: String): Int {
        return performBlocking(this.db, true, false) { _connection ->
            getCanDownloadCountLambda(
                "select count(*) from download_file where USER_ID = ? and status != 1 and status != 2",
                uid,
                _connection,
            )
        }
    }

    /**
     * Holds the statement helpers. Being in the companion, they keep no instance state. The write
     * helpers reach the outer class's private adapters through an explicit impl argument, which
     * the companion is allowed to read.
     */
    companion object {
    /**
     * Public entry that pairs the paging SQL with getListPagedLambda. uid, pageSize and offset are
     * bound to the three placeholders in that order. The caller supplies the connection, so it can
     * be used inside performBlocking or on any connection already held.
     */
    @JvmStatic
    public fun execGetListPaged(uid: String, pageSize: Int, offset: Int, _connection: androidx.sqlite.SQLiteConnection): List<DownloadFile> {
      return getListPagedLambda(
          "SELECT * FROM download_file where USER_ID = ? ORDER BY _id LIMIT ? OFFSET ?",
          uid,
          pageSize,
          offset,
          _connection,
      )
    }

    /**
     * Used by getListByStatusFlow. Its SQL equals the one in execGetListByStatus, but each is sent
     * to its own private mapper, so the two can be changed apart.
     */
    @JvmStatic
    public fun execGetListByStatusFlow(uid: String, status: Int, _connection: androidx.sqlite.SQLiteConnection): List<DownloadFile> {
      return getListByStatusFlowLambda(
          "select * from download_file where USER_ID = ? and status = ?",
          uid,
          status,
          _connection,
      )
    }

    /**
     * Counts uid's rows at one status for getCountByStatusFlow. The mapper reads column 0 of the
     * single aggregate row as the count.
     */
    @JvmStatic
    public fun execGetCountByStatusFlow(uid: String, status: Int, _connection: androidx.sqlite.SQLiteConnection): Int {
      return getCountByStatusFlowLambda(
          "SELECT COUNT(*) FROM download_file WHERE USER_ID = ? AND status = ?",
          uid,
          status,
          _connection,
      )
    }

    /**
     * Used by getListByNotStatusFlow. It excludes one status for uid, and rows with a NULL status
     * are excluded as well.
     */
    @JvmStatic
    public fun execGetListByNotStatusFlow(uid: String, status: Int, _connection: androidx.sqlite.SQLiteConnection): List<DownloadFile> {
      return getListByNotStatusFlowLambda(
          "select * from download_file where USER_ID = ? and status != ?",
          uid,
          status,
          _connection,
      )
    }

    /**
     * Used by getListByStatus. It selects rows for uid at exactly the given status and maps them
     * through getListByStatusLambda.
     */
    @JvmStatic
    public fun execGetListByStatus(uid: String, status: Int, _connection: androidx.sqlite.SQLiteConnection): List<DownloadFile> {
      return getListByStatusLambda(
          "select * from download_file where USER_ID = ? and status = ?",
          uid,
          status,
          _connection,
      )
    }

    /**
     * Used by getListByUidNotStatus. Same SQL as execGetListByNotStatusFlow, mapped through
     * getListByUidNotStatusLambda.
     */
    @JvmStatic
    public fun execGetListByUidNotStatus(uid: String, status: Int, _connection: androidx.sqlite.SQLiteConnection): List<DownloadFile> {
      return getListByUidNotStatusLambda(
          "select * from download_file where USER_ID = ? and status != ?",
          uid,
          status,
          _connection,
      )
    }

    /**
     * Runs the insert adapter directly on the given connection, outside performBlocking. Supplying
     * a writable connection and any needed transaction is therefore up to the caller.
     */
    @JvmStatic
    public fun execInsertFiles(
      impl: DownloadFileDao_FebBoxUserDatabase_Impl,
      items: Array<out DownloadFile>,
      connection: androidx.sqlite.SQLiteConnection,
    ): Any {
      impl.insertAdapterOfDownloadFile.insert(connection, items)
      // The declared return type is Any, so Unit is returned explicitly after the insert finishes.
      return Unit
    }

    /**
     * Applies the update adapter to an array on the caller's connection and returns the
     * affected-row count. The private updateLambda, by contrast, discards that count.
     */
    @JvmStatic
    public fun execUpdateFiles(
      impl: DownloadFileDao_FebBoxUserDatabase_Impl,
      items: Array<out DownloadFile>,
      connection: androidx.sqlite.SQLiteConnection,
    ): Int = impl.updateAdapterOfDownloadFile.handleMultiple(connection, items)

    /**
     * Array delete on the caller's connection, returning how many rows were removed. No
     * transaction is opened here.
     */
    @JvmStatic
    public fun execDeleteFiles(
      impl: DownloadFileDao_FebBoxUserDatabase_Impl,
      items: Array<out DownloadFile>,
      connection: androidx.sqlite.SQLiteConnection,
    ): Int = impl.deleteAdapterOfDownloadFile.handleMultiple(connection, items)

    /**
     * List form of execUpdateFiles. It returns the affected-row count from the update adapter's
     * list overload.
     */
    @JvmStatic
    public fun execUpdateList(
      impl: DownloadFileDao_FebBoxUserDatabase_Impl,
      items: List<DownloadFile>,
      connection: androidx.sqlite.SQLiteConnection,
    ): Int = impl.updateAdapterOfDownloadFile.handleMultiple(connection, items)

    /**
     * List form of execDeleteFiles. It returns the number of rows the delete adapter removed.
     */
    @JvmStatic
    public fun execDeleteList(
      impl: DownloadFileDao_FebBoxUserDatabase_Impl,
      items: List<DownloadFile>,
      connection: androidx.sqlite.SQLiteConnection,
    ): Int = impl.deleteAdapterOfDownloadFile.handleMultiple(connection, items)

        /**
         * Returns an empty list, reporting that no type-converter classes are needed. Every column
         * in the mappers is read directly as text, integer or real.
         */
        fun getRequiredConverters(): kotlin.collections.List<KClass<*>> = emptyList()

        /**
         * Runs the same IMDB_ID query as getDownloadGroupByImdbId once on a given connection, with
         * no flow or table watching.
         */
        @JvmStatic
        fun execGetDownloadGroupByImdbId(_connection: androidx.sqlite.SQLiteConnection): List<DownloadFile> =
            getDownloadGroupByImdbIdLambda(
                "select * from download_file where IMDB_ID IS NOT NULL order by download_file._id",
                _connection,
            )

        /**
         * Connection-taking form of getByUidLocalPathFileNameStatus with identical SQL and binding
         * order: uid, localPath, fileName, then status at position 4. It returns the first row
         * whose status differs, or null.
         */
        @JvmStatic
        fun getByUidLocalPathFileNameStatusBlock(
            uid: String,
            localPath: String,
            fileName: String,
            status: Int,
            _connection: androidx.sqlite.SQLiteConnection,
        ): DownloadFile? = getByUidLocalPathFileNameStatusLambda(
            "select * from download_file where USER_ID = ? and LOCAL_PATH = ? and FILE_NAME = ? and status != ? limit 1",
            uid, localPath, fileName, status, _connection,
        )

        /**
         * Runs the paged query and turns each row into a DownloadFile. Column positions are looked
         * up once before the loop, so each row only costs the cell reads. The result follows the
         * _id order that the SQL sets.
         */
        private fun getListPagedLambda(
            _rawSql: String,
            userId: String,
            size: Int,
            offset: Int,
            _connection: androidx.sqlite.SQLiteConnection,
        ): kotlin.collections.List<DownloadFile> {
            val _sql = _rawSql
            // prepare compiles the SQL on this connection. The statement must be closed
            // afterwards, which the finally below does even when binding or mapping throws.
            val _stmt = _connection.prepare(_sql)
            try {
                // Bind positions start at 1 and match the placeholders from left to right, so
                // _argIndex 1 is the USER_ID test.
                var _argIndex = 1
                _stmt.bindText(_argIndex, userId)
                _argIndex = 2
                // LIMIT and OFFSET values are widened to Long because the statement binds integers
                // only as 64-bit values. Int inputs always fit.
                _stmt.bindLong(_argIndex, size.toLong())
                _argIndex = 3
                _stmt.bindLong(_argIndex, offset.toLong())
                // Finds the position of _id among the columns of select *. It throws if the name
                // is absent, so a dropped or renamed column fails here before any row is read.
                val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "_id")
                val _columnIndexOfFid = getColumnIndexOrThrow(_stmt, "FID")
                val _columnIndexOfUrl = getColumnIndexOrThrow(_stmt, "URL")
                val _columnIndexOfParentId = getColumnIndexOrThrow(_stmt, "PARENT_ID")
                val _columnIndexOfLocalPath = getColumnIndexOrThrow(_stmt, "LOCAL_PATH")
                val _columnIndexOfFileName = getColumnIndexOrThrow(_stmt, "FILE_NAME")
                // The result column is looked up as STATUS, while the WHERE clauses elsewhere
                // write status. SQLite matches identifiers inside SQL text without regard to case.
                val _columnIndexOfStatus = getColumnIndexOrThrow(_stmt, "STATUS")
                val _columnIndexOfSize = getColumnIndexOrThrow(_stmt, "SIZE")
                val _columnIndexOfDownloadSize = getColumnIndexOrThrow(_stmt, "DOWNLOAD_SIZE")
                val _columnIndexOfTaskId = getColumnIndexOrThrow(_stmt, "TASK_ID")
                val _columnIndexOfThumb = getColumnIndexOrThrow(_stmt, "THUMB")
                // speed is looked up in lower case, like hls and percent further down. Each lookup
                // throws if no result column carries the given name.
                val _columnIndexOfSpeed = getColumnIndexOrThrow(_stmt, "speed")
                val _columnIndexOfErrorMsg = getColumnIndexOrThrow(_stmt, "ERROR_MSG")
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
                val _columnIndexOfPercent = getColumnIndexOrThrow(_stmt, "percent")
                // The result starts empty, so a user with no rows, or an offset past the end,
                // gives an empty list rather than null.
                val _result = mutableListOf<DownloadFile>()
                // Each step moves to the next row and returns false after the last one, so the
                // loop builds one DownloadFile per row.
                while (_stmt.step()) {
                    val _item: DownloadFile
                    // A fresh DownloadFile is made for each row and filled one property at a time.
                    // Every property written here must stay a settable member of DownloadFile.
                    _item = DownloadFile()
                    // _id is read as a nullable Long: a NULL cell stays null instead of becoming
                    // 0, which is why the isNull check comes before getLong.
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
                    // STATUS is read as a non-null Int. getLong yields 0 for a NULL cell, and
                    // toInt keeps only the low 32 bits of larger values.
                    _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
                    _item.status = _tmpStatus
                    val _tmpSize: Long
                    // SIZE keeps the full 64-bit value. A NULL cell reads as 0, not null.
                    _tmpSize = _stmt.getLong(_columnIndexOfSize)
                    _item.size = _tmpSize
                    val _tmpDownloadSize: Long
                    _tmpDownloadSize = _stmt.getLong(_columnIndexOfDownloadSize)
                    _item.downloadSize = _tmpDownloadSize
                    val _tmpTaskId: Int
                    // TASK_ID is narrowed to Int the same way as STATUS, so values outside the Int
                    // range wrap.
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
                    val _tmpErrorMsg: String?
                    if (_stmt.isNull(_columnIndexOfErrorMsg)) {
                        _tmpErrorMsg = null
                    } else {
                        _tmpErrorMsg = _stmt.getText(_columnIndexOfErrorMsg)
                    }
                    _item.errorMsg = _tmpErrorMsg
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
                    // VIP_LINK is also read as a non-null Int, with NULL read as 0.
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
                    // UPDATE_TIME is stored and returned as a 64-bit integer without conversion.
                    // NULL becomes 0.
                    _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
                    _item.updateTime = _tmpUpdateTime
                    val _tmpRuntime: Int
                    // RUNTIME is narrowed to Int. For example, a stored 3000000000 would come back
                    // negative after toInt.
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
                    val _tmpHls: Boolean
                    val _tmp: Int
                    // hls is stored as an integer and turned into a Boolean: 0 gives false, and
                    // any other value, such as 1 or 2, gives true. NULL reads as 0 and so becomes
                    // false.
                    _tmp = _stmt.getLong(_columnIndexOfHls).toInt()
                    _tmpHls = _tmp != 0
                    _item.isHls = _tmpHls
                    val _tmpPercent: Float
                    // percent comes back as a Double and is narrowed to Float, so 0.123456789
                    // becomes about 0.12345679.
                    _tmpPercent = _stmt.getDouble(_columnIndexOfPercent).toFloat()
                    _item.percent = _tmpPercent
                    _result.add(_item)
                }
                // The mutable list is returned as is. Its objects are new for this call and not
                // shared with other results.
                return _result
            } finally {
                // Closing in finally releases the statement whether the method returns normally or
                // throws.
                _stmt.close()
            }
        }

        /**
         * Maps every row for one USER_ID into DownloadFile objects for getListByUidFlow.
         * createFlow calls it again after each download_file change, preparing and closing a new
         * statement each time, so no statement lives beyond one emission.
         */
        private fun getListByUidFlowLambda(
            _rawSql: String,
            userId: String,
            _connection: androidx.sqlite.SQLiteConnection,
        ): kotlin.collections.List<DownloadFile> {
            val _sql = _rawSql
            val _stmt = _connection.prepare(_sql)
            try {
                var _argIndex = 1
                // userId is the uid passed to getListByUidFlow, bound to the query's only
                // placeholder.
                _stmt.bindText(_argIndex, userId)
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
                val _columnIndexOfErrorMsg = getColumnIndexOrThrow(_stmt, "ERROR_MSG")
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
                val _columnIndexOfPercent = getColumnIndexOrThrow(_stmt, "percent")
                // The list starts empty and grows one element per stepped row, so a user with no
                // downloads makes the flow emit an empty list.
                val _result = mutableListOf<DownloadFile>()
                // The loop reads rows until step returns false. No ORDER BY is in this SQL, so the
                // order is whatever SQLite returns.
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
                    // Same non-null Int read of STATUS as in the other mappers, with NULL read as
                    // 0.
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
                    val _tmpErrorMsg: String?
                    if (_stmt.isNull(_columnIndexOfErrorMsg)) {
                        _tmpErrorMsg = null
                    } else {
                        _tmpErrorMsg = _stmt.getText(_columnIndexOfErrorMsg)
                    }
                    _item.errorMsg = _tmpErrorMsg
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
                    val _tmpHls: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfHls).toInt()
                    // Any nonzero hls becomes true here, the same rule used by every mapper in
                    // this class.
                    _tmpHls = _tmp != 0
                    _item.isHls = _tmpHls
                    val _tmpPercent: Float
                    _tmpPercent = _stmt.getDouble(_columnIndexOfPercent).toFloat()
                    _item.percent = _tmpPercent
                    _result.add(_item)
                }
                return _result
            } finally {
                // The finally runs on every path, including an exception from
                // getColumnIndexOrThrow.
                _stmt.close()
            }
        }

        /**
         * Binds each fid into the IN list built by getListByFids and maps the matching rows. Only
         * the list built for that call matches this statement's placeholder count.
         */
        private fun getListByFidsLambda(
            _rawSql: String,
            fids: List<String>,
            _connection: androidx.sqlite.SQLiteConnection,
        ): kotlin.collections.List<DownloadFile> {
            val _sql = _rawSql
            val _stmt = _connection.prepare(_sql)
            try {
                var _argIndex = 1
                // Binds fids in list order from position 1. That produces exactly as many bindings
                // as appendPlaceholders wrote, because both come from the same list: with three
                // fids, positions 1, 2 and 3 are filled.
                for (_item: String in fids) {
                    _stmt.bindText(_argIndex, _item)
                    _argIndex++
                }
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
                val _columnIndexOfErrorMsg = getColumnIndexOrThrow(_stmt, "ERROR_MSG")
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
                val _columnIndexOfPercent = getColumnIndexOrThrow(_stmt, "percent")
                // For an empty fids list, the in () clause matches nothing and this list is
                // returned empty.
                val _result = mutableListOf<DownloadFile>()
                // Each matching row becomes one DownloadFile. A fid present in several rows yields
                // several entries.
                while (_stmt.step()) {
                    val _item_1: DownloadFile
                    _item_1 = DownloadFile()
                    val _tmpId: Long?
                    if (_stmt.isNull(_columnIndexOfId)) {
                        _tmpId = null
                    } else {
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                    }
                    _item_1.id = _tmpId
                    val _tmpFid: String?
                    if (_stmt.isNull(_columnIndexOfFid)) {
                        _tmpFid = null
                    } else {
                        _tmpFid = _stmt.getText(_columnIndexOfFid)
                    }
                    _item_1.fid = _tmpFid
                    val _tmpUrl: String?
                    if (_stmt.isNull(_columnIndexOfUrl)) {
                        _tmpUrl = null
                    } else {
                        _tmpUrl = _stmt.getText(_columnIndexOfUrl)
                    }
                    _item_1.url = _tmpUrl
                    val _tmpParentId: String?
                    if (_stmt.isNull(_columnIndexOfParentId)) {
                        _tmpParentId = null
                    } else {
                        _tmpParentId = _stmt.getText(_columnIndexOfParentId)
                    }
                    _item_1.parentId = _tmpParentId
                    val _tmpLocalPath: String?
                    if (_stmt.isNull(_columnIndexOfLocalPath)) {
                        _tmpLocalPath = null
                    } else {
                        _tmpLocalPath = _stmt.getText(_columnIndexOfLocalPath)
                    }
                    _item_1.localPath = _tmpLocalPath
                    val _tmpFileName: String?
                    if (_stmt.isNull(_columnIndexOfFileName)) {
                        _tmpFileName = null
                    } else {
                        _tmpFileName = _stmt.getText(_columnIndexOfFileName)
                    }
                    _item_1.fileName = _tmpFileName
                    val _tmpStatus: Int
                    _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
                    _item_1.status = _tmpStatus
                    val _tmpSize: Long
                    _tmpSize = _stmt.getLong(_columnIndexOfSize)
                    _item_1.size = _tmpSize
                    val _tmpDownloadSize: Long
                    _tmpDownloadSize = _stmt.getLong(_columnIndexOfDownloadSize)
                    _item_1.downloadSize = _tmpDownloadSize
                    val _tmpTaskId: Int
                    _tmpTaskId = _stmt.getLong(_columnIndexOfTaskId).toInt()
                    _item_1.taskId = _tmpTaskId
                    val _tmpThumb: String?
                    if (_stmt.isNull(_columnIndexOfThumb)) {
                        _tmpThumb = null
                    } else {
                        _tmpThumb = _stmt.getText(_columnIndexOfThumb)
                    }
                    _item_1.thumb = _tmpThumb
                    val _tmpSpeed: String?
                    if (_stmt.isNull(_columnIndexOfSpeed)) {
                        _tmpSpeed = null
                    } else {
                        _tmpSpeed = _stmt.getText(_columnIndexOfSpeed)
                    }
                    _item_1.speed = _tmpSpeed
                    val _tmpErrorMsg: String?
                    if (_stmt.isNull(_columnIndexOfErrorMsg)) {
                        _tmpErrorMsg = null
                    } else {
                        _tmpErrorMsg = _stmt.getText(_columnIndexOfErrorMsg)
                    }
                    _item_1.errorMsg = _tmpErrorMsg
                    val _tmpShareFid: String?
                    if (_stmt.isNull(_columnIndexOfShareFid)) {
                        _tmpShareFid = null
                    } else {
                        _tmpShareFid = _stmt.getText(_columnIndexOfShareFid)
                    }
                    _item_1.shareFid = _tmpShareFid
                    val _tmpFromUid: String?
                    if (_stmt.isNull(_columnIndexOfFromUid)) {
                        _tmpFromUid = null
                    } else {
                        _tmpFromUid = _stmt.getText(_columnIndexOfFromUid)
                    }
                    _item_1.fromUid = _tmpFromUid
                    val _tmpUserId: String?
                    if (_stmt.isNull(_columnIndexOfUserId)) {
                        _tmpUserId = null
                    } else {
                        _tmpUserId = _stmt.getText(_columnIndexOfUserId)
                    }
                    _item_1.userId = _tmpUserId
                    val _tmpVip_link: Int
                    _tmpVip_link = _stmt.getLong(_columnIndexOfVipLink).toInt()
                    _item_1.vip_link = _tmpVip_link
                    val _tmpQuality: String?
                    if (_stmt.isNull(_columnIndexOfQuality)) {
                        _tmpQuality = null
                    } else {
                        _tmpQuality = _stmt.getText(_columnIndexOfQuality)
                    }
                    _item_1.quality = _tmpQuality
                    val _tmpOss_fid: String?
                    if (_stmt.isNull(_columnIndexOfOssFid)) {
                        _tmpOss_fid = null
                    } else {
                        _tmpOss_fid = _stmt.getText(_columnIndexOfOssFid)
                    }
                    _item_1.oss_fid = _tmpOss_fid
                    val _tmpMusic_list: String?
                    if (_stmt.isNull(_columnIndexOfMusicList)) {
                        _tmpMusic_list = null
                    } else {
                        _tmpMusic_list = _stmt.getText(_columnIndexOfMusicList)
                    }
                    _item_1.music_list = _tmpMusic_list
                    val _tmpUpdateTime: Long
                    _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
                    _item_1.updateTime = _tmpUpdateTime
                    val _tmpRuntime: Int
                    _tmpRuntime = _stmt.getLong(_columnIndexOfRuntime).toInt()
                    _item_1.runtime = _tmpRuntime
                    val _tmpImdbId: String?
                    if (_stmt.isNull(_columnIndexOfImdbId)) {
                        _tmpImdbId = null
                    } else {
                        _tmpImdbId = _stmt.getText(_columnIndexOfImdbId)
                    }
                    _item_1.imdbId = _tmpImdbId
                    val _tmpParentImdbId: String?
                    if (_stmt.isNull(_columnIndexOfParentImdbId)) {
                        _tmpParentImdbId = null
                    } else {
                        _tmpParentImdbId = _stmt.getText(_columnIndexOfParentImdbId)
                    }
                    _item_1.parentImdbId = _tmpParentImdbId
                    val _tmpHls: Boolean
                    val _tmp: Int
                    // hls is read as an integer and compared with 0 to get a Boolean, as in the
                    // other mappers.
                    _tmp = _stmt.getLong(_columnIndexOfHls).toInt()
                    _tmpHls = _tmp != 0
                    _item_1.isHls = _tmpHls
                    val _tmpPercent: Float
                    // percent loses precision beyond about seven significant digits when narrowed
                    // to Float.
                    _tmpPercent = _stmt.getDouble(_columnIndexOfPercent).toFloat()
                    _item_1.percent = _tmpPercent
                    _result.add(_item_1)
                }
                return _result
            } finally {
                // The statement is closed on every path after the rows are read.
                _stmt.close()
            }
        }

        /**
         * Reads at most one row by _id for getById. The statement is stepped only once, so only
         * the first row is mapped.
         */
        private fun getByIdLambda(
            _rawSql: String,
            id: Long,
            _connection: androidx.sqlite.SQLiteConnection,
        ): DownloadFile? {
            val _sql = _rawSql
            val _stmt = _connection.prepare(_sql)
            try {
                var _argIndex = 1
                // id is bound as a 64-bit integer to the single placeholder comparing against _id.
                _stmt.bindLong(_argIndex, id)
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
                val _columnIndexOfErrorMsg = getColumnIndexOrThrow(_stmt, "ERROR_MSG")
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
                val _columnIndexOfPercent = getColumnIndexOrThrow(_stmt, "percent")
                // _result is a val assigned on exactly one branch: a filled DownloadFile when step
                // finds a row, or null when it does not.
                val _result: DownloadFile?
                if (_stmt.step()) {
                    // The id is read before the object exists, then assigned right after the
                    // object is created.
                    val _tmpId: Long?
                    if (_stmt.isNull(_columnIndexOfId)) {
                        _tmpId = null
                    } else {
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                    }
                    // The object is created only inside the found branch, so no empty DownloadFile
                    // is built when the id has no row.
                    _result = DownloadFile()
                    _result.id = _tmpId
                    val _tmpFid: String?
                    if (_stmt.isNull(_columnIndexOfFid)) {
                        _tmpFid = null
                    } else {
                        _tmpFid = _stmt.getText(_columnIndexOfFid)
                    }
                    _result.fid = _tmpFid
                    val _tmpUrl: String?
                    if (_stmt.isNull(_columnIndexOfUrl)) {
                        _tmpUrl = null
                    } else {
                        _tmpUrl = _stmt.getText(_columnIndexOfUrl)
                    }
                    _result.url = _tmpUrl
                    val _tmpParentId: String?
                    if (_stmt.isNull(_columnIndexOfParentId)) {
                        _tmpParentId = null
                    } else {
                        _tmpParentId = _stmt.getText(_columnIndexOfParentId)
                    }
                    _result.parentId = _tmpParentId
                    val _tmpLocalPath: String?
                    if (_stmt.isNull(_columnIndexOfLocalPath)) {
                        _tmpLocalPath = null
                    } else {
                        _tmpLocalPath = _stmt.getText(_columnIndexOfLocalPath)
                    }
                    _result.localPath = _tmpLocalPath
                    val _tmpFileName: String?
                    if (_stmt.isNull(_columnIndexOfFileName)) {
                        _tmpFileName = null
                    } else {
                        _tmpFileName = _stmt.getText(_columnIndexOfFileName)
                    }
                    _result.fileName = _tmpFileName
                    val _tmpStatus: Int
                    _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
                    _result.status = _tmpStatus
                    val _tmpSize: Long
                    _tmpSize = _stmt.getLong(_columnIndexOfSize)
                    _result.size = _tmpSize
                    val _tmpDownloadSize: Long
                    _tmpDownloadSize = _stmt.getLong(_columnIndexOfDownloadSize)
                    _result.downloadSize = _tmpDownloadSize
                    val _tmpTaskId: Int
                    _tmpTaskId = _stmt.getLong(_columnIndexOfTaskId).toInt()
                    _result.taskId = _tmpTaskId
                    val _tmpThumb: String?
                    if (_stmt.isNull(_columnIndexOfThumb)) {
                        _tmpThumb = null
                    } else {
                        _tmpThumb = _stmt.getText(_columnIndexOfThumb)
                    }
                    _result.thumb = _tmpThumb
                    val _tmpSpeed: String?
                    if (_stmt.isNull(_columnIndexOfSpeed)) {
                        _tmpSpeed = null
                    } else {
                        _tmpSpeed = _stmt.getText(_columnIndexOfSpeed)
                    }
                    _result.speed = _tmpSpeed
                    val _tmpErrorMsg: String?
                    if (_stmt.isNull(_columnIndexOfErrorMsg)) {
                        _tmpErrorMsg = null
                    } else {
                        _tmpErrorMsg = _stmt.getText(_columnIndexOfErrorMsg)
                    }
                    _result.errorMsg = _tmpErrorMsg
                    val _tmpShareFid: String?
                    if (_stmt.isNull(_columnIndexOfShareFid)) {
                        _tmpShareFid = null
                    } else {
                        _tmpShareFid = _stmt.getText(_columnIndexOfShareFid)
                    }
                    _result.shareFid = _tmpShareFid
                    val _tmpFromUid: String?
                    if (_stmt.isNull(_columnIndexOfFromUid)) {
                        _tmpFromUid = null
                    } else {
                        _tmpFromUid = _stmt.getText(_columnIndexOfFromUid)
                    }
                    _result.fromUid = _tmpFromUid
                    val _tmpUserId: String?
                    if (_stmt.isNull(_columnIndexOfUserId)) {
                        _tmpUserId = null
                    } else {
                        _tmpUserId = _stmt.getText(_columnIndexOfUserId)
                    }
                    _result.userId = _tmpUserId
                    val _tmpVip_link: Int
                    _tmpVip_link = _stmt.getLong(_columnIndexOfVipLink).toInt()
                    _result.vip_link = _tmpVip_link
                    val _tmpQuality: String?
                    if (_stmt.isNull(_columnIndexOfQuality)) {
                        _tmpQuality = null
                    } else {
                        _tmpQuality = _stmt.getText(_columnIndexOfQuality)
                    }
                    _result.quality = _tmpQuality
                    val _tmpOss_fid: String?
                    if (_stmt.isNull(_columnIndexOfOssFid)) {
                        _tmpOss_fid = null
                    } else {
                        _tmpOss_fid = _stmt.getText(_columnIndexOfOssFid)
                    }
                    _result.oss_fid = _tmpOss_fid
                    val _tmpMusic_list: String?
                    if (_stmt.isNull(_columnIndexOfMusicList)) {
                        _tmpMusic_list = null
                    } else {
                        _tmpMusic_list = _stmt.getText(_columnIndexOfMusicList)
                    }
                    _result.music_list = _tmpMusic_list
                    val _tmpUpdateTime: Long
                    _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
                    _result.updateTime = _tmpUpdateTime
                    val _tmpRuntime: Int
                    _tmpRuntime = _stmt.getLong(_columnIndexOfRuntime).toInt()
                    _result.runtime = _tmpRuntime
                    val _tmpImdbId: String?
                    if (_stmt.isNull(_columnIndexOfImdbId)) {
                        _tmpImdbId = null
                    } else {
                        _tmpImdbId = _stmt.getText(_columnIndexOfImdbId)
                    }
                    _result.imdbId = _tmpImdbId
                    val _tmpParentImdbId: String?
                    if (_stmt.isNull(_columnIndexOfParentImdbId)) {
                        _tmpParentImdbId = null
                    } else {
                        _tmpParentImdbId = _stmt.getText(_columnIndexOfParentImdbId)
                    }
                    _result.parentImdbId = _tmpParentImdbId
                    val _tmpHls: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfHls).toInt()
                    _tmpHls = _tmp != 0
                    _result.isHls = _tmpHls
                    val _tmpPercent: Float
                    _tmpPercent = _stmt.getDouble(_columnIndexOfPercent).toFloat()
                    _result.percent = _tmpPercent
                } else {
                    // No row had this _id, so null is returned rather than an object full of
                    // defaults.
                    _result = null
                }
                return _result
            } finally {
                // Closing here also discards any further rows that were never stepped.
                _stmt.close()
            }
        }

        /**
         * Maps rows for getListByStatus: USER_ID equal to uid and status equal to the given value.
         */
        private fun getListByStatusLambda(
            _rawSql: String,
            uid: String,
            status: Int,
            _connection: androidx.sqlite.SQLiteConnection,
        ): kotlin.collections.List<DownloadFile> {
            val _sql = _rawSql
            val _stmt = _connection.prepare(_sql)
            try {
                var _argIndex = 1
                // uid fills the USER_ID placeholder at position 1.
                _stmt.bindText(_argIndex, uid)
                _argIndex = 2
                // status goes to position 2 as a Long. The comparison status = ? then matches
                // integer values stored in the column.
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
                val _columnIndexOfErrorMsg = getColumnIndexOrThrow(_stmt, "ERROR_MSG")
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
                val _columnIndexOfPercent = getColumnIndexOrThrow(_stmt, "percent")
                // An empty list is returned when no row of this user has the given status.
                val _result = mutableListOf<DownloadFile>()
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
                    // The mapped STATUS equals the bound status for every row, since the WHERE
                    // clause requires it.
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
                    val _tmpErrorMsg: String?
                    if (_stmt.isNull(_columnIndexOfErrorMsg)) {
                        _tmpErrorMsg = null
                    } else {
                        _tmpErrorMsg = _stmt.getText(_columnIndexOfErrorMsg)
                    }
                    _item.errorMsg = _tmpErrorMsg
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
                    val _tmpHls: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfHls).toInt()
                    _tmpHls = _tmp != 0
                    _item.isHls = _tmpHls
                    val _tmpPercent: Float
                    _tmpPercent = _stmt.getDouble(_columnIndexOfPercent).toFloat()
                    _item.percent = _tmpPercent
                    _result.add(_item)
                }
                // The list holds one new DownloadFile per matching row.
                return _result
            } finally {
                _stmt.close()
            }
        }

        /**
         * Mapper for the getListByStatusFlow chain. Its SQL and field copying match
         * getListByStatusLambda, but it is a separate function, so the two can change on their
         * own.
         */
        private fun getListByStatusFlowLambda(
            _rawSql: String,
            uid: String,
            status: Int,
            _connection: androidx.sqlite.SQLiteConnection,
        ): kotlin.collections.List<DownloadFile> {
            val _sql = _rawSql
            val _stmt = _connection.prepare(_sql)
            try {
                var _argIndex = 1
                // Binding order must follow the SQL: USER_ID first, then status.
                _stmt.bindText(_argIndex, uid)
                _argIndex = 2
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
                val _columnIndexOfErrorMsg = getColumnIndexOrThrow(_stmt, "ERROR_MSG")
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
                val _columnIndexOfPercent = getColumnIndexOrThrow(_stmt, "percent")
                // Each emission of the flow gets a new list, so a collector can keep an earlier
                // one unchanged.
                val _result = mutableListOf<DownloadFile>()
                // The loop ends when step reports no more rows. An empty result makes the flow
                // emit an empty list.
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
                    val _tmpErrorMsg: String?
                    if (_stmt.isNull(_columnIndexOfErrorMsg)) {
                        _tmpErrorMsg = null
                    } else {
                        _tmpErrorMsg = _stmt.getText(_columnIndexOfErrorMsg)
                    }
                    _item.errorMsg = _tmpErrorMsg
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
                    val _tmpHls: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfHls).toInt()
                    // A stored hls of 0 gives false; any other stored value gives true.
                    _tmpHls = _tmp != 0
                    _item.isHls = _tmpHls
                    val _tmpPercent: Float
                    _tmpPercent = _stmt.getDouble(_columnIndexOfPercent).toFloat()
                    _item.percent = _tmpPercent
                    _result.add(_item)
                }
                return _result
            } finally {
                // The statement is closed after each run, and the next flow emission prepares a
                // new one.
                _stmt.close()
            }
        }

        /**
         * Returns every row for a uid and fid pair, used by the blocking getByUidFid.
         */
        private fun getByUidFidLambda(
            _rawSql: String,
            uid: String,
            fid: String,
            _connection: androidx.sqlite.SQLiteConnection,
        ): kotlin.collections.List<DownloadFile> {
            val _sql = _rawSql
            val _stmt = _connection.prepare(_sql)
            try {
                var _argIndex = 1
                // uid is bound first, matching USER_ID = ? at the start of the WHERE clause.
                _stmt.bindText(_argIndex, uid)
                _argIndex = 2
                // fid goes to position 2. The SQL writes fid in lower case while the column is
                // looked up as FID; SQLite matches identifiers in SQL text without regard to case.
                _stmt.bindText(_argIndex, fid)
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
                val _columnIndexOfErrorMsg = getColumnIndexOrThrow(_stmt, "ERROR_MSG")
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
                val _columnIndexOfPercent = getColumnIndexOrThrow(_stmt, "percent")
                // The result is a list, so several rows with the same uid and fid are all
                // returned.
                val _result = mutableListOf<DownloadFile>()
                // One DownloadFile is built per matching row; zero matches give an empty list.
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
                    val _tmpErrorMsg: String?
                    if (_stmt.isNull(_columnIndexOfErrorMsg)) {
                        _tmpErrorMsg = null
                    } else {
                        _tmpErrorMsg = _stmt.getText(_columnIndexOfErrorMsg)
                    }
                    _item.errorMsg = _tmpErrorMsg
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
                    val _tmpHls: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfHls).toInt()
                    _tmpHls = _tmp != 0
                    _item.isHls = _tmpHls
                    val _tmpPercent: Float
                    _tmpPercent = _stmt.getDouble(_columnIndexOfPercent).toFloat()
                    _item.percent = _tmpPercent
                    _result.add(_item)
                }
                // The list is returned in the order SQLite produced the rows, since the SQL has no
                // ORDER BY.
                return _result
            } finally {
                _stmt.close()
            }
        }

        /**
         * Single-row mapper for getByUidFidFlow. Although its SQL has no limit, only the first
         * stepped row is turned into an object.
         */
        private fun getByUidFidFlowLambda(
            _rawSql: String,
            uid: String,
            fid: String,
            _connection: androidx.sqlite.SQLiteConnection,
        ): DownloadFile? {
            val _sql = _rawSql
            val _stmt = _connection.prepare(_sql)
            try {
                var _argIndex = 1
                _stmt.bindText(_argIndex, uid)
                _argIndex = 2
                // fid is bound at position 2, after uid, matching the SQL's order.
                _stmt.bindText(_argIndex, fid)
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
                val _columnIndexOfErrorMsg = getColumnIndexOrThrow(_stmt, "ERROR_MSG")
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
                val _columnIndexOfPercent = getColumnIndexOrThrow(_stmt, "percent")
                // _result is null when step finds nothing, otherwise the filled object.
                val _result: DownloadFile?
                if (_stmt.step()) {
                    val _tmpId: Long?
                    if (_stmt.isNull(_columnIndexOfId)) {
                        _tmpId = null
                    } else {
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                    }
                    // The object is created only after a row is found, and its id is taken from
                    // the value read just before.
                    _result = DownloadFile()
                    _result.id = _tmpId
                    val _tmpFid: String?
                    if (_stmt.isNull(_columnIndexOfFid)) {
                        _tmpFid = null
                    } else {
                        _tmpFid = _stmt.getText(_columnIndexOfFid)
                    }
                    _result.fid = _tmpFid
                    val _tmpUrl: String?
                    if (_stmt.isNull(_columnIndexOfUrl)) {
                        _tmpUrl = null
                    } else {
                        _tmpUrl = _stmt.getText(_columnIndexOfUrl)
                    }
                    _result.url = _tmpUrl
                    val _tmpParentId: String?
                    if (_stmt.isNull(_columnIndexOfParentId)) {
                        _tmpParentId = null
                    } else {
                        _tmpParentId = _stmt.getText(_columnIndexOfParentId)
                    }
                    _result.parentId = _tmpParentId
                    val _tmpLocalPath: String?
                    if (_stmt.isNull(_columnIndexOfLocalPath)) {
                        _tmpLocalPath = null
                    } else {
                        _tmpLocalPath = _stmt.getText(_columnIndexOfLocalPath)
                    }
                    _result.localPath = _tmpLocalPath
                    val _tmpFileName: String?
                    if (_stmt.isNull(_columnIndexOfFileName)) {
                        _tmpFileName = null
                    } else {
                        _tmpFileName = _stmt.getText(_columnIndexOfFileName)
                    }
                    _result.fileName = _tmpFileName
                    val _tmpStatus: Int
                    _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
                    _result.status = _tmpStatus
                    val _tmpSize: Long
                    _tmpSize = _stmt.getLong(_columnIndexOfSize)
                    _result.size = _tmpSize
                    val _tmpDownloadSize: Long
                    _tmpDownloadSize = _stmt.getLong(_columnIndexOfDownloadSize)
                    _result.downloadSize = _tmpDownloadSize
                    val _tmpTaskId: Int
                    _tmpTaskId = _stmt.getLong(_columnIndexOfTaskId).toInt()
                    _result.taskId = _tmpTaskId
                    val _tmpThumb: String?
                    if (_stmt.isNull(_columnIndexOfThumb)) {
                        _tmpThumb = null
                    } else {
                        _tmpThumb = _stmt.getText(_columnIndexOfThumb)
                    }
                    _result.thumb = _tmpThumb
                    val _tmpSpeed: String?
                    if (_stmt.isNull(_columnIndexOfSpeed)) {
                        _tmpSpeed = null
                    } else {
                        _tmpSpeed = _stmt.getText(_columnIndexOfSpeed)
                    }
                    _result.speed = _tmpSpeed
                    val _tmpErrorMsg: String?
                    if (_stmt.isNull(_columnIndexOfErrorMsg)) {
                        _tmpErrorMsg = null
                    } else {
                        _tmpErrorMsg = _stmt.getText(_columnIndexOfErrorMsg)
                    }
                    _result.errorMsg = _tmpErrorMsg
                    val _tmpShareFid: String?
                    if (_stmt.isNull(_columnIndexOfShareFid)) {
                        _tmpShareFid = null
                    } else {
                        _tmpShareFid = _stmt.getText(_columnIndexOfShareFid)
                    }
                    _result.shareFid = _tmpShareFid
                    val _tmpFromUid: String?
                    if (_stmt.isNull(_columnIndexOfFromUid)) {
                        _tmpFromUid = null
                    } else {
                        _tmpFromUid = _stmt.getText(_columnIndexOfFromUid)
                    }
                    _result.fromUid = _tmpFromUid
                    val _tmpUserId: String?
                    if (_stmt.isNull(_columnIndexOfUserId)) {
                        _tmpUserId = null
                    } else {
                        _tmpUserId = _stmt.getText(_columnIndexOfUserId)
                    }
                    _result.userId = _tmpUserId
                    val _tmpVip_link: Int
                    _tmpVip_link = _stmt.getLong(_columnIndexOfVipLink).toInt()
                    _result.vip_link = _tmpVip_link
                    val _tmpQuality: String?
                    if (_stmt.isNull(_columnIndexOfQuality)) {
                        _tmpQuality = null
                    } else {
                        _tmpQuality = _stmt.getText(_columnIndexOfQuality)
                    }
                    _result.quality = _tmpQuality
                    val _tmpOss_fid: String?
                    if (_stmt.isNull(_columnIndexOfOssFid)) {
                        _tmpOss_fid = null
                    } else {
                        _tmpOss_fid = _stmt.getText(_columnIndexOfOssFid)
                    }
                    _result.oss_fid = _tmpOss_fid
                    val _tmpMusic_list: String?
                    if (_stmt.isNull(_columnIndexOfMusicList)) {
                        _tmpMusic_list = null
                    } else {
                        _tmpMusic_list = _stmt.getText(_columnIndexOfMusicList)
                    }
                    _result.music_list = _tmpMusic_list
                    val _tmpUpdateTime: Long
                    _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
                    _result.updateTime = _tmpUpdateTime
                    val _tmpRuntime: Int
                    _tmpRuntime = _stmt.getLong(_columnIndexOfRuntime).toInt()
                    _result.runtime = _tmpRuntime
                    val _tmpImdbId: String?
                    if (_stmt.isNull(_columnIndexOfImdbId)) {
                        _tmpImdbId = null
                    } else {
                        _tmpImdbId = _stmt.getText(_columnIndexOfImdbId)
                    }
                    _result.imdbId = _tmpImdbId
                    val _tmpParentImdbId: String?
                    if (_stmt.isNull(_columnIndexOfParentImdbId)) {
                        _tmpParentImdbId = null
                    } else {
                        _tmpParentImdbId = _stmt.getText(_columnIndexOfParentImdbId)
                    }
                    _result.parentImdbId = _tmpParentImdbId
                    val _tmpHls: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfHls).toInt()
                    _tmpHls = _tmp != 0
                    _result.isHls = _tmpHls
                    val _tmpPercent: Float
                    _tmpPercent = _stmt.getDouble(_columnIndexOfPercent).toFloat()
                    _result.percent = _tmpPercent
                } else {
                    // No row for this uid and fid, so the flow emits null.
                    _result = null
                }
                return _result
            } finally {
                // Rows after the first are never read and are dropped when the statement closes.
                _stmt.close()
            }
        }

        /**
         * Single-row mapper for getByUidLocalPathFileName. The SQL already limits the result to
         * one row, and the helper steps at most once.
         */
        private fun getByUidLocalPathFileNameLambda(
            _rawSql: String,
            uid: String,
            localPath: String,
            fileName: String,
            _connection: androidx.sqlite.SQLiteConnection,
        ): DownloadFile? {
            val _sql = _rawSql
            val _stmt = _connection.prepare(_sql)
            try {
                var _argIndex = 1
                // The three text values bind in SQL order: uid to USER_ID, localPath to
                // LOCAL_PATH, fileName to FILE_NAME.
                _stmt.bindText(_argIndex, uid)
                _argIndex = 2
                _stmt.bindText(_argIndex, localPath)
                _argIndex = 3
                _stmt.bindText(_argIndex, fileName)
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
                val _columnIndexOfErrorMsg = getColumnIndexOrThrow(_stmt, "ERROR_MSG")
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
                val _columnIndexOfPercent = getColumnIndexOrThrow(_stmt, "percent")
                // Holds either the matched row or null, assigned once in the branch below.
                val _result: DownloadFile?
                if (_stmt.step()) {
                    val _tmpId: Long?
                    if (_stmt.isNull(_columnIndexOfId)) {
                        _tmpId = null
                    } else {
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                    }
                    // The new object receives the id read above, then every other column in turn.
                    _result = DownloadFile()
                    _result.id = _tmpId
                    val _tmpFid: String?
                    if (_stmt.isNull(_columnIndexOfFid)) {
                        _tmpFid = null
                    } else {
                        _tmpFid = _stmt.getText(_columnIndexOfFid)
                    }
                    _result.fid = _tmpFid
                    val _tmpUrl: String?
                    if (_stmt.isNull(_columnIndexOfUrl)) {
                        _tmpUrl = null
                    } else {
                        _tmpUrl = _stmt.getText(_columnIndexOfUrl)
                    }
                    _result.url = _tmpUrl
                    val _tmpParentId: String?
                    if (_stmt.isNull(_columnIndexOfParentId)) {
                        _tmpParentId = null
                    } else {
                        _tmpParentId = _stmt.getText(_columnIndexOfParentId)
                    }
                    _result.parentId = _tmpParentId
                    val _tmpLocalPath: String?
                    if (_stmt.isNull(_columnIndexOfLocalPath)) {
                        _tmpLocalPath = null
                    } else {
                        _tmpLocalPath = _stmt.getText(_columnIndexOfLocalPath)
                    }
                    _result.localPath = _tmpLocalPath
                    val _tmpFileName: String?
                    if (_stmt.isNull(_columnIndexOfFileName)) {
                        _tmpFileName = null
                    } else {
                        _tmpFileName = _stmt.getText(_columnIndexOfFileName)
                    }
                    _result.fileName = _tmpFileName
                    val _tmpStatus: Int
                    _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
                    _result.status = _tmpStatus
                    val _tmpSize: Long
                    _tmpSize = _stmt.getLong(_columnIndexOfSize)
                    _result.size = _tmpSize
                    val _tmpDownloadSize: Long
                    _tmpDownloadSize = _stmt.getLong(_columnIndexOfDownloadSize)
                    _result.downloadSize = _tmpDownloadSize
                    val _tmpTaskId: Int
                    _tmpTaskId = _stmt.getLong(_columnIndexOfTaskId).toInt()
                    _result.taskId = _tmpTaskId
                    val _tmpThumb: String?
                    if (_stmt.isNull(_columnIndexOfThumb)) {
                        _tmpThumb = null
                    } else {
                        _tmpThumb = _stmt.getText(_columnIndexOfThumb)
                    }
                    _result.thumb = _tmpThumb
                    val _tmpSpeed: String?
                    if (_stmt.isNull(_columnIndexOfSpeed)) {
                        _tmpSpeed = null
                    } else {
                        _tmpSpeed = _stmt.getText(_columnIndexOfSpeed)
                    }
                    _result.speed = _tmpSpeed
                    val _tmpErrorMsg: String?
                    if (_stmt.isNull(_columnIndexOfErrorMsg)) {
                        _tmpErrorMsg = null
                    } else {
                        _tmpErrorMsg = _stmt.getText(_columnIndexOfErrorMsg)
                    }
                    _result.errorMsg = _tmpErrorMsg
                    val _tmpShareFid: String?
                    if (_stmt.isNull(_columnIndexOfShareFid)) {
                        _tmpShareFid = null
                    } else {
                        _tmpShareFid = _stmt.getText(_columnIndexOfShareFid)
                    }
                    _result.shareFid = _tmpShareFid
                    val _tmpFromUid: String?
                    if (_stmt.isNull(_columnIndexOfFromUid)) {
                        _tmpFromUid = null
                    } else {
                        _tmpFromUid = _stmt.getText(_columnIndexOfFromUid)
                    }
                    _result.fromUid = _tmpFromUid
                    val _tmpUserId: String?
                    if (_stmt.isNull(_columnIndexOfUserId)) {
                        _tmpUserId = null
                    } else {
                        _tmpUserId = _stmt.getText(_columnIndexOfUserId)
                    }
                    _result.userId = _tmpUserId
                    val _tmpVip_link: Int
                    _tmpVip_link = _stmt.getLong(_columnIndexOfVipLink).toInt()
                    _result.vip_link = _tmpVip_link
                    val _tmpQuality: String?
                    if (_stmt.isNull(_columnIndexOfQuality)) {
                        _tmpQuality = null
                    } else {
                        _tmpQuality = _stmt.getText(_columnIndexOfQuality)
                    }
                    _result.quality = _tmpQuality
                    val _tmpOss_fid: String?
                    if (_stmt.isNull(_columnIndexOfOssFid)) {
                        _tmpOss_fid = null
                    } else {
                        _tmpOss_fid = _stmt.getText(_columnIndexOfOssFid)
                    }
                    _result.oss_fid = _tmpOss_fid
                    val _tmpMusic_list: String?
                    if (_stmt.isNull(_columnIndexOfMusicList)) {
                        _tmpMusic_list = null
                    } else {
                        _tmpMusic_list = _stmt.getText(_columnIndexOfMusicList)
                    }
                    _result.music_list = _tmpMusic_list
                    val _tmpUpdateTime: Long
                    _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
                    _result.updateTime = _tmpUpdateTime
                    val _tmpRuntime: Int
                    _tmpRuntime = _stmt.getLong(_columnIndexOfRuntime).toInt()
                    _result.runtime = _tmpRuntime
                    val _tmpImdbId: String?
                    if (_stmt.isNull(_columnIndexOfImdbId)) {
                        _tmpImdbId = null
                    } else {
                        _tmpImdbId = _stmt.getText(_columnIndexOfImdbId)
                    }
                    _result.imdbId = _tmpImdbId
                    val _tmpParentImdbId: String?
                    if (_stmt.isNull(_columnIndexOfParentImdbId)) {
                        _tmpParentImdbId = null
                    } else {
                        _tmpParentImdbId = _stmt.getText(_columnIndexOfParentImdbId)
                    }
                    _result.parentImdbId = _tmpParentImdbId
                    val _tmpHls: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfHls).toInt()
                    _tmpHls = _tmp != 0
                    _result.isHls = _tmpHls
                    val _tmpPercent: Float
                    _tmpPercent = _stmt.getDouble(_columnIndexOfPercent).toFloat()
                    _result.percent = _tmpPercent
                } else {
                    // null means no row has this user, path and file name together.
                    _result = null
                }
                return _result
            } finally {
                _stmt.close()
            }
        }

        /**
         * Mapper for getByUidLocalPathFileNameFlow, with the same SQL and binding as
         * getByUidLocalPathFileNameLambda. createFlow calls it again on each table change.
         */
        private fun getByUidLocalPathFileNameFlowLambda(
            _rawSql: String,
            uid: String,
            localPath: String,
            fileName: String,
            _connection: androidx.sqlite.SQLiteConnection,
        ): DownloadFile? {
            val _sql = _rawSql
            val _stmt = _connection.prepare(_sql)
            try {
                var _argIndex = 1
                _stmt.bindText(_argIndex, uid)
                _argIndex = 2
                _stmt.bindText(_argIndex, localPath)
                _argIndex = 3
                // fileName is bound last, at position 3, matching FILE_NAME = ?.
                _stmt.bindText(_argIndex, fileName)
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
                val _columnIndexOfErrorMsg = getColumnIndexOrThrow(_stmt, "ERROR_MSG")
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
                val _columnIndexOfPercent = getColumnIndexOrThrow(_stmt, "percent")
                // The flow emits this value on every run: a row or null.
                val _result: DownloadFile?
                if (_stmt.step()) {
                    val _tmpId: Long?
                    if (_stmt.isNull(_columnIndexOfId)) {
                        _tmpId = null
                    } else {
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                    }
                    // The object is created only in the found branch, so an empty result never
                    // emits a blank DownloadFile.
                    _result = DownloadFile()
                    _result.id = _tmpId
                    val _tmpFid: String?
                    if (_stmt.isNull(_columnIndexOfFid)) {
                        _tmpFid = null
                    } else {
                        _tmpFid = _stmt.getText(_columnIndexOfFid)
                    }
                    _result.fid = _tmpFid
                    val _tmpUrl: String?
                    if (_stmt.isNull(_columnIndexOfUrl)) {
                        _tmpUrl = null
                    } else {
                        _tmpUrl = _stmt.getText(_columnIndexOfUrl)
                    }
                    _result.url = _tmpUrl
                    val _tmpParentId: String?
                    if (_stmt.isNull(_columnIndexOfParentId)) {
                        _tmpParentId = null
                    } else {
                        _tmpParentId = _stmt.getText(_columnIndexOfParentId)
                    }
                    _result.parentId = _tmpParentId
                    val _tmpLocalPath: String?
                    if (_stmt.isNull(_columnIndexOfLocalPath)) {
                        _tmpLocalPath = null
                    } else {
                        _tmpLocalPath = _stmt.getText(_columnIndexOfLocalPath)
                    }
                    _result.localPath = _tmpLocalPath
                    val _tmpFileName: String?
                    if (_stmt.isNull(_columnIndexOfFileName)) {
                        _tmpFileName = null
                    } else {
                        _tmpFileName = _stmt.getText(_columnIndexOfFileName)
                    }
                    _result.fileName = _tmpFileName
                    val _tmpStatus: Int
                    _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
                    _result.status = _tmpStatus
                    val _tmpSize: Long
                    _tmpSize = _stmt.getLong(_columnIndexOfSize)
                    _result.size = _tmpSize
                    val _tmpDownloadSize: Long
                    _tmpDownloadSize = _stmt.getLong(_columnIndexOfDownloadSize)
                    _result.downloadSize = _tmpDownloadSize
                    val _tmpTaskId: Int
                    _tmpTaskId = _stmt.getLong(_columnIndexOfTaskId).toInt()
                    _result.taskId = _tmpTaskId
                    val _tmpThumb: String?
                    if (_stmt.isNull(_columnIndexOfThumb)) {
                        _tmpThumb = null
                    } else {
                        _tmpThumb = _stmt.getText(_columnIndexOfThumb)
                    }
                    _result.thumb = _tmpThumb
                    val _tmpSpeed: String?
                    if (_stmt.isNull(_columnIndexOfSpeed)) {
                        _tmpSpeed = null
                    } else {
                        _tmpSpeed = _stmt.getText(_columnIndexOfSpeed)
                    }
                    _result.speed = _tmpSpeed
                    val _tmpErrorMsg: String?
                    if (_stmt.isNull(_columnIndexOfErrorMsg)) {
                        _tmpErrorMsg = null
                    } else {
                        _tmpErrorMsg = _stmt.getText(_columnIndexOfErrorMsg)
                    }
                    _result.errorMsg = _tmpErrorMsg
                    val _tmpShareFid: String?
                    if (_stmt.isNull(_columnIndexOfShareFid)) {
                        _tmpShareFid = null
                    } else {
                        _tmpShareFid = _stmt.getText(_columnIndexOfShareFid)
                    }
                    _result.shareFid = _tmpShareFid
                    val _tmpFromUid: String?
                    if (_stmt.isNull(_columnIndexOfFromUid)) {
                        _tmpFromUid = null
                    } else {
                        _tmpFromUid = _stmt.getText(_columnIndexOfFromUid)
                    }
                    _result.fromUid = _tmpFromUid
                    val _tmpUserId: String?
                    if (_stmt.isNull(_columnIndexOfUserId)) {
                        _tmpUserId = null
                    } else {
                        _tmpUserId = _stmt.getText(_columnIndexOfUserId)
                    }
                    _result.userId = _tmpUserId
                    val _tmpVip_link: Int
                    _tmpVip_link = _stmt.getLong(_columnIndexOfVipLink).toInt()
                    _result.vip_link = _tmpVip_link
                    val _tmpQuality: String?
                    if (_stmt.isNull(_columnIndexOfQuality)) {
                        _tmpQuality = null
                    } else {
                        _tmpQuality = _stmt.getText(_columnIndexOfQuality)
                    }
                    _result.quality = _tmpQuality
                    val _tmpOss_fid: String?
                    if (_stmt.isNull(_columnIndexOfOssFid)) {
                        _tmpOss_fid = null
                    } else {
                        _tmpOss_fid = _stmt.getText(_columnIndexOfOssFid)
                    }
                    _result.oss_fid = _tmpOss_fid
                    val _tmpMusic_list: String?
                    if (_stmt.isNull(_columnIndexOfMusicList)) {
                        _tmpMusic_list = null
                    } else {
                        _tmpMusic_list = _stmt.getText(_columnIndexOfMusicList)
                    }
                    _result.music_list = _tmpMusic_list
                    val _tmpUpdateTime: Long
                    _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
                    _result.updateTime = _tmpUpdateTime
                    val _tmpRuntime: Int
                    _tmpRuntime = _stmt.getLong(_columnIndexOfRuntime).toInt()
                    _result.runtime = _tmpRuntime
                    val _tmpImdbId: String?
                    if (_stmt.isNull(_columnIndexOfImdbId)) {
                        _tmpImdbId = null
                    } else {
                        _tmpImdbId = _stmt.getText(_columnIndexOfImdbId)
                    }
                    _result.imdbId = _tmpImdbId
                    val _tmpParentImdbId: String?
                    if (_stmt.isNull(_columnIndexOfParentImdbId)) {
                        _tmpParentImdbId = null
                    } else {
                        _tmpParentImdbId = _stmt.getText(_columnIndexOfParentImdbId)
                    }
                    _result.parentImdbId = _tmpParentImdbId
                    val _tmpHls: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfHls).toInt()
                    _tmpHls = _tmp != 0
                    _result.isHls = _tmpHls
                    val _tmpPercent: Float
                    _tmpPercent = _stmt.getDouble(_columnIndexOfPercent).toFloat()
                    _result.percent = _tmpPercent
                } else {
                    // No match makes the flow emit null until a matching row is written.
                    _result = null
                }
                return _result
            } finally {
                _stmt.close()
            }
        }

        /**
         * Single-row mapper for getByFidLocalPathUid. Its parameter list is fid, localPath, uid,
         * the same order as the SQL placeholders.
         */
        private fun getByFidLocalPathUidLambda(
            _rawSql: String,
            fid: String,
            localPath: String,
            uid: String,
            _connection: androidx.sqlite.SQLiteConnection,
        ): DownloadFile? {
            val _sql = _rawSql
            val _stmt = _connection.prepare(_sql)
            try {
                var _argIndex = 1
                // fid fills position 1 because the SQL tests fid first.
                _stmt.bindText(_argIndex, fid)
                _argIndex = 2
                _stmt.bindText(_argIndex, localPath)
                _argIndex = 3
                // uid is bound last, at position 3, to the USER_ID test.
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
                val _columnIndexOfErrorMsg = getColumnIndexOrThrow(_stmt, "ERROR_MSG")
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
                val _columnIndexOfPercent = getColumnIndexOrThrow(_stmt, "percent")
                // Assigned once: the first matching row, or null.
                val _result: DownloadFile?
                if (_stmt.step()) {
                    val _tmpId: Long?
                    if (_stmt.isNull(_columnIndexOfId)) {
                        _tmpId = null
                    } else {
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                    }
                    _result = DownloadFile()
                    _result.id = _tmpId
                    val _tmpFid: String?
                    if (_stmt.isNull(_columnIndexOfFid)) {
                        _tmpFid = null
                    } else {
                        _tmpFid = _stmt.getText(_columnIndexOfFid)
                    }
                    _result.fid = _tmpFid
                    val _tmpUrl: String?
                    if (_stmt.isNull(_columnIndexOfUrl)) {
                        _tmpUrl = null
                    } else {
                        _tmpUrl = _stmt.getText(_columnIndexOfUrl)
                    }
                    _result.url = _tmpUrl
                    val _tmpParentId: String?
                    if (_stmt.isNull(_columnIndexOfParentId)) {
                        _tmpParentId = null
                    } else {
                        _tmpParentId = _stmt.getText(_columnIndexOfParentId)
                    }
                    _result.parentId = _tmpParentId
                    val _tmpLocalPath: String?
                    if (_stmt.isNull(_columnIndexOfLocalPath)) {
                        _tmpLocalPath = null
                    } else {
                        _tmpLocalPath = _stmt.getText(_columnIndexOfLocalPath)
                    }
                    _result.localPath = _tmpLocalPath
                    val _tmpFileName: String?
                    if (_stmt.isNull(_columnIndexOfFileName)) {
                        _tmpFileName = null
                    } else {
                        _tmpFileName = _stmt.getText(_columnIndexOfFileName)
                    }
                    _result.fileName = _tmpFileName
                    val _tmpStatus: Int
                    _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
                    _result.status = _tmpStatus
                    val _tmpSize: Long
                    _tmpSize = _stmt.getLong(_columnIndexOfSize)
                    _result.size = _tmpSize
                    val _tmpDownloadSize: Long
                    _tmpDownloadSize = _stmt.getLong(_columnIndexOfDownloadSize)
                    _result.downloadSize = _tmpDownloadSize
                    val _tmpTaskId: Int
                    _tmpTaskId = _stmt.getLong(_columnIndexOfTaskId).toInt()
                    _result.taskId = _tmpTaskId
                    val _tmpThumb: String?
                    if (_stmt.isNull(_columnIndexOfThumb)) {
                        _tmpThumb = null
                    } else {
                        _tmpThumb = _stmt.getText(_columnIndexOfThumb)
                    }
                    _result.thumb = _tmpThumb
                    val _tmpSpeed: String?
                    if (_stmt.isNull(_columnIndexOfSpeed)) {
                        _tmpSpeed = null
                    } else {
                        _tmpSpeed = _stmt.getText(_columnIndexOfSpeed)
                    }
                    _result.speed = _tmpSpeed
                    val _tmpErrorMsg: String?
                    if (_stmt.isNull(_columnIndexOfErrorMsg)) {
                        _tmpErrorMsg = null
                    } else {
                        _tmpErrorMsg = _stmt.getText(_columnIndexOfErrorMsg)
                    }
                    _result.errorMsg = _tmpErrorMsg
                    val _tmpShareFid: String?
                    if (_stmt.isNull(_columnIndexOfShareFid)) {
                        _tmpShareFid = null
                    } else {
                        _tmpShareFid = _stmt.getText(_columnIndexOfShareFid)
                    }
                    _result.shareFid = _tmpShareFid
                    val _tmpFromUid: String?
                    if (_stmt.isNull(_columnIndexOfFromUid)) {
                        _tmpFromUid = null
                    } else {
                        _tmpFromUid = _stmt.getText(_columnIndexOfFromUid)
                    }
                    _result.fromUid = _tmpFromUid
                    val _tmpUserId: String?
                    if (_stmt.isNull(_columnIndexOfUserId)) {
                        _tmpUserId = null
                    } else {
                        _tmpUserId = _stmt.getText(_columnIndexOfUserId)
                    }
                    _result.userId = _tmpUserId
                    val _tmpVip_link: Int
                    _tmpVip_link = _stmt.getLong(_columnIndexOfVipLink).toInt()
                    _result.vip_link = _tmpVip_link
                    val _tmpQuality: String?
                    if (_stmt.isNull(_columnIndexOfQuality)) {
                        _tmpQuality = null
                    } else {
                        _tmpQuality = _stmt.getText(_columnIndexOfQuality)
                    }
                    _result.quality = _tmpQuality
                    val _tmpOss_fid: String?
                    if (_stmt.isNull(_columnIndexOfOssFid)) {
                        _tmpOss_fid = null
                    } else {
                        _tmpOss_fid = _stmt.getText(_columnIndexOfOssFid)
                    }
                    _result.oss_fid = _tmpOss_fid
                    val _tmpMusic_list: String?
                    if (_stmt.isNull(_columnIndexOfMusicList)) {
                        _tmpMusic_list = null
                    } else {
                        _tmpMusic_list = _stmt.getText(_columnIndexOfMusicList)
                    }
                    _result.music_list = _tmpMusic_list
                    val _tmpUpdateTime: Long
                    _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
                    _result.updateTime = _tmpUpdateTime
                    val _tmpRuntime: Int
                    _tmpRuntime = _stmt.getLong(_columnIndexOfRuntime).toInt()
                    _result.runtime = _tmpRuntime
                    val _tmpImdbId: String?
                    if (_stmt.isNull(_columnIndexOfImdbId)) {
                        _tmpImdbId = null
                    } else {
                        _tmpImdbId = _stmt.getText(_columnIndexOfImdbId)
                    }
                    _result.imdbId = _tmpImdbId
                    val _tmpParentImdbId: String?
                    if (_stmt.isNull(_columnIndexOfParentImdbId)) {
                        _tmpParentImdbId = null
                    } else {
                        _tmpParentImdbId = _stmt.getText(_columnIndexOfParentImdbId)
                    }
                    _result.parentImdbId = _tmpParentImdbId
                    val _tmpHls: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfHls).toInt()
                    _tmpHls = _tmp != 0
                    _result.isHls = _tmpHls
                    val _tmpPercent: Float
                    _tmpPercent = _stmt.getDouble(_columnIndexOfPercent).toFloat()
                    _result.percent = _tmpPercent
                } else {
                    // null when no row matches all three of fid, LOCAL_PATH and USER_ID.
                    _result = null
                }
                return _result
            } finally {
                _stmt.close()
            }
        }

        /**
         * Single-row mapper that skips one status, shared by getByUidLocalPathFileNameStatus and
         * getByUidLocalPathFileNameStatusBlock.
         */
        private fun getByUidLocalPathFileNameStatusLambda(
            _rawSql: String,
            uid: String,
            localPath: String,
            fileName: String,
            status: Int,
            _connection: androidx.sqlite.SQLiteConnection,
        ): DownloadFile? {
            val _sql = _rawSql
            val _stmt = _connection.prepare(_sql)
            try {
                var _argIndex = 1
                _stmt.bindText(_argIndex, uid)
                _argIndex = 2
                _stmt.bindText(_argIndex, localPath)
                _argIndex = 3
                _stmt.bindText(_argIndex, fileName)
                _argIndex = 4
                // status binds as a Long at position 4 for the status != ? test. A row whose
                // status is NULL never passes that test.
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
                val _columnIndexOfErrorMsg = getColumnIndexOrThrow(_stmt, "ERROR_MSG")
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
                val _columnIndexOfPercent = getColumnIndexOrThrow(_stmt, "percent")
                // The result is either the first row that passes all four tests or null.
                val _result: DownloadFile?
                if (_stmt.step()) {
                    val _tmpId: Long?
                    if (_stmt.isNull(_columnIndexOfId)) {
                        _tmpId = null
                    } else {
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                    }
                    _result = DownloadFile()
                    _result.id = _tmpId
                    val _tmpFid: String?
                    if (_stmt.isNull(_columnIndexOfFid)) {
                        _tmpFid = null
                    } else {
                        _tmpFid = _stmt.getText(_columnIndexOfFid)
                    }
                    _result.fid = _tmpFid
                    val _tmpUrl: String?
                    if (_stmt.isNull(_columnIndexOfUrl)) {
                        _tmpUrl = null
                    } else {
                        _tmpUrl = _stmt.getText(_columnIndexOfUrl)
                    }
                    _result.url = _tmpUrl
                    val _tmpParentId: String?
                    if (_stmt.isNull(_columnIndexOfParentId)) {
                        _tmpParentId = null
                    } else {
                        _tmpParentId = _stmt.getText(_columnIndexOfParentId)
                    }
                    _result.parentId = _tmpParentId
                    val _tmpLocalPath: String?
                    if (_stmt.isNull(_columnIndexOfLocalPath)) {
                        _tmpLocalPath = null
                    } else {
                        _tmpLocalPath = _stmt.getText(_columnIndexOfLocalPath)
                    }
                    _result.localPath = _tmpLocalPath
                    val _tmpFileName: String?
                    if (_stmt.isNull(_columnIndexOfFileName)) {
                        _tmpFileName = null
                    } else {
                        _tmpFileName = _stmt.getText(_columnIndexOfFileName)
                    }
                    _result.fileName = _tmpFileName
                    val _tmpStatus: Int
                    _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
                    _result.status = _tmpStatus
                    val _tmpSize: Long
                    _tmpSize = _stmt.getLong(_columnIndexOfSize)
                    _result.size = _tmpSize
                    val _tmpDownloadSize: Long
                    _tmpDownloadSize = _stmt.getLong(_columnIndexOfDownloadSize)
                    _result.downloadSize = _tmpDownloadSize
                    val _tmpTaskId: Int
                    _tmpTaskId = _stmt.getLong(_columnIndexOfTaskId).toInt()
                    _result.taskId = _tmpTaskId
                    val _tmpThumb: String?
                    if (_stmt.isNull(_columnIndexOfThumb)) {
                        _tmpThumb = null
                    } else {
                        _tmpThumb = _stmt.getText(_columnIndexOfThumb)
                    }
                    _result.thumb = _tmpThumb
                    val _tmpSpeed: String?
                    if (_stmt.isNull(_columnIndexOfSpeed)) {
                        _tmpSpeed = null
                    } else {
                        _tmpSpeed = _stmt.getText(_columnIndexOfSpeed)
                    }
                    _result.speed = _tmpSpeed
                    val _tmpErrorMsg: String?
                    if (_stmt.isNull(_columnIndexOfErrorMsg)) {
                        _tmpErrorMsg = null
                    } else {
                        _tmpErrorMsg = _stmt.getText(_columnIndexOfErrorMsg)
                    }
                    _result.errorMsg = _tmpErrorMsg
                    val _tmpShareFid: String?
                    if (_stmt.isNull(_columnIndexOfShareFid)) {
                        _tmpShareFid = null
                    } else {
                        _tmpShareFid = _stmt.getText(_columnIndexOfShareFid)
                    }
                    _result.shareFid = _tmpShareFid
                    val _tmpFromUid: String?
                    if (_stmt.isNull(_columnIndexOfFromUid)) {
                        _tmpFromUid = null
                    } else {
                        _tmpFromUid = _stmt.getText(_columnIndexOfFromUid)
                    }
                    _result.fromUid = _tmpFromUid
                    val _tmpUserId: String?
                    if (_stmt.isNull(_columnIndexOfUserId)) {
                        _tmpUserId = null
                    } else {
                        _tmpUserId = _stmt.getText(_columnIndexOfUserId)
                    }
                    _result.userId = _tmpUserId
                    val _tmpVip_link: Int
                    _tmpVip_link = _stmt.getLong(_columnIndexOfVipLink).toInt()
                    _result.vip_link = _tmpVip_link
                    val _tmpQuality: String?
                    if (_stmt.isNull(_columnIndexOfQuality)) {
                        _tmpQuality = null
                    } else {
                        _tmpQuality = _stmt.getText(_columnIndexOfQuality)
                    }
                    _result.quality = _tmpQuality
                    val _tmpOss_fid: String?
                    if (_stmt.isNull(_columnIndexOfOssFid)) {
                        _tmpOss_fid = null
                    } else {
                        _tmpOss_fid = _stmt.getText(_columnIndexOfOssFid)
                    }
                    _result.oss_fid = _tmpOss_fid
                    val _tmpMusic_list: String?
                    if (_stmt.isNull(_columnIndexOfMusicList)) {
                        _tmpMusic_list = null
                    } else {
                        _tmpMusic_list = _stmt.getText(_columnIndexOfMusicList)
                    }
                    _result.music_list = _tmpMusic_list
                    val _tmpUpdateTime: Long
                    _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
                    _result.updateTime = _tmpUpdateTime
                    val _tmpRuntime: Int
                    _tmpRuntime = _stmt.getLong(_columnIndexOfRuntime).toInt()
                    _result.runtime = _tmpRuntime
                    val _tmpImdbId: String?
                    if (_stmt.isNull(_columnIndexOfImdbId)) {
                        _tmpImdbId = null
                    } else {
                        _tmpImdbId = _stmt.getText(_columnIndexOfImdbId)
                    }
                    _result.imdbId = _tmpImdbId
                    val _tmpParentImdbId: String?
                    if (_stmt.isNull(_columnIndexOfParentImdbId)) {
                        _tmpParentImdbId = null
                    } else {
                        _tmpParentImdbId = _stmt.getText(_columnIndexOfParentImdbId)
                    }
                    _result.parentImdbId = _tmpParentImdbId
                    val _tmpHls: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfHls).toInt()
                    _tmpHls = _tmp != 0
                    _result.isHls = _tmpHls
                    val _tmpPercent: Float
                    _tmpPercent = _stmt.getDouble(_columnIndexOfPercent).toFloat()
                    _result.percent = _tmpPercent
                } else {
                    // null also results when the only rows for this path and name have exactly the
                    // excluded status.
                    _result = null
                }
                return _result
            } finally {
                _stmt.close()
            }
        }

        /**
         * Single-row mapper for getByUidFileNamePath. Its SQL tests FILE_NAME before LOCAL_PATH,
         * so the bind order differs from getByUidLocalPathFileNameLambda.
         */
        private fun getByUidFileNamePathLambda(
            _rawSql: String,
            uid: String,
            fileName: String,
            localPath: String,
            _connection: androidx.sqlite.SQLiteConnection,
        ): DownloadFile? {
            val _sql = _rawSql
            val _stmt = _connection.prepare(_sql)
            try {
                var _argIndex = 1
                _stmt.bindText(_argIndex, uid)
                _argIndex = 2
                // fileName goes to position 2, matching FILE_NAME = ?, which comes second in this
                // SQL.
                _stmt.bindText(_argIndex, fileName)
                _argIndex = 3
                // localPath fills position 3, which here is the LOCAL_PATH test.
                _stmt.bindText(_argIndex, localPath)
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
                val _columnIndexOfErrorMsg = getColumnIndexOrThrow(_stmt, "ERROR_MSG")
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
                val _columnIndexOfPercent = getColumnIndexOrThrow(_stmt, "percent")
                // Assigned once from the step result: a mapped object or null.
                val _result: DownloadFile?
                if (_stmt.step()) {
                    val _tmpId: Long?
                    if (_stmt.isNull(_columnIndexOfId)) {
                        _tmpId = null
                    } else {
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                    }
                    _result = DownloadFile()
                    _result.id = _tmpId
                    val _tmpFid: String?
                    if (_stmt.isNull(_columnIndexOfFid)) {
                        _tmpFid = null
                    } else {
                        _tmpFid = _stmt.getText(_columnIndexOfFid)
                    }
                    _result.fid = _tmpFid
                    val _tmpUrl: String?
                    if (_stmt.isNull(_columnIndexOfUrl)) {
                        _tmpUrl = null
                    } else {
                        _tmpUrl = _stmt.getText(_columnIndexOfUrl)
                    }
                    _result.url = _tmpUrl
                    val _tmpParentId: String?
                    if (_stmt.isNull(_columnIndexOfParentId)) {
                        _tmpParentId = null
                    } else {
                        _tmpParentId = _stmt.getText(_columnIndexOfParentId)
                    }
                    _result.parentId = _tmpParentId
                    val _tmpLocalPath: String?
                    if (_stmt.isNull(_columnIndexOfLocalPath)) {
                        _tmpLocalPath = null
                    } else {
                        _tmpLocalPath = _stmt.getText(_columnIndexOfLocalPath)
                    }
                    _result.localPath = _tmpLocalPath
                    val _tmpFileName: String?
                    if (_stmt.isNull(_columnIndexOfFileName)) {
                        _tmpFileName = null
                    } else {
                        _tmpFileName = _stmt.getText(_columnIndexOfFileName)
                    }
                    _result.fileName = _tmpFileName
                    val _tmpStatus: Int
                    _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
                    _result.status = _tmpStatus
                    val _tmpSize: Long
                    _tmpSize = _stmt.getLong(_columnIndexOfSize)
                    _result.size = _tmpSize
                    val _tmpDownloadSize: Long
                    _tmpDownloadSize = _stmt.getLong(_columnIndexOfDownloadSize)
                    _result.downloadSize = _tmpDownloadSize
                    val _tmpTaskId: Int
                    _tmpTaskId = _stmt.getLong(_columnIndexOfTaskId).toInt()
                    _result.taskId = _tmpTaskId
                    val _tmpThumb: String?
                    if (_stmt.isNull(_columnIndexOfThumb)) {
                        _tmpThumb = null
                    } else {
                        _tmpThumb = _stmt.getText(_columnIndexOfThumb)
                    }
                    _result.thumb = _tmpThumb
                    val _tmpSpeed: String?
                    if (_stmt.isNull(_columnIndexOfSpeed)) {
                        _tmpSpeed = null
                    } else {
                        _tmpSpeed = _stmt.getText(_columnIndexOfSpeed)
                    }
                    _result.speed = _tmpSpeed
                    val _tmpErrorMsg: String?
                    if (_stmt.isNull(_columnIndexOfErrorMsg)) {
                        _tmpErrorMsg = null
                    } else {
                        _tmpErrorMsg = _stmt.getText(_columnIndexOfErrorMsg)
                    }
                    _result.errorMsg = _tmpErrorMsg
                    val _tmpShareFid: String?
                    if (_stmt.isNull(_columnIndexOfShareFid)) {
                        _tmpShareFid = null
                    } else {
                        _tmpShareFid = _stmt.getText(_columnIndexOfShareFid)
                    }
                    _result.shareFid = _tmpShareFid
                    val _tmpFromUid: String?
                    if (_stmt.isNull(_columnIndexOfFromUid)) {
                        _tmpFromUid = null
                    } else {
                        _tmpFromUid = _stmt.getText(_columnIndexOfFromUid)
                    }
                    _result.fromUid = _tmpFromUid
                    val _tmpUserId: String?
                    if (_stmt.isNull(_columnIndexOfUserId)) {
                        _tmpUserId = null
                    } else {
                        _tmpUserId = _stmt.getText(_columnIndexOfUserId)
                    }
                    _result.userId = _tmpUserId
                    val _tmpVip_link: Int
                    _tmpVip_link = _stmt.getLong(_columnIndexOfVipLink).toInt()
                    _result.vip_link = _tmpVip_link
                    val _tmpQuality: String?
                    if (_stmt.isNull(_columnIndexOfQuality)) {
                        _tmpQuality = null
                    } else {
                        _tmpQuality = _stmt.getText(_columnIndexOfQuality)
                    }
                    _result.quality = _tmpQuality
                    val _tmpOss_fid: String?
                    if (_stmt.isNull(_columnIndexOfOssFid)) {
                        _tmpOss_fid = null
                    } else {
                        _tmpOss_fid = _stmt.getText(_columnIndexOfOssFid)
                    }
                    _result.oss_fid = _tmpOss_fid
                    val _tmpMusic_list: String?
                    if (_stmt.isNull(_columnIndexOfMusicList)) {
                        _tmpMusic_list = null
                    } else {
                        _tmpMusic_list = _stmt.getText(_columnIndexOfMusicList)
                    }
                    _result.music_list = _tmpMusic_list
                    val _tmpUpdateTime: Long
                    _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
                    _result.updateTime = _tmpUpdateTime
                    val _tmpRuntime: Int
                    _tmpRuntime = _stmt.getLong(_columnIndexOfRuntime).toInt()
                    _result.runtime = _tmpRuntime
                    val _tmpImdbId: String?
                    if (_stmt.isNull(_columnIndexOfImdbId)) {
                        _tmpImdbId = null
                    } else {
                        _tmpImdbId = _stmt.getText(_columnIndexOfImdbId)
                    }
                    _result.imdbId = _tmpImdbId
                    val _tmpParentImdbId: String?
                    if (_stmt.isNull(_columnIndexOfParentImdbId)) {
                        _tmpParentImdbId = null
                    } else {
                        _tmpParentImdbId = _stmt.getText(_columnIndexOfParentImdbId)
                    }
                    _result.parentImdbId = _tmpParentImdbId
                    val _tmpHls: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfHls).toInt()
                    _tmpHls = _tmp != 0
                    _result.isHls = _tmpHls
                    val _tmpPercent: Float
                    _tmpPercent = _stmt.getDouble(_columnIndexOfPercent).toFloat()
                    _result.percent = _tmpPercent
                } else {
                    // No row matched the user, file name and path together.
                    _result = null
                }
                return _result
            } finally {
                _stmt.close()
            }
        }

        /**
         * List mapper for getListByNotStatusFlow, listing the user's rows whose status differs
         * from the given value.
         */
        private fun getListByNotStatusFlowLambda(
            _rawSql: String,
            uid: String,
            status: Int,
            _connection: androidx.sqlite.SQLiteConnection,
        ): kotlin.collections.List<DownloadFile> {
            val _sql = _rawSql
            val _stmt = _connection.prepare(_sql)
            try {
                var _argIndex = 1
                _stmt.bindText(_argIndex, uid)
                _argIndex = 2
                // status is bound as a Long at position 2 for the != comparison.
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
                val _columnIndexOfErrorMsg = getColumnIndexOrThrow(_stmt, "ERROR_MSG")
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
                val _columnIndexOfPercent = getColumnIndexOrThrow(_stmt, "percent")
                // An empty list means every one of the user's rows has the excluded status, has a
                // NULL status, or the user has no rows.
                val _result = mutableListOf<DownloadFile>()
                // One DownloadFile is built per row that passes the filter.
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
                    val _tmpErrorMsg: String?
                    if (_stmt.isNull(_columnIndexOfErrorMsg)) {
                        _tmpErrorMsg = null
                    } else {
                        _tmpErrorMsg = _stmt.getText(_columnIndexOfErrorMsg)
                    }
                    _item.errorMsg = _tmpErrorMsg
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
                    val _tmpHls: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfHls).toInt()
                    _tmpHls = _tmp != 0
                    _item.isHls = _tmpHls
                    val _tmpPercent: Float
                    _tmpPercent = _stmt.getDouble(_columnIndexOfPercent).toFloat()
                    _item.percent = _tmpPercent
                    _result.add(_item)
                }
                // Each run returns a new list, which the flow emits.
                return _result
            } finally {
                _stmt.close()
            }
        }

        /**
         * List mapper for getListByUidNotStatus. Its SQL matches getListByNotStatusFlowLambda's,
         * but the results are returned once instead of through a flow.
         */
        private fun getListByUidNotStatusLambda(
            _rawSql: String,
            uid: String,
            status: Int,
            _connection: androidx.sqlite.SQLiteConnection,
        ): kotlin.collections.List<DownloadFile> {
            val _sql = _rawSql
            val _stmt = _connection.prepare(_sql)
            try {
                var _argIndex = 1
                _stmt.bindText(_argIndex, uid)
                _argIndex = 2
                // The excluded status is bound at position 2 after uid.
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
                val _columnIndexOfErrorMsg = getColumnIndexOrThrow(_stmt, "ERROR_MSG")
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
                val _columnIndexOfPercent = getColumnIndexOrThrow(_stmt, "percent")
                // Empty when no row of this user passes the status test.
                val _result = mutableListOf<DownloadFile>()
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
                    val _tmpErrorMsg: String?
                    if (_stmt.isNull(_columnIndexOfErrorMsg)) {
                        _tmpErrorMsg = null
                    } else {
                        _tmpErrorMsg = _stmt.getText(_columnIndexOfErrorMsg)
                    }
                    _item.errorMsg = _tmpErrorMsg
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
                    val _tmpHls: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfHls).toInt()
                    _tmpHls = _tmp != 0
                    _item.isHls = _tmpHls
                    val _tmpPercent: Float
                    _tmpPercent = _stmt.getDouble(_columnIndexOfPercent).toFloat()
                    _item.percent = _tmpPercent
                    _result.add(_item)
                }
                // The list is handed back through performBlocking to the caller.
                return _result
            } finally {
                _stmt.close()
            }
        }

        /**
         * Maps every row with a non-null IMDB_ID, for all users, in _id order. No argument is
         * bound because the SQL has no placeholders.
         */
        private fun getDownloadGroupByImdbIdLambda(
            _rawSql: String,
            _connection: androidx.sqlite.SQLiteConnection,
        ): kotlin.collections.List<DownloadFile> {
            val _sql = _rawSql
            val _stmt = _connection.prepare(_sql)
            try {
                // Column positions are found right after prepare, since there is nothing to bind
                // first.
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
                val _columnIndexOfErrorMsg = getColumnIndexOrThrow(_stmt, "ERROR_MSG")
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
                val _columnIndexOfPercent = getColumnIndexOrThrow(_stmt, "percent")
                // Empty when no row anywhere has an IMDB_ID.
                val _result = mutableListOf<DownloadFile>()
                // Rows arrive in ascending _id order, as the ORDER BY in the SQL requires.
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
                    val _tmpErrorMsg: String?
                    if (_stmt.isNull(_columnIndexOfErrorMsg)) {
                        _tmpErrorMsg = null
                    } else {
                        _tmpErrorMsg = _stmt.getText(_columnIndexOfErrorMsg)
                    }
                    _item.errorMsg = _tmpErrorMsg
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
                    val _tmpHls: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfHls).toInt()
                    _tmpHls = _tmp != 0
                    _item.isHls = _tmpHls
                    val _tmpPercent: Float
                    _tmpPercent = _stmt.getDouble(_columnIndexOfPercent).toFloat()
                    _item.percent = _tmpPercent
                    _result.add(_item)
                }
                // One new object per row, for the flow or the exec helper that called this.
                return _result
            } finally {
                _stmt.close()
            }
        }

        /**
         * Reads the single count row for getDownloadingCountFlow and returns it as a Long without
         * narrowing.
         */
        private fun getDownloadingCountFlowLambda(
            _rawSql: String,
            uid: String,
            _connection: androidx.sqlite.SQLiteConnection,
        ): Long {
            val _sql = _rawSql
            val _stmt = _connection.prepare(_sql)
            try {
                var _argIndex = 1
                _stmt.bindText(_argIndex, uid)
                // count(*) always yields one row, so the first branch runs in practice, and the 0L
                // branch is a fallback.
                val _result: Long
                if (_stmt.step()) {
                    val _tmp: Long
                    // Column 0 is read by position, since the aggregate column has no name used
                    // elsewhere.
                    _tmp = _stmt.getLong(0)
                    _result = _tmp
                } else {
                    // The fallback value when step finds no row.
                    _result = 0L
                }
                return _result
            } finally {
                _stmt.close()
            }
        }

        /**
         * Count mapper for getDownloadingCount2. It narrows the count to Int, so counts above
         * Int.MAX_VALUE would wrap.
         */
        private fun getDownloadingCount2Lambda(
            _rawSql: String,
            uid: String,
            _connection: androidx.sqlite.SQLiteConnection,
        ): Int {
            val _sql = _rawSql
            val _stmt = _connection.prepare(_sql)
            try {
                var _argIndex = 1
                _stmt.bindText(_argIndex, uid)
                val _result: Int
                if (_stmt.step()) {
                    val _tmp: Int
                    // The count is read from column 0 as a Long and converted with toInt.
                    _tmp = _stmt.getLong(0).toInt()
                    _result = _tmp
                } else {
                    // Reached only if step returns no row, which count(*) does not normally do.
                    _result = 0
                }
                return _result
            } finally {
                _stmt.close()
            }
        }

        /**
         * Count mapper for getCountByStatusFlow. It binds uid and status and reads the one count
         * row.
         */
        private fun getCountByStatusFlowLambda(
            _rawSql: String,
            uid: String,
            status: Int,
            _connection: androidx.sqlite.SQLiteConnection,
        ): Int {
            val _sql = _rawSql
            val _stmt = _connection.prepare(_sql)
            try {
                var _argIndex = 1
                _stmt.bindText(_argIndex, uid)
                _argIndex = 2
                // status binds at position 2 for the STATUS = ? test. The column name there is
                // written in capitals, which SQLite treats the same as status.
                _stmt.bindLong(_argIndex, status.toLong())
                val _result: Int
                if (_stmt.step()) {
                    val _tmp: Int
                    // The count is narrowed to Int for the flow's Int type.
                    _tmp = _stmt.getLong(0).toInt()
                    _result = _tmp
                } else {
                    _result = 0
                }
                return _result
            } finally {
                _stmt.close()
            }
        }

        /**
         * Count mapper for getDownloadCountByImdbIdFlow, whose SQL has two placeholders: uid and
         * imdbId.
         */
        private fun getDownloadCountByImdbIdFlowLambda(
            _rawSql: String,
            uid: String,
            imdbId: String,
            _connection: androidx.sqlite.SQLiteConnection,
        ): Int {
            val _sql = _rawSql
            val _stmt = _connection.prepare(_sql)
            try {
                var _argIndex = 1
                _stmt.bindText(_argIndex, uid)
                _argIndex = 2
                // imdbId is bound at position 2 to the IMDB_ID test.
                _stmt.bindText(_argIndex, imdbId)
                val _result: Int
                if (_stmt.step()) {
                    val _tmp: Int
                    // The single aggregate value is read from column 0 and narrowed to Int.
                    _tmp = _stmt.getLong(0).toInt()
                    _result = _tmp
                } else {
                    _result = 0
                }
                return _result
            } finally {
                _stmt.close()
            }
        }

        /**
         * Count mapper for the parent-IMDB flow. Its SQL repeats USER_ID = ?, so three values must
         * be bound.
         */
        private fun getDownloadCountByParentImdbIdFlowLambda(
            _rawSql: String,
            uid: String,
            imdbId: String,
            _connection: androidx.sqlite.SQLiteConnection,
        ): Int {
            val _sql = _rawSql
            val _stmt = _connection.prepare(_sql)
            try {
                var _argIndex = 1
                _stmt.bindText(_argIndex, uid)
                _argIndex = 2
                _stmt.bindText(_argIndex, imdbId)
                _argIndex = 3
                // uid is bound again at position 3 for the repeated USER_ID test. Leaving this out
                // would leave position 3 unbound, and SQLite treats an unbound parameter as NULL,
                // which would make the count 0.
                _stmt.bindText(_argIndex, uid)
                val _result: Int
                if (_stmt.step()) {
                    val _tmp: Int
                    // The count from column 0, narrowed to Int.
                    _tmp = _stmt.getLong(0).toInt()
                    _result = _tmp
                } else {
                    _result = 0
                }
                return _result
            } finally {
                _stmt.close()
            }
        }

        /**
         * Reads a status value for getStatusByUidFidFlow. Unlike the count helpers, this SQL can
         * return no rows, and then the else branch applies.
         */
        private fun getStatusByUidFidFlowLambda(
            _rawSql: String,
            uid: String,
            fid: String,
            _connection: androidx.sqlite.SQLiteConnection,
        ): Int {
            val _sql = _rawSql
            val _stmt = _connection.prepare(_sql)
            try {
                var _argIndex = 1
                _stmt.bindText(_argIndex, uid)
                _argIndex = 2
                _stmt.bindText(_argIndex, fid)
                val _result: Int
                // If several rows share uid and fid, only the first row's status is read.
                if (_stmt.step()) {
                    val _tmp: Int
                    _tmp = _stmt.getLong(0).toInt()
                    _result = _tmp
                } else {
                    // No matching row gives 0, the same value COALESCE gives for a NULL status.
                    _result = 0
                }
                return _result
            } finally {
                _stmt.close()
            }
        }

        /**
         * Blocking count mapper for getDownloadCountByParentImdbId, binding the same three values
         * as its flow counterpart.
         */
        private fun getDownloadCountByParentImdbIdLambda(
            _rawSql: String,
            uid: String,
            imdbId: String,
            _connection: androidx.sqlite.SQLiteConnection,
        ): Int {
            val _sql = _rawSql
            val _stmt = _connection.prepare(_sql)
            try {
                var _argIndex = 1
                _stmt.bindText(_argIndex, uid)
                _argIndex = 2
                _stmt.bindText(_argIndex, imdbId)
                _argIndex = 3
                // Position 3 repeats uid for the second USER_ID test in the SQL.
                _stmt.bindText(_argIndex, uid)
                val _result: Int
                if (_stmt.step()) {
                    val _tmp: Int
                    _tmp = _stmt.getLong(0).toInt()
                    _result = _tmp
                } else {
                    _result = 0
                }
                return _result
            } finally {
                _stmt.close()
            }
        }

        /**
         * List mapper for findByImdbId. The SQL filters on USER_ID and PARENT_IMDB_ID.
         */
        private fun findByImdbIdLambda(
            _rawSql: String,
            uid: String,
            imdbId: String,
            _connection: androidx.sqlite.SQLiteConnection,
        ): kotlin.collections.List<DownloadFile> {
            val _sql = _rawSql
            val _stmt = _connection.prepare(_sql)
            try {
                var _argIndex = 1
                _stmt.bindText(_argIndex, uid)
                _argIndex = 2
                // imdbId fills position 2, which this SQL compares against PARENT_IMDB_ID.
                _stmt.bindText(_argIndex, imdbId)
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
                val _columnIndexOfErrorMsg = getColumnIndexOrThrow(_stmt, "ERROR_MSG")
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
                val _columnIndexOfPercent = getColumnIndexOrThrow(_stmt, "percent")
                // Empty when the user has no rows under that parent IMDB id.
                val _result = mutableListOf<DownloadFile>()
                // Each matching row is mapped into its own DownloadFile.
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
                    val _tmpErrorMsg: String?
                    if (_stmt.isNull(_columnIndexOfErrorMsg)) {
                        _tmpErrorMsg = null
                    } else {
                        _tmpErrorMsg = _stmt.getText(_columnIndexOfErrorMsg)
                    }
                    _item.errorMsg = _tmpErrorMsg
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
                    val _tmpHls: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfHls).toInt()
                    _tmpHls = _tmp != 0
                    _item.isHls = _tmpHls
                    val _tmpPercent: Float
                    _tmpPercent = _stmt.getDouble(_columnIndexOfPercent).toFloat()
                    _item.percent = _tmpPercent
                    _result.add(_item)
                }
                return _result
            } finally {
                _stmt.close()
            }
        }

        /**
         * Flow-side mapper for getListByFidsFlow. It is given the same captured SQL and fids on
         * every run, so the bound values never change during the flow's life.
         */
        private fun getListByFidsFlowLambda(
            _rawSql: String,
            fids: List<String>,
            _connection: androidx.sqlite.SQLiteConnection,
        ): kotlin.collections.List<DownloadFile> {
            val _sql = _rawSql
            val _stmt = _connection.prepare(_sql)
            try {
                var _argIndex = 1
                // Binds fids from position 1 in list order, one per placeholder that
                // appendPlaceholders wrote when the flow was created.
                for (_item: String in fids) {
                    _stmt.bindText(_argIndex, _item)
                    _argIndex++
                }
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
                val _columnIndexOfErrorMsg = getColumnIndexOrThrow(_stmt, "ERROR_MSG")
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
                val _columnIndexOfPercent = getColumnIndexOrThrow(_stmt, "percent")
                // An empty fids list gives an empty result on every emission.
                val _result = mutableListOf<DownloadFile>()
                while (_stmt.step()) {
                    val _item_1: DownloadFile
                    _item_1 = DownloadFile()
                    val _tmpId: Long?
                    if (_stmt.isNull(_columnIndexOfId)) {
                        _tmpId = null
                    } else {
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                    }
                    _item_1.id = _tmpId
                    val _tmpFid: String?
                    if (_stmt.isNull(_columnIndexOfFid)) {
                        _tmpFid = null
                    } else {
                        _tmpFid = _stmt.getText(_columnIndexOfFid)
                    }
                    _item_1.fid = _tmpFid
                    val _tmpUrl: String?
                    if (_stmt.isNull(_columnIndexOfUrl)) {
                        _tmpUrl = null
                    } else {
                        _tmpUrl = _stmt.getText(_columnIndexOfUrl)
                    }
                    _item_1.url = _tmpUrl
                    val _tmpParentId: String?
                    if (_stmt.isNull(_columnIndexOfParentId)) {
                        _tmpParentId = null
                    } else {
                        _tmpParentId = _stmt.getText(_columnIndexOfParentId)
                    }
                    _item_1.parentId = _tmpParentId
                    val _tmpLocalPath: String?
                    if (_stmt.isNull(_columnIndexOfLocalPath)) {
                        _tmpLocalPath = null
                    } else {
                        _tmpLocalPath = _stmt.getText(_columnIndexOfLocalPath)
                    }
                    _item_1.localPath = _tmpLocalPath
                    val _tmpFileName: String?
                    if (_stmt.isNull(_columnIndexOfFileName)) {
                        _tmpFileName = null
                    } else {
                        _tmpFileName = _stmt.getText(_columnIndexOfFileName)
                    }
                    _item_1.fileName = _tmpFileName
                    val _tmpStatus: Int
                    _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
                    _item_1.status = _tmpStatus
                    val _tmpSize: Long
                    _tmpSize = _stmt.getLong(_columnIndexOfSize)
                    _item_1.size = _tmpSize
                    val _tmpDownloadSize: Long
                    _tmpDownloadSize = _stmt.getLong(_columnIndexOfDownloadSize)
                    _item_1.downloadSize = _tmpDownloadSize
                    val _tmpTaskId: Int
                    _tmpTaskId = _stmt.getLong(_columnIndexOfTaskId).toInt()
                    _item_1.taskId = _tmpTaskId
                    val _tmpThumb: String?
                    if (_stmt.isNull(_columnIndexOfThumb)) {
                        _tmpThumb = null
                    } else {
                        _tmpThumb = _stmt.getText(_columnIndexOfThumb)
                    }
                    _item_1.thumb = _tmpThumb
                    val _tmpSpeed: String?
                    if (_stmt.isNull(_columnIndexOfSpeed)) {
                        _tmpSpeed = null
                    } else {
                        _tmpSpeed = _stmt.getText(_columnIndexOfSpeed)
                    }
                    _item_1.speed = _tmpSpeed
                    val _tmpErrorMsg: String?
                    if (_stmt.isNull(_columnIndexOfErrorMsg)) {
                        _tmpErrorMsg = null
                    } else {
                        _tmpErrorMsg = _stmt.getText(_columnIndexOfErrorMsg)
                    }
                    _item_1.errorMsg = _tmpErrorMsg
                    val _tmpShareFid: String?
                    if (_stmt.isNull(_columnIndexOfShareFid)) {
                        _tmpShareFid = null
                    } else {
                        _tmpShareFid = _stmt.getText(_columnIndexOfShareFid)
                    }
                    _item_1.shareFid = _tmpShareFid
                    val _tmpFromUid: String?
                    if (_stmt.isNull(_columnIndexOfFromUid)) {
                        _tmpFromUid = null
                    } else {
                        _tmpFromUid = _stmt.getText(_columnIndexOfFromUid)
                    }
                    _item_1.fromUid = _tmpFromUid
                    val _tmpUserId: String?
                    if (_stmt.isNull(_columnIndexOfUserId)) {
                        _tmpUserId = null
                    } else {
                        _tmpUserId = _stmt.getText(_columnIndexOfUserId)
                    }
                    _item_1.userId = _tmpUserId
                    val _tmpVip_link: Int
                    _tmpVip_link = _stmt.getLong(_columnIndexOfVipLink).toInt()
                    _item_1.vip_link = _tmpVip_link
                    val _tmpQuality: String?
                    if (_stmt.isNull(_columnIndexOfQuality)) {
                        _tmpQuality = null
                    } else {
                        _tmpQuality = _stmt.getText(_columnIndexOfQuality)
                    }
                    _item_1.quality = _tmpQuality
                    val _tmpOss_fid: String?
                    if (_stmt.isNull(_columnIndexOfOssFid)) {
                        _tmpOss_fid = null
                    } else {
                        _tmpOss_fid = _stmt.getText(_columnIndexOfOssFid)
                    }
                    _item_1.oss_fid = _tmpOss_fid
                    val _tmpMusic_list: String?
                    if (_stmt.isNull(_columnIndexOfMusicList)) {
                        _tmpMusic_list = null
                    } else {
                        _tmpMusic_list = _stmt.getText(_columnIndexOfMusicList)
                    }
                    _item_1.music_list = _tmpMusic_list
                    val _tmpUpdateTime: Long
                    _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
                    _item_1.updateTime = _tmpUpdateTime
                    val _tmpRuntime: Int
                    _tmpRuntime = _stmt.getLong(_columnIndexOfRuntime).toInt()
                    _item_1.runtime = _tmpRuntime
                    val _tmpImdbId: String?
                    if (_stmt.isNull(_columnIndexOfImdbId)) {
                        _tmpImdbId = null
                    } else {
                        _tmpImdbId = _stmt.getText(_columnIndexOfImdbId)
                    }
                    _item_1.imdbId = _tmpImdbId
                    val _tmpParentImdbId: String?
                    if (_stmt.isNull(_columnIndexOfParentImdbId)) {
                        _tmpParentImdbId = null
                    } else {
                        _tmpParentImdbId = _stmt.getText(_columnIndexOfParentImdbId)
                    }
                    _item_1.parentImdbId = _tmpParentImdbId
                    val _tmpHls: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfHls).toInt()
                    _tmpHls = _tmp != 0
                    _item_1.isHls = _tmpHls
                    val _tmpPercent: Float
                    _tmpPercent = _stmt.getDouble(_columnIndexOfPercent).toFloat()
                    _item_1.percent = _tmpPercent
                    _result.add(_item_1)
                }
                // The newly built list becomes the flow's next emission.
                return _result
            } finally {
                _stmt.close()
            }
        }

        /**
         * List mapper for findHlsFiles. Only uid is bound, because the hls = 1 test is written
         * into the SQL.
         */
        private fun findHlsFilesLambda(
            _rawSql: String,
            uid: String,
            _connection: androidx.sqlite.SQLiteConnection,
        ): kotlin.collections.List<DownloadFile> {
            val _sql = _rawSql
            val _stmt = _connection.prepare(_sql)
            try {
                var _argIndex = 1
                // uid fills the only placeholder. The literal 1 in the SQL needs no binding.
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
                val _columnIndexOfErrorMsg = getColumnIndexOrThrow(_stmt, "ERROR_MSG")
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
                val _columnIndexOfPercent = getColumnIndexOrThrow(_stmt, "percent")
                // Empty when the user has no rows with hls equal to 1.
                val _result = mutableListOf<DownloadFile>()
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
                    val _tmpErrorMsg: String?
                    if (_stmt.isNull(_columnIndexOfErrorMsg)) {
                        _tmpErrorMsg = null
                    } else {
                        _tmpErrorMsg = _stmt.getText(_columnIndexOfErrorMsg)
                    }
                    _item.errorMsg = _tmpErrorMsg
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
                    val _tmpHls: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfHls).toInt()
                    // Every row here has hls 1 because of the WHERE clause, so isHls is always
                    // true in this result.
                    _tmpHls = _tmp != 0
                    _item.isHls = _tmpHls
                    val _tmpPercent: Float
                    _tmpPercent = _stmt.getDouble(_columnIndexOfPercent).toFloat()
                    _item.percent = _tmpPercent
                    _result.add(_item)
                }
                return _result
            } finally {
                _stmt.close()
            }
        }

        /**
         * Runs the DELETE built by deleteListByParentImdbId with one bound value per IN
         * placeholder.
         */
        private fun deleteListByParentImdbIdLambda(
            _rawSql: String,
            imdbList: List<String>,
            _connection: androidx.sqlite.SQLiteConnection,
        ) {
            val _sql = _rawSql
            val _stmt = _connection.prepare(_sql)
            try {
                var _argIndex = 1
                // Binds each IMDB id in list order from position 1. The count matches the
                // placeholders because both come from imdbList.
                for (_item: String in imdbList) {
                    _stmt.bindText(_argIndex, _item)
                    _argIndex++
                }
                // One step carries out the DELETE. Its boolean result is ignored, since a DELETE
                // returns no rows.
                _stmt.step()
            } finally {
                // Closing in finally also runs if binding or the step throws.
                _stmt.close()
            }
        }

        /**
         * Reads the COALESCE status for getStatusByUidFid, returning 0 when no row matches.
         */
        private fun getStatusByUidFidLambda(
            _rawSql: String,
            uid: String,
            fid: String,
            _connection: androidx.sqlite.SQLiteConnection,
        ): Int {
            val _sql = _rawSql
            val _stmt = _connection.prepare(_sql)
            try {
                var _argIndex = 1
                _stmt.bindText(_argIndex, uid)
                _argIndex = 2
                _stmt.bindText(_argIndex, fid)
                val _result: Int
                // step is false when no row has this uid and fid, and then the else branch returns
                // 0.
                if (_stmt.step()) {
                    val _tmp: Int
                    _tmp = _stmt.getLong(0).toInt()
                    _result = _tmp
                } else {
                    // Same 0 that COALESCE yields for a NULL status.
                    _result = 0
                }
                return _result
            } finally {
                _stmt.close()
            }
        }

        /**
         * Count mapper for getDownloadCountByImdbId. Its SQL has USER_ID twice, so uid is bound at
         * positions 1 and 3.
         */
        private fun getDownloadCountByImdbIdLambda(
            _rawSql: String,
            uid: String,
            imdbId: String,
            _connection: androidx.sqlite.SQLiteConnection,
        ): Int {
            val _sql = _rawSql
            val _stmt = _connection.prepare(_sql)
            try {
                var _argIndex = 1
                _stmt.bindText(_argIndex, uid)
                _argIndex = 2
                _stmt.bindText(_argIndex, imdbId)
                _argIndex = 3
                // Position 3 repeats uid. Leaving it unbound would make SQLite treat it as NULL
                // and the count would be 0.
                _stmt.bindText(_argIndex, uid)
                val _result: Int
                if (_stmt.step()) {
                    val _tmp: Int
                    _tmp = _stmt.getLong(0).toInt()
                    _result = _tmp
                } else {
                    _result = 0
                }
                return _result
            } finally {
                _stmt.close()
            }
        }

        /**
         * List mapper behind the blocking getListByUid. It reads all of one user's rows into new
         * objects.
         */
        private fun getListByUidLambda(
            _rawSql: String,
            uid: String,
            _connection: androidx.sqlite.SQLiteConnection,
        ): kotlin.collections.List<DownloadFile> {
            val _sql = _rawSql
            val _stmt = _connection.prepare(_sql)
            try {
                var _argIndex = 1
                // uid fills the single USER_ID placeholder.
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
                val _columnIndexOfErrorMsg = getColumnIndexOrThrow(_stmt, "ERROR_MSG")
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
                val _columnIndexOfPercent = getColumnIndexOrThrow(_stmt, "percent")
                // Empty when the user has no rows in download_file.
                val _result = mutableListOf<DownloadFile>()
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
                    val _tmpErrorMsg: String?
                    if (_stmt.isNull(_columnIndexOfErrorMsg)) {
                        _tmpErrorMsg = null
                    } else {
                        _tmpErrorMsg = _stmt.getText(_columnIndexOfErrorMsg)
                    }
                    _item.errorMsg = _tmpErrorMsg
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
                    val _tmpHls: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfHls).toInt()
                    _tmpHls = _tmp != 0
                    _item.isHls = _tmpHls
                    val _tmpPercent: Float
                    _tmpPercent = _stmt.getDouble(_columnIndexOfPercent).toFloat()
                    _item.percent = _tmpPercent
                    _result.add(_item)
                }
                // The caller gets this list through performBlocking once the read finishes.
                return _result
            } finally {
                _stmt.close()
            }
        }

        /**
         * Count mapper for getDownloadingCount (status 4, 6 or 8), narrowed to Int.
         */
        private fun getDownloadingCountLambda(
            _rawSql: String,
            uid: String,
            _connection: androidx.sqlite.SQLiteConnection,
        ): Int {
            val _sql = _rawSql
            val _stmt = _connection.prepare(_sql)
            try {
                var _argIndex = 1
                _stmt.bindText(_argIndex, uid)
                val _result: Int
                if (_stmt.step()) {
                    val _tmp: Int
                    // The aggregate is read from column 0. Values above Int.MAX_VALUE would wrap.
                    _tmp = _stmt.getLong(0).toInt()
                    _result = _tmp
                } else {
                    _result = 0
                }
                return _result
            } finally {
                _stmt.close()
            }
        }

        /**
         * Count mapper for getCanDownloadCount. It returns the number of the user's rows whose
         * status is neither 1 nor 2.
         */
        private fun getCanDownloadCountLambda(
            _rawSql: String,
            uid: String,
            _connection: androidx.sqlite.SQLiteConnection,
        ): Int {
            val _sql = _rawSql
            val _stmt = _connection.prepare(_sql)
            try {
                var _argIndex = 1
                _stmt.bindText(_argIndex, uid)
                val _result: Int
                if (_stmt.step()) {
                    val _tmp: Int
                    _tmp = _stmt.getLong(0).toInt()
                    // count(*) yields one row, so this branch gives the count. The else branch is
                    // a fallback returning 0.
                    _result = _tmp
                } else {
                    _result = 0
                }
                return _result
            } finally {
                _stmt.close()
            }
        }

        /**
         * Block body for insert. It passes the whole vararg array to the insert adapter on the
         * transaction's connection.
         */
        private fun insertLambda(
            impl: DownloadFileDao_FebBoxUserDatabase_Impl,
            downloadFile: Array<out DownloadFile>,
            _connection: androidx.sqlite.SQLiteConnection,
        ) {
            // The adapter writes each element in array order. Any exception propagates out and
            // rolls back the enclosing transaction.
            impl.insertAdapterOfDownloadFile.insert(_connection, downloadFile)
        }

        /**
         * Block body for delete. It calls handleMultiple on the array and does not use the
         * returned count.
         */
        private fun deleteLambda(
            impl: DownloadFileDao_FebBoxUserDatabase_Impl,
            downloadFile: Array<out DownloadFile>,
            _connection: androidx.sqlite.SQLiteConnection,
        ) {
            // Deletes each given object on this connection. The row count that comes back is
            // dropped.
            impl.deleteAdapterOfDownloadFile.handleMultiple(_connection, downloadFile)
        }

        /**
         * Array overload used by the vararg update. It shares its name with the list overload
         * below, and Kotlin picks between them by argument type.
         */
        private fun updateLambda(
            impl: DownloadFileDao_FebBoxUserDatabase_Impl,
            downloadFile: Array<out DownloadFile>,
            _connection: androidx.sqlite.SQLiteConnection,
        ) {
            // Runs the update adapter over the array. The affected-row count is not passed back.
            impl.updateAdapterOfDownloadFile.handleMultiple(_connection, downloadFile)
        }

        /**
         * List overload used by update(List). Apart from the argument type it matches the array
         * version.
         */
        private fun updateLambda(
            impl: DownloadFileDao_FebBoxUserDatabase_Impl,
            downloadFiles: List<DownloadFile>,
            _connection: androidx.sqlite.SQLiteConnection,
        ) {
            // Updates each listed object on this connection and drops the returned count.
            impl.updateAdapterOfDownloadFile.handleMultiple(_connection, downloadFiles)
        }

        /**
         * Block body for deleteList. It passes the list to the shared delete adapter.
         */
        private fun deleteListLambda(
            impl: DownloadFileDao_FebBoxUserDatabase_Impl,
            downloadFiles: List<DownloadFile>,
            _connection: androidx.sqlite.SQLiteConnection,
        ) {
            // Removes each listed object on the transaction's connection. The affected-row count
            // is not returned to deleteList.
            impl.deleteAdapterOfDownloadFile.handleMultiple(_connection, downloadFiles)
        }
    }
}
