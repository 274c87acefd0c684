/*
 * Reads and writes the media_info table through Room's SQLiteConnection API, and pairs media rows
 * with their DOWNLOAD_FILE rows. Writes run through performBlocking on a writable connection
 * inside a transaction. One-shot reads also use performBlocking, while observable reads use
 * createFlow, which re-runs the query whenever a listed table changes. Queries that attach files
 * make two passes over one statement: the first pass collects imdbId keys into an ArrayMap, a
 * private fetch method fills one list per key from DOWNLOAD_FILE, and the second pass builds
 * result objects around those lists. Companion helpers receive the instance so they can reach the
 * private fetch methods.
 */
package com.soltetec.diskpanda.core.database.dao

import androidx.collection.ArrayMap
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.soltetec.diskpanda.core.database.model.DownloadFile
import com.soltetec.diskpanda.db.entity.MediaInfo
import com.soltetec.diskpanda.core.database.model.OfflineMediaWithFile
import com.soltetec.diskpanda.core.database.model.OfflineMediaWithFile2
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

/**
 * Suppresses lint warnings about the underscore-prefixed names and the long SQL string lines used
 * throughout the class, so the suppression has to stay in place while those names and lines
 * remain.
 */
@Suppress(
    names = [
        "NAME_SHADOWING",
        "ktlint:standard:max-line-length",
        "ktlint:standard:property-naming",
    ],
)
/**
 * Implements MediaInfoDao on top of one RoomDatabase. Every query borrows a connection through
 * performBlocking or createFlow and never keeps a connection or statement beyond one call. The
 * instance holds no mutable state apart from the insert adapter, so one object can serve callers
 * on any thread that Room allows.
 */
public class MediaInfoDao_FebBoxUserDatabase_Impl(
    private val __db: RoomDatabase,
) : MediaInfoDao {
    /**
     * Holds the SQL text and the binding logic for one MediaInfo row, and is reused by every
     * insert call. The adapter prepares the statement on the connection it is given and binds each
     * entity in turn.
     */
    private val __insertAdapterOfMediaInfo: EntityInsertAdapter<MediaInfo> =
        object : EntityInsertAdapter<MediaInfo>() {
            // Uses INSERT OR REPLACE, so a new row that clashes with an existing row on a unique
            // or primary key replaces that row instead of failing. The fifteen placeholders line
            // up, one for one, with the bind indices below.
            public override fun createQuery(): String =
                "INSERT OR REPLACE INTO `media_info` (`imdbId`,`type`,`season`,`episode`,`title`,`parentImdbId`,`desc`,`poster`,`year`,`cats`,`releaseDate`,`contentRating`,`rating`,`updateTime`,`runtime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            // Binds by position with 1-based indices, as SQLite requires. The index order must
            // match the column list in createQuery: moving a column in one place without the other
            // puts values in the wrong columns without any error. Int fields are widened to Long,
            // so a season of 2 is bound as bindLong(3, 2L).
            public override fun bind(statement: SQLiteStatement, entity: MediaInfo) {
                // Uses bindText without a null branch, because every text field passed to
                // MediaInfo here is a non-null String. A nullable field would need a bindNull
                // path.
                statement.bindText(1, entity.imdbId)
                statement.bindLong(2, entity.type.toLong())
                statement.bindLong(3, entity.season.toLong())
                statement.bindLong(4, entity.episode.toLong())
                statement.bindText(5, entity.title)
                statement.bindText(6, entity.parentImdbId)
                statement.bindText(7, entity.desc)
                statement.bindText(8, entity.poster)
                statement.bindText(9, entity.year)
                statement.bindText(10, entity.cats)
                statement.bindText(11, entity.releaseDate)
                statement.bindText(12, entity.contentRating)
                // Binds rating as a float. The read paths fetch it with getDouble and narrow it
                // back to Float, so a value round-trips at float precision.
                statement.bindFloat(13, entity.rating)
                // Keeps updateTime as a full Long, unlike the Int fields that are widened only for
                // binding.
                statement.bindLong(14, entity.updateTime)
                statement.bindLong(15, entity.runtime.toLong())
            }
        }

    /**
     * Runs on a writable connection (isReadOnly false) inside a transaction (inTransaction true).
     * All entities in the vararg therefore commit together, or none of them commit if one insert
     * throws. An empty vararg leaves the table unchanged.
     */
    override fun insert(vararg mediaInfo: MediaInfo) {
        performBlocking(__db, false, true) { _connection ->
            __insertAdapterOfMediaInfo.insert(_connection, mediaInfo)
        }
    }

    /**
     * Emits the whole media_info table as a list and emits again each time Room marks media_info
     * as changed. The first argument, false, means no transaction wraps the read, which is enough
     * for a single SELECT.
     */
    override fun getAllFlow(): Flow<List<MediaInfo>> {
        return createFlow(__db, false, arrayOf("media_info")) { _connection -> queryAllFlowRows(_connection) }
    }

    /**
     * Runs the same full-table read as getAllFlow, but once and synchronously. It uses a read-only
     * connection with no transaction and returns an empty list when the table has no rows.
     */
    override fun getAll(): List<MediaInfo> {
        return performBlocking(__db, true, false) { _connection -> queryAllRows(_connection) }
    }

    /**
     * Observes a single row by imdbId. Each change to media_info re-runs the lookup and emits
     * either the current row or null.
     */
    override fun getMediaInfoByImdbIdFlow(imdbId: String): Flow<MediaInfo?> {
        val _sql: String = "select * from media_info where imdbId = ?"
        return createFlow(__db, false, arrayOf("media_info")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // Binds the only parameter at index 1. The variable is kept as a counter even
                // though only one argument exists.
                _stmt.bindText(_argIndex, imdbId)
                // Looks up every column index by name once, before stepping. getColumnIndexOrThrow
                // throws if the result set lacks a column, so a table missing one of these fifteen
                // columns fails here rather than yielding partial objects.
                val _columnIndexOfImdbId: Int = getColumnIndexOrThrow(_stmt, "imdbId")
                val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                val _columnIndexOfSeason: Int = getColumnIndexOrThrow(_stmt, "season")
                val _columnIndexOfEpisode: Int = getColumnIndexOrThrow(_stmt, "episode")
                val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                val _columnIndexOfParentImdbId: Int = getColumnIndexOrThrow(_stmt, "parentImdbId")
                val _columnIndexOfDesc: Int = getColumnIndexOrThrow(_stmt, "desc")
                val _columnIndexOfPoster: Int = getColumnIndexOrThrow(_stmt, "poster")
                val _columnIndexOfYear: Int = getColumnIndexOrThrow(_stmt, "year")
                val _columnIndexOfCats: Int = getColumnIndexOrThrow(_stmt, "cats")
                val _columnIndexOfReleaseDate: Int = getColumnIndexOrThrow(_stmt, "releaseDate")
                val _columnIndexOfContentRating: Int = getColumnIndexOrThrow(_stmt, "contentRating")
                val _columnIndexOfRating: Int = getColumnIndexOrThrow(_stmt, "rating")
                val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "updateTime")
                val _columnIndexOfRuntime: Int = getColumnIndexOrThrow(_stmt, "runtime")
                val _result: MediaInfo?
                if (_stmt.step()) {
                    val _tmpImdbId: String
                    // Reads text without an isNull check, which relies on the MediaInfo
                    // constructor taking non-null Strings for all of these columns.
                    _tmpImdbId = _stmt.getText(_columnIndexOfImdbId)
                    val _tmpType: Int
                    // Narrows the stored Long to Int. A stored value outside Int range would wrap
                    // rather than fail, for example 2147483648 becomes -2147483648.
                    _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
                    val _tmpSeason: Int
                    _tmpSeason = _stmt.getLong(_columnIndexOfSeason).toInt()
                    val _tmpEpisode: Int
                    _tmpEpisode = _stmt.getLong(_columnIndexOfEpisode).toInt()
                    val _tmpTitle: String
                    _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                    val _tmpParentImdbId: String
                    _tmpParentImdbId = _stmt.getText(_columnIndexOfParentImdbId)
                    val _tmpDesc: String
                    _tmpDesc = _stmt.getText(_columnIndexOfDesc)
                    val _tmpPoster: String
                    _tmpPoster = _stmt.getText(_columnIndexOfPoster)
                    val _tmpYear: String
                    _tmpYear = _stmt.getText(_columnIndexOfYear)
                    val _tmpCats: String
                    _tmpCats = _stmt.getText(_columnIndexOfCats)
                    val _tmpReleaseDate: String
                    _tmpReleaseDate = _stmt.getText(_columnIndexOfReleaseDate)
                    val _tmpContentRating: String
                    _tmpContentRating = _stmt.getText(_columnIndexOfContentRating)
                    val _tmpRating: Float
                    // Reads rating as a double and narrows it to Float, which matches the
                    // bindFloat call in the adapter.
                    _tmpRating = _stmt.getDouble(_columnIndexOfRating).toFloat()
                    val _tmpUpdateTime: Long
                    _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
                    val _tmpRuntime: Int
                    _tmpRuntime = _stmt.getLong(_columnIndexOfRuntime).toInt()
                    // Passes arguments by position, so this order must match the MediaInfo
                    // constructor's parameter order. The columns are read into locals first so
                    // that each value is fetched by its looked-up index, whatever the table's
                    // physical column order.
                    _result =
                        MediaInfo(_tmpImdbId,_tmpType,_tmpSeason,_tmpEpisode,_tmpTitle,_tmpParentImdbId,_tmpDesc,_tmpPoster,_tmpYear,_tmpCats,_tmpReleaseDate,_tmpContentRating,_tmpRating,_tmpUpdateTime,_tmpRuntime
                        )
                } else {
                    // No matching row produces null, and the flow emits that null instead of
                    // skipping the emission.
                    _result = null
                }
                // The lambda's last expression becomes the emitted value; the finally block still
                // runs after it is computed.
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Blocking form of getMediaInfoByImdbIdFlow. It uses a read-only connection with no
     * transaction and returns null when no row matches.
     */
    override fun getMediaInfoByImdbId(imdbId: String): MediaInfo? {
        val _sql: String = "select * from media_info where imdbId = ?"
        return performBlocking(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            // Returns from inside try. The finally block closes the statement after the value has
            // been computed, so the returned MediaInfo does not depend on the open statement.
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, imdbId)
                val _columnIndexOfImdbId: Int = getColumnIndexOrThrow(_stmt, "imdbId")
                val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                val _columnIndexOfSeason: Int = getColumnIndexOrThrow(_stmt, "season")
                val _columnIndexOfEpisode: Int = getColumnIndexOrThrow(_stmt, "episode")
                val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                val _columnIndexOfParentImdbId: Int = getColumnIndexOrThrow(_stmt, "parentImdbId")
                val _columnIndexOfDesc: Int = getColumnIndexOrThrow(_stmt, "desc")
                val _columnIndexOfPoster: Int = getColumnIndexOrThrow(_stmt, "poster")
                val _columnIndexOfYear: Int = getColumnIndexOrThrow(_stmt, "year")
                val _columnIndexOfCats: Int = getColumnIndexOrThrow(_stmt, "cats")
                val _columnIndexOfReleaseDate: Int = getColumnIndexOrThrow(_stmt, "releaseDate")
                val _columnIndexOfContentRating: Int = getColumnIndexOrThrow(_stmt, "contentRating")
                val _columnIndexOfRating: Int = getColumnIndexOrThrow(_stmt, "rating")
                val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "updateTime")
                val _columnIndexOfRuntime: Int = getColumnIndexOrThrow(_stmt, "runtime")
                val _result: MediaInfo?
                if (_stmt.step()) {
                    val _tmpImdbId: String
                    _tmpImdbId = _stmt.getText(_columnIndexOfImdbId)
                    val _tmpType: Int
                    _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
                    val _tmpSeason: Int
                    _tmpSeason = _stmt.getLong(_columnIndexOfSeason).toInt()
                    val _tmpEpisode: Int
                    _tmpEpisode = _stmt.getLong(_columnIndexOfEpisode).toInt()
                    val _tmpTitle: String
                    _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                    val _tmpParentImdbId: String
                    _tmpParentImdbId = _stmt.getText(_columnIndexOfParentImdbId)
                    val _tmpDesc: String
                    _tmpDesc = _stmt.getText(_columnIndexOfDesc)
                    val _tmpPoster: String
                    _tmpPoster = _stmt.getText(_columnIndexOfPoster)
                    val _tmpYear: String
                    _tmpYear = _stmt.getText(_columnIndexOfYear)
                    val _tmpCats: String
                    _tmpCats = _stmt.getText(_columnIndexOfCats)
                    val _tmpReleaseDate: String
                    _tmpReleaseDate = _stmt.getText(_columnIndexOfReleaseDate)
                    val _tmpContentRating: String
                    _tmpContentRating = _stmt.getText(_columnIndexOfContentRating)
                    val _tmpRating: Float
                    _tmpRating = _stmt.getDouble(_columnIndexOfRating).toFloat()
                    val _tmpUpdateTime: Long
                    _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
                    val _tmpRuntime: Int
                    _tmpRuntime = _stmt.getLong(_columnIndexOfRuntime).toInt()
                    _result =
                        MediaInfo(_tmpImdbId,_tmpType,_tmpSeason,_tmpEpisode,_tmpTitle,_tmpParentImdbId,_tmpDesc,_tmpPoster,_tmpYear,_tmpCats,_tmpReleaseDate,_tmpContentRating,_tmpRating,_tmpUpdateTime,_tmpRuntime
                        )
                } else {
                    // Null here reaches the caller directly, so callers must handle a missing
                    // imdbId.
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Despite its name, this method takes no argument and returns every media_info row. Each row
     * is paired with the DOWNLOAD_FILE rows whose PARENT_IMDB_ID equals that row's imdbId. The
     * read runs in a transaction so that both passes and the file query see the same data, and it
     * re-emits when either table changes.
     */
    override fun getMediaInfoWithFilesByImdbId2(): Flow<List<OfflineMediaWithFile2>> {
        val _sql: String = "select * from media_info"
        // Lists both tables so that a change to a download file, not only to media_info, triggers
        // a new emission with updated file lists.
        return createFlow(__db, true, arrayOf("DOWNLOAD_FILE", "media_info")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfImdbId: Int = getColumnIndexOrThrow(_stmt, "imdbId")
                val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                val _columnIndexOfSeason: Int = getColumnIndexOrThrow(_stmt, "season")
                val _columnIndexOfEpisode: Int = getColumnIndexOrThrow(_stmt, "episode")
                val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                val _columnIndexOfParentImdbId: Int = getColumnIndexOrThrow(_stmt, "parentImdbId")
                val _columnIndexOfDesc: Int = getColumnIndexOrThrow(_stmt, "desc")
                val _columnIndexOfPoster: Int = getColumnIndexOrThrow(_stmt, "poster")
                val _columnIndexOfYear: Int = getColumnIndexOrThrow(_stmt, "year")
                val _columnIndexOfCats: Int = getColumnIndexOrThrow(_stmt, "cats")
                val _columnIndexOfReleaseDate: Int = getColumnIndexOrThrow(_stmt, "releaseDate")
                val _columnIndexOfContentRating: Int = getColumnIndexOrThrow(_stmt, "contentRating")
                val _columnIndexOfRating: Int = getColumnIndexOrThrow(_stmt, "rating")
                val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "updateTime")
                val _columnIndexOfRuntime: Int = getColumnIndexOrThrow(_stmt, "runtime")
                // Maps each media imdbId to the list that will receive its files. The fetch method
                // fills these same ArrayList instances, and the second pass hands them on as they
                // are.
                val _collectionFiles: ArrayMap<String, ArrayList<DownloadFile>> = ArrayMap()
                // First pass: only the key column is read here, to learn which imdbIds need files.
                while (_stmt.step()) {
                    val _tmpKey: String
                    _tmpKey = _stmt.getText(_columnIndexOfImdbId)
                    // Skips keys already present, so duplicate imdbIds share one list and the file
                    // query binds each key only once.
                    if (!_collectionFiles.containsKey(_tmpKey)) {
                        _collectionFiles.put(_tmpKey, ArrayList())
                    }
                }
                // Rewinds the statement so the second loop starts again from the first row. Bound
                // parameters survive a reset, which is what lets the filtered queries below re-run
                // without binding again.
                _stmt.reset()
                // Fills the lists by PARENT_IMDB_ID through the _1 fetch method. This must run
                // before the second pass, because the result objects take the lists as they stand
                // at that point.
                __fetchRelationshipDOWNLOADFILEAscomSoltetecDiskpandaCoreDatabaseModelDownloadFile_1(_connection,
                    _collectionFiles)
                val _result: MutableList<OfflineMediaWithFile2> = mutableListOf()
                // Second pass: builds a MediaInfo from each row and attaches that row's file list.
                while (_stmt.step()) {
                    val _item: OfflineMediaWithFile2
                    val _tmpMediaInfo: MediaInfo
                    val _tmpImdbId_1: String
                    _tmpImdbId_1 = _stmt.getText(_columnIndexOfImdbId)
                    val _tmpType: Int
                    _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
                    val _tmpSeason: Int
                    _tmpSeason = _stmt.getLong(_columnIndexOfSeason).toInt()
                    val _tmpEpisode: Int
                    _tmpEpisode = _stmt.getLong(_columnIndexOfEpisode).toInt()
                    val _tmpTitle: String
                    _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                    val _tmpParentImdbId: String
                    _tmpParentImdbId = _stmt.getText(_columnIndexOfParentImdbId)
                    val _tmpDesc: String
                    _tmpDesc = _stmt.getText(_columnIndexOfDesc)
                    val _tmpPoster: String
                    _tmpPoster = _stmt.getText(_columnIndexOfPoster)
                    val _tmpYear: String
                    _tmpYear = _stmt.getText(_columnIndexOfYear)
                    val _tmpCats: String
                    _tmpCats = _stmt.getText(_columnIndexOfCats)
                    val _tmpReleaseDate: String
                    _tmpReleaseDate = _stmt.getText(_columnIndexOfReleaseDate)
                    val _tmpContentRating: String
                    _tmpContentRating = _stmt.getText(_columnIndexOfContentRating)
                    val _tmpRating: Float
                    _tmpRating = _stmt.getDouble(_columnIndexOfRating).toFloat()
                    val _tmpUpdateTime: Long
                    _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
                    val _tmpRuntime: Int
                    _tmpRuntime = _stmt.getLong(_columnIndexOfRuntime).toInt()
                    _tmpMediaInfo =
                        MediaInfo(_tmpImdbId_1,_tmpType,_tmpSeason,_tmpEpisode,_tmpTitle,_tmpParentImdbId,_tmpDesc,_tmpPoster,_tmpYear,_tmpCats,_tmpReleaseDate,_tmpContentRating,_tmpRating,_tmpUpdateTime,_tmpRuntime
                        )
                    val _tmpFilesCollection: ArrayList<DownloadFile>
                    val _tmpKey_1: String
                    // Reads the key again from the current row, since the first pass's value is
                    // out of scope here.
                    _tmpKey_1 = _stmt.getText(_columnIndexOfImdbId)
                    // getValue throws NoSuchElementException for a missing key. Every key was
                    // inserted in the first pass, and the surrounding transaction keeps the rows
                    // unchanged between the passes, so each lookup finds its list.
                    _tmpFilesCollection = _collectionFiles.getValue(_tmpKey_1)
                    // Shares the list instance with the map, so two media rows with the same
                    // imdbId would also point to the same list object.
                    _item = OfflineMediaWithFile2(_tmpMediaInfo,_tmpFilesCollection)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Blocking read of every media row whose parentImdbId equals the argument, each paired with
     * its files. The flags are read-only and inTransaction true, so the two passes and the file
     * query see one snapshot. Passing this lets the companion helper call the private fetch
     * method.
     */
    override fun getMediaInfoWithFilesByParentImdbId(imdbId: String): List<OfflineMediaWithFile> {
        return performBlocking(__db, true, true) { _connection -> readMediaInfoWithFilesByParentImdbId(imdbId, this, _connection) }
    }

    /**
     * Observable form of getMediaInfoWithFilesByParentImdbId. It re-runs whenever media_info or
     * DOWNLOAD_FILE changes, inside a transaction for the same two-pass consistency.
     */
    override fun getMediaInfoWithFilesByParentImdbIdFlow(imdbId: String):
            Flow<List<OfflineMediaWithFile>> {
        return createFlow(__db, true, arrayOf("DOWNLOAD_FILE", "media_info")) { _connection -> readMediaInfoWithFilesByParentImdbIdFlow(imdbId, this, _connection) }
    }

    /**
     * Observes the media rows whose own imdbId equals the argument, each with its files joined by
     * DOWNLOAD_FILE.IMDB_ID. The result is a list, so a missing id gives an empty list rather than
     * null.
     */
    override fun getMediaInfoWithFilesByImdbId(imdbId: String): Flow<List<OfflineMediaWithFile>> {
        return createFlow(__db, true, arrayOf("DOWNLOAD_FILE", "media_info")) { _connection -> readMediaInfoWithFilesByImdbId(imdbId, this, _connection) }
    }

    /**
     * Deletes every media_info row whose imdbId appears in the list, in one statement. The SQL
     * text is built before a connection is taken, because the placeholder count depends on the
     * list size.
     */
    override fun deleteList(imdbList: List<String>) {
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("delete from media_info where imdbId in (")
        val _inputSize: Int = imdbList.size
        // Appends one comma-separated placeholder per element. For example, ["a","b","c"] yields
        // "delete from media_info where imdbId in (?,?,?)".
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        // Runs on a writable connection inside a transaction, so the delete is applied completely
        // or not at all.
        performBlocking(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Starts at 1 because SQLite parameters are 1-based. Each element is bound to the
                // next index in list order, so a duplicate id simply repeats a value inside IN
                // without any effect.
                var _argIndex: Int = 1
                for (_item: String in imdbList) {
                    _stmt.bindText(_argIndex, _item)
                    _argIndex++
                }
                // A single step runs the DELETE. The returned boolean and the number of deleted
                // rows are not used.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Deletes rows by their parentImdbId, removing every child row of each listed parent. Rows
     * whose own imdbId matches a listed value but whose parent differs are left in place. The
     * placeholder and binding rules are the same as in deleteList.
     */
    override fun deleteListByParentImdbId(imdbList: List<String>) {
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("delete from media_info where parentImdbId in (")
        val _inputSize: Int = imdbList.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        performBlocking(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                for (_item: String in imdbList) {
                    _stmt.bindText(_argIndex, _item)
                    _argIndex++
                }
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Fills the lists in _map with DOWNLOAD_FILE rows whose IMDB_ID equals a map key. Results are
     * returned only by adding to those lists, so the caller must keep its reference to the map.
     * Keys with no files keep empty lists.
     */
    private fun __fetchRelationshipDOWNLOADFILEAscomSoltetecDiskpandaCoreDatabaseModelDownloadFile(_connection:
            SQLiteConnection, _map: ArrayMap<String, ArrayList<DownloadFile>>) {
        // Returns at once for an empty map, so no query with an empty IN list is prepared and
        // every list stays as it is.
        if (_map.isEmpty()) {
            return
        }
        // For example, 2500 keys are handled in sub-maps of 999, 999 and 502. The sub-maps share
        // the original list instances, so filling them fills the caller's map.
        if (_map.size > 999) {
            // Query in batches of 999 keys to stay within SQLite's bind-parameter limit
            recursiveFetchArrayMap(_map, true) { _tmpMap ->
                __fetchRelationshipDOWNLOADFILEAscomSoltetecDiskpandaCoreDatabaseModelDownloadFile(_connection,
                    _tmpMap)
            }
            // Returns after the batches so the oversized map itself is never bound as one
            // statement.
            return
        }
        val _stringBuilder: StringBuilder = StringBuilder()
        // Names all twenty-six columns explicitly, which fixes their positions to match the
        // hard-coded indices below. Adding or reordering a column here requires updating those
        // indices as well.
        _stringBuilder.append("SELECT `_id`,`FID`,`URL`,`PARENT_ID`,`LOCAL_PATH`,`FILE_NAME`,`STATUS`,`SIZE`,`DOWNLOAD_SIZE`,`TASK_ID`,`THUMB`,`speed`,`ERROR_MSG`,`SHARE_FID`,`FROM_UID`,`USER_ID`,`VIP_LINK`,`QUALITY`,`OSS_FID`,`MUSIC_LIST`,`UPDATE_TIME`,`RUNTIME`,`IMDB_ID`,`PARENT_IMDB_ID`,`hls`,`percent` FROM `DOWNLOAD_FILE` WHERE `IMDB_ID` IN (")
        val _inputSize: Int = _map.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        var _argIndex: Int = 1
        // Binds the keys in the map's iteration order. The order does not matter to IN, only that
        // the count matches the placeholders appended above.
        for (_item: String in _map.keys) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            // Finds the grouping column by name. If it is missing, the early return leaves every
            // list empty, and the finally block still closes the statement.
            val _itemKeyIndex: Int = getColumnIndex(_stmt, "IMDB_ID")
            if (_itemKeyIndex == -1) {
                return
            }
            // The indices 0 to 25 follow the SELECT list positions, so these reads do not depend
            // on name lookups.
            val _columnIndexOfId: Int = 0
            val _columnIndexOfFid: Int = 1
            val _columnIndexOfUrl: Int = 2
            val _columnIndexOfParentId: Int = 3
            val _columnIndexOfLocalPath: Int = 4
            val _columnIndexOfFileName: Int = 5
            val _columnIndexOfStatus: Int = 6
            val _columnIndexOfSize: Int = 7
            val _columnIndexOfDownloadSize: Int = 8
            val _columnIndexOfTaskId: Int = 9
            val _columnIndexOfThumb: Int = 10
            val _columnIndexOfSpeed: Int = 11
            val _columnIndexOfErrorMsg: Int = 12
            val _columnIndexOfShareFid: Int = 13
            val _columnIndexOfFromUid: Int = 14
            val _columnIndexOfUserId: Int = 15
            val _columnIndexOfVipLink: Int = 16
            val _columnIndexOfQuality: Int = 17
            val _columnIndexOfOssFid: Int = 18
            val _columnIndexOfMusicList: Int = 19
            val _columnIndexOfUpdateTime: Int = 20
            val _columnIndexOfRuntime: Int = 21
            val _columnIndexOfImdbId: Int = 22
            val _columnIndexOfParentImdbId: Int = 23
            val _columnIndexOfHls: Int = 24
            val _columnIndexOfPercent: Int = 25
            // Each DOWNLOAD_FILE row goes into the list for its own key. Several files with the
            // same IMDB_ID all land in one list, in the order SQLite returns them.
            while (_stmt.step()) {
                val _tmpKey: String?
                if (_stmt.isNull(_itemKeyIndex)) {
                    _tmpKey = null
                } else {
                    _tmpKey = _stmt.getText(_itemKeyIndex)
                }
                // Rows whose key column is NULL are skipped, since NULL cannot match any map key.
                if (_tmpKey != null) {
                    val _tmpListDownloadFileCollection: ArrayList<DownloadFile>?
                    _tmpListDownloadFileCollection = _map[_tmpKey]
                    // Rows whose key has no entry in the map are skipped instead of creating a new
                    // list.
                    if (_tmpListDownloadFileCollection != null) {
                        val _item_1: DownloadFile
                        // The id stays nullable, so a NULL _id becomes null on the DownloadFile
                        // rather than 0.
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
                        // status is read without a NULL check, so a NULL stored value comes back
                        // from getLong as 0.
                        _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
                        val _tmpSize: Long
                        // size and downloadSize stay as Long, so file byte counts are not narrowed
                        // the way the Int fields are.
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
                        val _tmpErrorMsg: String?
                        if (_stmt.isNull(_columnIndexOfErrorMsg)) {
                            _tmpErrorMsg = null
                        } else {
                            _tmpErrorMsg = _stmt.getText(_columnIndexOfErrorMsg)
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
                        // vip_link is stored as an integer column and narrowed to Int like status
                        // and taskId.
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
                        // Any nonzero stored integer means true. For example, 1 or 2 gives isHls
                        // true and 0 gives false.
                        _tmpHls = _stmt.getLong(_columnIndexOfHls).toInt() != 0
                        val _tmpPercent: Float
                        // percent is read as a double and narrowed to Float.
                        _tmpPercent = _stmt.getDouble(_columnIndexOfPercent).toFloat()
                        // Creates DownloadFile with its no-argument constructor and then sets each
                        // property. Any property not assigned below keeps the default from
                        // DownloadFile's declaration.
                        _item_1 = DownloadFile()
                        _item_1.id = _tmpId
                        _item_1.fid = _tmpFid
                        _item_1.url = _tmpUrl
                        _item_1.parentId = _tmpParentId
                        _item_1.localPath = _tmpLocalPath
                        _item_1.fileName = _tmpFileName
                        _item_1.status = _tmpStatus
                        _item_1.size = _tmpSize
                        _item_1.downloadSize = _tmpDownloadSize
                        _item_1.taskId = _tmpTaskId
                        _item_1.thumb = _tmpThumb
                        _item_1.speed = _tmpSpeed
                        _item_1.errorMsg = _tmpErrorMsg
                        _item_1.shareFid = _tmpShareFid
                        _item_1.fromUid = _tmpFromUid
                        _item_1.userId = _tmpUserId
                        _item_1.vip_link = _tmpVip_link
                        _item_1.quality = _tmpQuality
                        _item_1.oss_fid = _tmpOss_fid
                        _item_1.music_list = _tmpMusic_list
                        _item_1.updateTime = _tmpUpdateTime
                        _item_1.runtime = _tmpRuntime
                        _item_1.imdbId = _tmpImdbId
                        _item_1.parentImdbId = _tmpParentImdbId
                        _item_1.isHls = _tmpHls
                        _item_1.percent = _tmpPercent
                        // Adds to the list held by the caller's map, which is how the fetched rows
                        // reach the second pass of the calling query.
                        _tmpListDownloadFileCollection.add(_item_1)
                    }
                }
            }
        } finally {
            // Closes the statement on every path out of the try, including the early return for a
            // missing key column.
            _stmt.close()
        }
    }

    /**
     * Same fill logic as the fetch method above, but grouped by PARENT_IMDB_ID. Each media imdbId
     * key therefore collects the files that name it as their parent. In this class only
     * getMediaInfoWithFilesByImdbId2 calls this method.
     */
    private fun __fetchRelationshipDOWNLOADFILEAscomSoltetecDiskpandaCoreDatabaseModelDownloadFile_1(_connection:
            SQLiteConnection, _map: ArrayMap<String, ArrayList<DownloadFile>>) {
        if (_map.isEmpty()) {
            return
        }
        // Batching keeps each sub-call within 999 bound keys. The recursion targets this same
        // method, so the PARENT_IMDB_ID filter is kept in every batch.
        if (_map.size > 999) {
            // Query in batches of 999 keys to stay within SQLite's bind-parameter limit
            recursiveFetchArrayMap(_map, true) { _tmpMap ->
                __fetchRelationshipDOWNLOADFILEAscomSoltetecDiskpandaCoreDatabaseModelDownloadFile_1(_connection,
                    _tmpMap)
            }
            return
        }
        val _stringBuilder: StringBuilder = StringBuilder()
        // Selects the same column list in the same order as the IMDB_ID variant, so the same
        // hard-coded indices apply. Only the WHERE column differs.
        _stringBuilder.append("SELECT `_id`,`FID`,`URL`,`PARENT_ID`,`LOCAL_PATH`,`FILE_NAME`,`STATUS`,`SIZE`,`DOWNLOAD_SIZE`,`TASK_ID`,`THUMB`,`speed`,`ERROR_MSG`,`SHARE_FID`,`FROM_UID`,`USER_ID`,`VIP_LINK`,`QUALITY`,`OSS_FID`,`MUSIC_LIST`,`UPDATE_TIME`,`RUNTIME`,`IMDB_ID`,`PARENT_IMDB_ID`,`hls`,`percent` FROM `DOWNLOAD_FILE` WHERE `PARENT_IMDB_ID` IN (")
        val _inputSize: Int = _map.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        var _argIndex: Int = 1
        for (_item: String in _map.keys) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            // The grouping key is PARENT_IMDB_ID, so a file's own IMDB_ID has no effect on which
            // list it joins.
            val _itemKeyIndex: Int = getColumnIndex(_stmt, "PARENT_IMDB_ID")
            if (_itemKeyIndex == -1) {
                return
            }
            val _columnIndexOfId: Int = 0
            val _columnIndexOfFid: Int = 1
            val _columnIndexOfUrl: Int = 2
            val _columnIndexOfParentId: Int = 3
            val _columnIndexOfLocalPath: Int = 4
            val _columnIndexOfFileName: Int = 5
            val _columnIndexOfStatus: Int = 6
            val _columnIndexOfSize: Int = 7
            val _columnIndexOfDownloadSize: Int = 8
            val _columnIndexOfTaskId: Int = 9
            val _columnIndexOfThumb: Int = 10
            val _columnIndexOfSpeed: Int = 11
            val _columnIndexOfErrorMsg: Int = 12
            val _columnIndexOfShareFid: Int = 13
            val _columnIndexOfFromUid: Int = 14
            val _columnIndexOfUserId: Int = 15
            val _columnIndexOfVipLink: Int = 16
            val _columnIndexOfQuality: Int = 17
            val _columnIndexOfOssFid: Int = 18
            val _columnIndexOfMusicList: Int = 19
            val _columnIndexOfUpdateTime: Int = 20
            val _columnIndexOfRuntime: Int = 21
            val _columnIndexOfImdbId: Int = 22
            val _columnIndexOfParentImdbId: Int = 23
            val _columnIndexOfHls: Int = 24
            val _columnIndexOfPercent: Int = 25
            while (_stmt.step()) {
                val _tmpKey: String?
                if (_stmt.isNull(_itemKeyIndex)) {
                    _tmpKey = null
                } else {
                    _tmpKey = _stmt.getText(_itemKeyIndex)
                }
                // A file with a NULL PARENT_IMDB_ID is never attached to any media row by this
                // method.
                if (_tmpKey != null) {
                    val _tmpListDownloadFileCollection: ArrayList<DownloadFile>?
                    _tmpListDownloadFileCollection = _map[_tmpKey]
                    // Keys outside the current batch are absent from _tmpMap, so each file is
                    // added only in the batch that contains its parent key.
                    if (_tmpListDownloadFileCollection != null) {
                        val _item_1: DownloadFile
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
                        val _tmpErrorMsg: String?
                        if (_stmt.isNull(_columnIndexOfErrorMsg)) {
                            _tmpErrorMsg = null
                        } else {
                            _tmpErrorMsg = _stmt.getText(_columnIndexOfErrorMsg)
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
                        // Maps hls to isHls using the same nonzero-means-true rule as the other
                        // fetch method.
                        _tmpHls = _stmt.getLong(_columnIndexOfHls).toInt() != 0
                        val _tmpPercent: Float
                        _tmpPercent = _stmt.getDouble(_columnIndexOfPercent).toFloat()
                        _item_1 = DownloadFile()
                        _item_1.id = _tmpId
                        _item_1.fid = _tmpFid
                        _item_1.url = _tmpUrl
                        _item_1.parentId = _tmpParentId
                        _item_1.localPath = _tmpLocalPath
                        _item_1.fileName = _tmpFileName
                        _item_1.status = _tmpStatus
                        _item_1.size = _tmpSize
                        _item_1.downloadSize = _tmpDownloadSize
                        _item_1.taskId = _tmpTaskId
                        _item_1.thumb = _tmpThumb
                        _item_1.speed = _tmpSpeed
                        _item_1.errorMsg = _tmpErrorMsg
                        _item_1.shareFid = _tmpShareFid
                        _item_1.fromUid = _tmpFromUid
                        _item_1.userId = _tmpUserId
                        _item_1.vip_link = _tmpVip_link
                        _item_1.quality = _tmpQuality
                        _item_1.oss_fid = _tmpOss_fid
                        _item_1.music_list = _tmpMusic_list
                        _item_1.updateTime = _tmpUpdateTime
                        _item_1.runtime = _tmpRuntime
                        _item_1.imdbId = _tmpImdbId
                        _item_1.parentImdbId = _tmpParentImdbId
                        _item_1.isHls = _tmpHls
                        _item_1.percent = _tmpPercent
                        // Files are added in the order SQLite returns them, since the query has no
                        // ORDER BY.
                        _tmpListDownloadFileCollection.add(_item_1)
                    }
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Holds the row-mapping helpers as static functions. Each one prepares and closes its own
     * statement on the connection it is given. The helpers that attach files take the DAO instance
     * because the fetch methods are private to the class, and companion code may call them.
     */
    public companion object {
    @JvmStatic
    public fun queryAllFlowRows(_connection: androidx.sqlite.SQLiteConnection): List<MediaInfo> {
      val _sql: String = "SELECT * FROM media_info"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
          val _columnIndexOfImdbId: Int = getColumnIndexOrThrow(_stmt, "imdbId")
          val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
          val _columnIndexOfSeason: Int = getColumnIndexOrThrow(_stmt, "season")
          val _columnIndexOfEpisode: Int = getColumnIndexOrThrow(_stmt, "episode")
          val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
          val _columnIndexOfParentImdbId: Int = getColumnIndexOrThrow(_stmt, "parentImdbId")
          val _columnIndexOfDesc: Int = getColumnIndexOrThrow(_stmt, "desc")
          val _columnIndexOfPoster: Int = getColumnIndexOrThrow(_stmt, "poster")
          val _columnIndexOfYear: Int = getColumnIndexOrThrow(_stmt, "year")
          val _columnIndexOfCats: Int = getColumnIndexOrThrow(_stmt, "cats")
          val _columnIndexOfReleaseDate: Int = getColumnIndexOrThrow(_stmt, "releaseDate")
          val _columnIndexOfContentRating: Int = getColumnIndexOrThrow(_stmt, "contentRating")
          val _columnIndexOfRating: Int = getColumnIndexOrThrow(_stmt, "rating")
          val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "updateTime")
          val _columnIndexOfRuntime: Int = getColumnIndexOrThrow(_stmt, "runtime")
          // Collects rows in cursor order. An empty table returns an empty list, not null.
          val _result: MutableList<MediaInfo> = mutableListOf()
          while (_stmt.step()) {
              val _item: MediaInfo
              val _tmpImdbId: String
              _tmpImdbId = _stmt.getText(_columnIndexOfImdbId)
              val _tmpType: Int
              _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
              val _tmpSeason: Int
              _tmpSeason = _stmt.getLong(_columnIndexOfSeason).toInt()
              val _tmpEpisode: Int
              _tmpEpisode = _stmt.getLong(_columnIndexOfEpisode).toInt()
              val _tmpTitle: String
              _tmpTitle = _stmt.getText(_columnIndexOfTitle)
              val _tmpParentImdbId: String
              _tmpParentImdbId = _stmt.getText(_columnIndexOfParentImdbId)
              val _tmpDesc: String
              _tmpDesc = _stmt.getText(_columnIndexOfDesc)
              val _tmpPoster: String
              _tmpPoster = _stmt.getText(_columnIndexOfPoster)
              val _tmpYear: String
              _tmpYear = _stmt.getText(_columnIndexOfYear)
              val _tmpCats: String
              _tmpCats = _stmt.getText(_columnIndexOfCats)
              val _tmpReleaseDate: String
              _tmpReleaseDate = _stmt.getText(_columnIndexOfReleaseDate)
              val _tmpContentRating: String
              _tmpContentRating = _stmt.getText(_columnIndexOfContentRating)
              val _tmpRating: Float
              _tmpRating = _stmt.getDouble(_columnIndexOfRating).toFloat()
              val _tmpUpdateTime: Long
              _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
              val _tmpRuntime: Int
              _tmpRuntime = _stmt.getLong(_columnIndexOfRuntime).toInt()
              // Positional constructor call, so the argument order must follow the MediaInfo
              // constructor.
              _item =
                  MediaInfo(_tmpImdbId,_tmpType,_tmpSeason,_tmpEpisode,_tmpTitle,_tmpParentImdbId,_tmpDesc,_tmpPoster,_tmpYear,_tmpCats,_tmpReleaseDate,_tmpContentRating,_tmpRating,_tmpUpdateTime,_tmpRuntime
                  )
              _result.add(_item)
          }
          // Returns from inside try. The finally block closes the statement after the list is
          // complete, and the list holds only plain objects, not live cursor data.
          return _result
      } finally {
          _stmt.close()
      }
    }

    @JvmStatic
    public fun queryAllRows(_connection: androidx.sqlite.SQLiteConnection): List<MediaInfo> {
      val _sql: String = "SELECT * FROM media_info"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
          val _columnIndexOfImdbId: Int = getColumnIndexOrThrow(_stmt, "imdbId")
          val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
          val _columnIndexOfSeason: Int = getColumnIndexOrThrow(_stmt, "season")
          val _columnIndexOfEpisode: Int = getColumnIndexOrThrow(_stmt, "episode")
          val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
          val _columnIndexOfParentImdbId: Int = getColumnIndexOrThrow(_stmt, "parentImdbId")
          val _columnIndexOfDesc: Int = getColumnIndexOrThrow(_stmt, "desc")
          val _columnIndexOfPoster: Int = getColumnIndexOrThrow(_stmt, "poster")
          val _columnIndexOfYear: Int = getColumnIndexOrThrow(_stmt, "year")
          val _columnIndexOfCats: Int = getColumnIndexOrThrow(_stmt, "cats")
          val _columnIndexOfReleaseDate: Int = getColumnIndexOrThrow(_stmt, "releaseDate")
          val _columnIndexOfContentRating: Int = getColumnIndexOrThrow(_stmt, "contentRating")
          val _columnIndexOfRating: Int = getColumnIndexOrThrow(_stmt, "rating")
          val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "updateTime")
          val _columnIndexOfRuntime: Int = getColumnIndexOrThrow(_stmt, "runtime")
          val _result: MutableList<MediaInfo> = mutableListOf()
          // Reads every row, mapping each non-null text column directly into MediaInfo's non-null
          // String parameters.
          while (_stmt.step()) {
              val _item: MediaInfo
              val _tmpImdbId: String
              _tmpImdbId = _stmt.getText(_columnIndexOfImdbId)
              val _tmpType: Int
              _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
              val _tmpSeason: Int
              _tmpSeason = _stmt.getLong(_columnIndexOfSeason).toInt()
              val _tmpEpisode: Int
              _tmpEpisode = _stmt.getLong(_columnIndexOfEpisode).toInt()
              val _tmpTitle: String
              _tmpTitle = _stmt.getText(_columnIndexOfTitle)
              val _tmpParentImdbId: String
              _tmpParentImdbId = _stmt.getText(_columnIndexOfParentImdbId)
              val _tmpDesc: String
              _tmpDesc = _stmt.getText(_columnIndexOfDesc)
              val _tmpPoster: String
              _tmpPoster = _stmt.getText(_columnIndexOfPoster)
              val _tmpYear: String
              _tmpYear = _stmt.getText(_columnIndexOfYear)
              val _tmpCats: String
              _tmpCats = _stmt.getText(_columnIndexOfCats)
              val _tmpReleaseDate: String
              _tmpReleaseDate = _stmt.getText(_columnIndexOfReleaseDate)
              val _tmpContentRating: String
              _tmpContentRating = _stmt.getText(_columnIndexOfContentRating)
              val _tmpRating: Float
              _tmpRating = _stmt.getDouble(_columnIndexOfRating).toFloat()
              val _tmpUpdateTime: Long
              _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
              val _tmpRuntime: Int
              _tmpRuntime = _stmt.getLong(_columnIndexOfRuntime).toInt()
              _item =
                  MediaInfo(_tmpImdbId,_tmpType,_tmpSeason,_tmpEpisode,_tmpTitle,_tmpParentImdbId,_tmpDesc,_tmpPoster,_tmpYear,_tmpCats,_tmpReleaseDate,_tmpContentRating,_tmpRating,_tmpUpdateTime,_tmpRuntime
                  )
              _result.add(_item)
          }
          return _result
      } finally {
          _stmt.close()
      }
    }

    /**
     * Backs getMediaInfoWithFilesByParentImdbIdFlow. It filters media rows by parentImdbId and
     * joins files through DOWNLOAD_FILE.IMDB_ID. It depends on the caller's transaction to keep
     * both passes over the same rows.
     */
    @JvmStatic
    public fun readMediaInfoWithFilesByParentImdbIdFlow(imdbId: String, impl: MediaInfoDao_FebBoxUserDatabase_Impl, _connection: androidx.sqlite.SQLiteConnection): List<OfflineMediaWithFile> {
      val _sql: String = "select * from media_info where parentImdbId = ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
          var _argIndex: Int = 1
          // The argument is matched against the parent column, so the result holds the children of
          // that parent, not the parent row itself.
          _stmt.bindText(_argIndex, imdbId)
          val _columnIndexOfImdbId: Int = getColumnIndexOrThrow(_stmt, "imdbId")
          val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
          val _columnIndexOfSeason: Int = getColumnIndexOrThrow(_stmt, "season")
          val _columnIndexOfEpisode: Int = getColumnIndexOrThrow(_stmt, "episode")
          val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
          val _columnIndexOfParentImdbId: Int = getColumnIndexOrThrow(_stmt, "parentImdbId")
          val _columnIndexOfDesc: Int = getColumnIndexOrThrow(_stmt, "desc")
          val _columnIndexOfPoster: Int = getColumnIndexOrThrow(_stmt, "poster")
          val _columnIndexOfYear: Int = getColumnIndexOrThrow(_stmt, "year")
          val _columnIndexOfCats: Int = getColumnIndexOrThrow(_stmt, "cats")
          val _columnIndexOfReleaseDate: Int = getColumnIndexOrThrow(_stmt, "releaseDate")
          val _columnIndexOfContentRating: Int = getColumnIndexOrThrow(_stmt, "contentRating")
          val _columnIndexOfRating: Int = getColumnIndexOrThrow(_stmt, "rating")
          val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "updateTime")
          val _columnIndexOfRuntime: Int = getColumnIndexOrThrow(_stmt, "runtime")
          // Keyed by each child row's own imdbId, so the files attached are those of the children.
          val _collectionFiles: ArrayMap<String, ArrayList<DownloadFile>> = ArrayMap()
          while (_stmt.step()) {
              val _tmpKey: String
              _tmpKey = _stmt.getText(_columnIndexOfImdbId)
              if (!_collectionFiles.containsKey(_tmpKey)) {
                  _collectionFiles.put(_tmpKey, ArrayList())
              }
          }
          // Rewinds for the second pass while keeping the bound parentImdbId.
          _stmt.reset()
          // Uses the IMDB_ID fetch method, unlike getMediaInfoWithFilesByImdbId2, which groups
          // files by PARENT_IMDB_ID.
          impl.__fetchRelationshipDOWNLOADFILEAscomSoltetecDiskpandaCoreDatabaseModelDownloadFile(_connection,
              _collectionFiles)
          val _result: MutableList<OfflineMediaWithFile> = mutableListOf()
          while (_stmt.step()) {
              val _item: OfflineMediaWithFile
              val _tmpMediaInfo: MediaInfo
              val _tmpImdbId_1: String
              _tmpImdbId_1 = _stmt.getText(_columnIndexOfImdbId)
              val _tmpType: Int
              _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
              val _tmpSeason: Int
              _tmpSeason = _stmt.getLong(_columnIndexOfSeason).toInt()
              val _tmpEpisode: Int
              _tmpEpisode = _stmt.getLong(_columnIndexOfEpisode).toInt()
              val _tmpTitle: String
              _tmpTitle = _stmt.getText(_columnIndexOfTitle)
              val _tmpParentImdbId: String
              _tmpParentImdbId = _stmt.getText(_columnIndexOfParentImdbId)
              val _tmpDesc: String
              _tmpDesc = _stmt.getText(_columnIndexOfDesc)
              val _tmpPoster: String
              _tmpPoster = _stmt.getText(_columnIndexOfPoster)
              val _tmpYear: String
              _tmpYear = _stmt.getText(_columnIndexOfYear)
              val _tmpCats: String
              _tmpCats = _stmt.getText(_columnIndexOfCats)
              val _tmpReleaseDate: String
              _tmpReleaseDate = _stmt.getText(_columnIndexOfReleaseDate)
              val _tmpContentRating: String
              _tmpContentRating = _stmt.getText(_columnIndexOfContentRating)
              val _tmpRating: Float
              _tmpRating = _stmt.getDouble(_columnIndexOfRating).toFloat()
              val _tmpUpdateTime: Long
              _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
              val _tmpRuntime: Int
              _tmpRuntime = _stmt.getLong(_columnIndexOfRuntime).toInt()
              _tmpMediaInfo =
                  MediaInfo(_tmpImdbId_1,_tmpType,_tmpSeason,_tmpEpisode,_tmpTitle,_tmpParentImdbId,_tmpDesc,_tmpPoster,_tmpYear,_tmpCats,_tmpReleaseDate,_tmpContentRating,_tmpRating,_tmpUpdateTime,_tmpRuntime
                  )
              val _tmpFilesCollection: ArrayList<DownloadFile>
              val _tmpKey_1: String
              _tmpKey_1 = _stmt.getText(_columnIndexOfImdbId)
              // Every key was added in the first pass, so getValue finds a list here as long as
              // the rows do not change between the passes.
              _tmpFilesCollection = _collectionFiles.getValue(_tmpKey_1)
              _item = OfflineMediaWithFile(_tmpMediaInfo,_tmpFilesCollection)
              _result.add(_item)
          }
          // Returns an empty list when no media row has this parentImdbId, and the fetch step is
          // then skipped because the map is empty.
          return _result
      } finally {
          _stmt.close()
      }
    }

    /**
     * Backs the blocking getMediaInfoWithFilesByParentImdbId. Its body matches the flow helper
     * above, so both must change together.
     */
    @JvmStatic
    public fun readMediaInfoWithFilesByParentImdbId(imdbId: String, impl: MediaInfoDao_FebBoxUserDatabase_Impl, _connection: androidx.sqlite.SQLiteConnection): List<OfflineMediaWithFile> {
      val _sql: String = "select * from media_info where parentImdbId = ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
          var _argIndex: Int = 1
          // Binds the parent id once, before the first pass. The reset before the second pass
          // keeps this binding.
          _stmt.bindText(_argIndex, imdbId)
          val _columnIndexOfImdbId: Int = getColumnIndexOrThrow(_stmt, "imdbId")
          val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
          val _columnIndexOfSeason: Int = getColumnIndexOrThrow(_stmt, "season")
          val _columnIndexOfEpisode: Int = getColumnIndexOrThrow(_stmt, "episode")
          val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
          val _columnIndexOfParentImdbId: Int = getColumnIndexOrThrow(_stmt, "parentImdbId")
          val _columnIndexOfDesc: Int = getColumnIndexOrThrow(_stmt, "desc")
          val _columnIndexOfPoster: Int = getColumnIndexOrThrow(_stmt, "poster")
          val _columnIndexOfYear: Int = getColumnIndexOrThrow(_stmt, "year")
          val _columnIndexOfCats: Int = getColumnIndexOrThrow(_stmt, "cats")
          val _columnIndexOfReleaseDate: Int = getColumnIndexOrThrow(_stmt, "releaseDate")
          val _columnIndexOfContentRating: Int = getColumnIndexOrThrow(_stmt, "contentRating")
          val _columnIndexOfRating: Int = getColumnIndexOrThrow(_stmt, "rating")
          val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "updateTime")
          val _columnIndexOfRuntime: Int = getColumnIndexOrThrow(_stmt, "runtime")
          val _collectionFiles: ArrayMap<String, ArrayList<DownloadFile>> = ArrayMap()
          while (_stmt.step()) {
              val _tmpKey: String
              _tmpKey = _stmt.getText(_columnIndexOfImdbId)
              if (!_collectionFiles.containsKey(_tmpKey)) {
                  _collectionFiles.put(_tmpKey, ArrayList())
              }
          }
          _stmt.reset()
          // Runs while the statement sits at its start after reset, so the file query and the
          // media query share the same connection and transaction.
          impl.__fetchRelationshipDOWNLOADFILEAscomSoltetecDiskpandaCoreDatabaseModelDownloadFile(_connection,
              _collectionFiles)
          val _result: MutableList<OfflineMediaWithFile> = mutableListOf()
          while (_stmt.step()) {
              val _item: OfflineMediaWithFile
              val _tmpMediaInfo: MediaInfo
              val _tmpImdbId_1: String
              _tmpImdbId_1 = _stmt.getText(_columnIndexOfImdbId)
              val _tmpType: Int
              _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
              val _tmpSeason: Int
              _tmpSeason = _stmt.getLong(_columnIndexOfSeason).toInt()
              val _tmpEpisode: Int
              _tmpEpisode = _stmt.getLong(_columnIndexOfEpisode).toInt()
              val _tmpTitle: String
              _tmpTitle = _stmt.getText(_columnIndexOfTitle)
              val _tmpParentImdbId: String
              _tmpParentImdbId = _stmt.getText(_columnIndexOfParentImdbId)
              val _tmpDesc: String
              _tmpDesc = _stmt.getText(_columnIndexOfDesc)
              val _tmpPoster: String
              _tmpPoster = _stmt.getText(_columnIndexOfPoster)
              val _tmpYear: String
              _tmpYear = _stmt.getText(_columnIndexOfYear)
              val _tmpCats: String
              _tmpCats = _stmt.getText(_columnIndexOfCats)
              val _tmpReleaseDate: String
              _tmpReleaseDate = _stmt.getText(_columnIndexOfReleaseDate)
              val _tmpContentRating: String
              _tmpContentRating = _stmt.getText(_columnIndexOfContentRating)
              val _tmpRating: Float
              _tmpRating = _stmt.getDouble(_columnIndexOfRating).toFloat()
              val _tmpUpdateTime: Long
              _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
              val _tmpRuntime: Int
              _tmpRuntime = _stmt.getLong(_columnIndexOfRuntime).toInt()
              _tmpMediaInfo =
                  MediaInfo(_tmpImdbId_1,_tmpType,_tmpSeason,_tmpEpisode,_tmpTitle,_tmpParentImdbId,_tmpDesc,_tmpPoster,_tmpYear,_tmpCats,_tmpReleaseDate,_tmpContentRating,_tmpRating,_tmpUpdateTime,_tmpRuntime
                  )
              val _tmpFilesCollection: ArrayList<DownloadFile>
              val _tmpKey_1: String
              _tmpKey_1 = _stmt.getText(_columnIndexOfImdbId)
              // Links the list filled by the fetch method to this row. A list left empty means no
              // DOWNLOAD_FILE row had a matching IMDB_ID.
              _tmpFilesCollection = _collectionFiles.getValue(_tmpKey_1)
              _item = OfflineMediaWithFile(_tmpMediaInfo,_tmpFilesCollection)
              _result.add(_item)
          }
          return _result
      } finally {
          _stmt.close()
      }
    }

    /**
     * Backs getMediaInfoWithFilesByImdbId. It filters media rows by their own imdbId and joins
     * files through DOWNLOAD_FILE.IMDB_ID, so a match returns that media row with the files that
     * carry the same id.
     */
    @JvmStatic
    public fun readMediaInfoWithFilesByImdbId(imdbId: String, impl: MediaInfoDao_FebBoxUserDatabase_Impl, _connection: androidx.sqlite.SQLiteConnection): List<OfflineMediaWithFile> {
      val _sql: String = "select * from media_info where imdbId = ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
          var _argIndex: Int = 1
          _stmt.bindText(_argIndex, imdbId)
          val _columnIndexOfImdbId: Int = getColumnIndexOrThrow(_stmt, "imdbId")
          val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
          val _columnIndexOfSeason: Int = getColumnIndexOrThrow(_stmt, "season")
          val _columnIndexOfEpisode: Int = getColumnIndexOrThrow(_stmt, "episode")
          val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
          val _columnIndexOfParentImdbId: Int = getColumnIndexOrThrow(_stmt, "parentImdbId")
          val _columnIndexOfDesc: Int = getColumnIndexOrThrow(_stmt, "desc")
          val _columnIndexOfPoster: Int = getColumnIndexOrThrow(_stmt, "poster")
          val _columnIndexOfYear: Int = getColumnIndexOrThrow(_stmt, "year")
          val _columnIndexOfCats: Int = getColumnIndexOrThrow(_stmt, "cats")
          val _columnIndexOfReleaseDate: Int = getColumnIndexOrThrow(_stmt, "releaseDate")
          val _columnIndexOfContentRating: Int = getColumnIndexOrThrow(_stmt, "contentRating")
          val _columnIndexOfRating: Int = getColumnIndexOrThrow(_stmt, "rating")
          val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "updateTime")
          val _columnIndexOfRuntime: Int = getColumnIndexOrThrow(_stmt, "runtime")
          val _collectionFiles: ArrayMap<String, ArrayList<DownloadFile>> = ArrayMap()
          // With an imdbId filter this first pass normally adds a single key. A repeated id adds
          // nothing more, because the containsKey check keeps one list per key.
          while (_stmt.step()) {
              val _tmpKey: String
              _tmpKey = _stmt.getText(_columnIndexOfImdbId)
              if (!_collectionFiles.containsKey(_tmpKey)) {
                  _collectionFiles.put(_tmpKey, ArrayList())
              }
          }
          _stmt.reset()
          // Sends at most the distinct matched ids to the fetch method, so this call stays far
          // below the 999-key batching threshold.
          impl.__fetchRelationshipDOWNLOADFILEAscomSoltetecDiskpandaCoreDatabaseModelDownloadFile(_connection,
              _collectionFiles)
          val _result: MutableList<OfflineMediaWithFile> = mutableListOf()
          while (_stmt.step()) {
              val _item: OfflineMediaWithFile
              val _tmpMediaInfo: MediaInfo
              val _tmpImdbId_1: String
              _tmpImdbId_1 = _stmt.getText(_columnIndexOfImdbId)
              val _tmpType: Int
              _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
              val _tmpSeason: Int
              _tmpSeason = _stmt.getLong(_columnIndexOfSeason).toInt()
              val _tmpEpisode: Int
              _tmpEpisode = _stmt.getLong(_columnIndexOfEpisode).toInt()
              val _tmpTitle: String
              _tmpTitle = _stmt.getText(_columnIndexOfTitle)
              val _tmpParentImdbId: String
              _tmpParentImdbId = _stmt.getText(_columnIndexOfParentImdbId)
              val _tmpDesc: String
              _tmpDesc = _stmt.getText(_columnIndexOfDesc)
              val _tmpPoster: String
              _tmpPoster = _stmt.getText(_columnIndexOfPoster)
              val _tmpYear: String
              _tmpYear = _stmt.getText(_columnIndexOfYear)
              val _tmpCats: String
              _tmpCats = _stmt.getText(_columnIndexOfCats)
              val _tmpReleaseDate: String
              _tmpReleaseDate = _stmt.getText(_columnIndexOfReleaseDate)
              val _tmpContentRating: String
              _tmpContentRating = _stmt.getText(_columnIndexOfContentRating)
              val _tmpRating: Float
              _tmpRating = _stmt.getDouble(_columnIndexOfRating).toFloat()
              val _tmpUpdateTime: Long
              _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
              val _tmpRuntime: Int
              _tmpRuntime = _stmt.getLong(_columnIndexOfRuntime).toInt()
              _tmpMediaInfo =
                  MediaInfo(_tmpImdbId_1,_tmpType,_tmpSeason,_tmpEpisode,_tmpTitle,_tmpParentImdbId,_tmpDesc,_tmpPoster,_tmpYear,_tmpCats,_tmpReleaseDate,_tmpContentRating,_tmpRating,_tmpUpdateTime,_tmpRuntime
                  )
              val _tmpFilesCollection: ArrayList<DownloadFile>
              val _tmpKey_1: String
              _tmpKey_1 = _stmt.getText(_columnIndexOfImdbId)
              _tmpFilesCollection = _collectionFiles.getValue(_tmpKey_1)
              // Builds OfflineMediaWithFile rather than OfflineMediaWithFile2, pairing the media
              // row with files matched on IMDB_ID.
              _item = OfflineMediaWithFile(_tmpMediaInfo,_tmpFilesCollection)
              _result.add(_item)
          }
          return _result
      } finally {
          _stmt.close()
      }
    }

        /**
         * Returns an empty list because every column maps directly to a String, Int, Long, Float
         * or Boolean, so no type converter class has to be supplied for this DAO.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
