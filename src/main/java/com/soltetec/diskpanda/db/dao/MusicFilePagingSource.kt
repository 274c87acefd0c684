/*
 * Supplies pages of MusicFileEntity rows to Room's Paging support. LimitOffsetPagingSource wraps
 * the given raw query with LIMIT and OFFSET for each page and hands that query to convertRows.
 * convertRows then runs readPagedRows on a read-only connection from the DAO's database.
 * readPagedRows binds the query's arguments, resolves every column index by name once, and steps
 * through the rows, building one entity per row. The ss array is passed on as the table names the
 * base class watches, so a change to those tables invalidates the source.
 */
package com.soltetec.diskpanda.db.dao

import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection

import com.soltetec.diskpanda.db.entity.MusicFileEntity

/**
 * The query must select every column that readPagedRows looks up by name, or each page load
 * throws.
 */
class MusicFilePagingSource(
    query: RoomRawQuery,
    private val dao: MusicFileDao_Impl,
    database: RoomDatabase,
    ss: Array<String>
) : LimitOffsetPagingSource<MusicFileEntity>(query, database, *ss) {
    /**
     * itemCount is ignored, because limitOffsetQuery already holds the page's LIMIT and OFFSET.
     * The connection comes from dao.__db rather than the database argument, is read-only and runs
     * outside a transaction.
     */
    override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int): List<MusicFileEntity> = performSuspending(dao.__db, true, false) { connection -> readPagedRows(limitOffsetQuery, connection) }

    companion object {
        /**
         * Maps one page of rows to entities, in the order the statement returns them; if the page
         * has no rows, the result is an empty list.
         */
        private fun readPagedRows(query: RoomRawQuery, connection: SQLiteConnection): List<MusicFileEntity> {
            val sql = query.sql
            val statement = connection.prepare(sql)
            // The raw query's arguments must be bound before the first step, or its placeholders
            // stay unbound.
            query.getBindingFunction().invoke(statement)
            val results = mutableListOf<MusicFileEntity>()
            try {
                // Each index is resolved once per page rather than once per row; a column missing
                // from the result makes the lookup throw before any row is read.
                val columnIndex = getColumnIndexOrThrow(statement, "id")
                val columnIndex2 = getColumnIndexOrThrow(statement, "fid")
                val columnIndex3 = getColumnIndexOrThrow(statement, "fileName")
                val columnIndex4 = getColumnIndexOrThrow(statement, "uid")
                val columnIndex5 = getColumnIndexOrThrow(statement, "parentId")
                val columnIndex6 = getColumnIndexOrThrow(statement, "ossFid")
                val columnIndex7 = getColumnIndexOrThrow(statement, "thumb")
                val columnIndex8 = getColumnIndexOrThrow(statement, "thumbSmall")
                val columnIndex9 = getColumnIndexOrThrow(statement, "thumbBig")
                val columnIndex10 = getColumnIndexOrThrow(statement, "fileSize")
                val columnIndex11 = getColumnIndexOrThrow(statement, "addTime")
                val columnIndex12 = getColumnIndexOrThrow(statement, "fileCreateTime")
                val columnIndex13 = getColumnIndexOrThrow(statement, "hash")
                val columnIndex14 = getColumnIndexOrThrow(statement, "hashType")
                val columnIndex15 = getColumnIndexOrThrow(statement, "ext")
                val columnIndex16 = getColumnIndexOrThrow(statement, "fidOrg")
                val columnIndex17 = getColumnIndexOrThrow(statement, "fromUid")
                val columnIndex18 = getColumnIndexOrThrow(statement, "isCollect")
                val columnIndex19 = getColumnIndexOrThrow(statement, "title")
                val columnIndex20 = getColumnIndexOrThrow(statement, "artist")
                val columnIndex21 = getColumnIndexOrThrow(statement, "album")
                val columnIndex22 = getColumnIndexOrThrow(statement, "genre")
                val columnIndex23 = getColumnIndexOrThrow(statement, "quality")
                val columnIndex24 = getColumnIndexOrThrow(statement, "runtime")
                val columnIndex25 = getColumnIndexOrThrow(statement, "charDirAz")
                val columnIndex26 = getColumnIndexOrThrow(statement, "isSelected")
                val columnIndex27 = getColumnIndexOrThrow(statement, "charTitleAz")
                val columnIndex28 = getColumnIndexOrThrow(statement, "charArtistAz")
                val columnIndex29 = getColumnIndexOrThrow(statement, "charAlbumAz")
                // Each row produces exactly one entity, so duplicate rows produce duplicate
                // entities.
                while (statement.step()) {
                    // The arguments are positional and must follow the constructor's parameter
                    // order. Text columns are null-checked, Long columns are not. isCollect and
                    // runtime are narrowed with toInt, which keeps only the low 32 bits.
                    // isSelected becomes true for any nonzero value, so 0 maps to false and 2 maps
                    // to true.
                    val entity = MusicFileEntity((statement.getLong(columnIndex)), (statement.getLong(columnIndex2)), (if (statement.isNull(columnIndex3)) null else statement.getText(columnIndex3)), (statement.getLong(columnIndex4)), (statement.getLong(columnIndex5)), (statement.getLong(columnIndex6)), (if (statement.isNull(columnIndex7)) null else statement.getText(columnIndex7)), (if (statement.isNull(columnIndex8)) null else statement.getText(columnIndex8)), (if (statement.isNull(columnIndex9)) null else statement.getText(columnIndex9)), (statement.getLong(columnIndex10)), (statement.getLong(columnIndex11)), (statement.getLong(columnIndex12)), (if (statement.isNull(columnIndex13)) null else statement.getText(columnIndex13)), (if (statement.isNull(columnIndex14)) null else statement.getText(columnIndex14)), (if (statement.isNull(columnIndex15)) null else statement.getText(columnIndex15)), (statement.getLong(columnIndex16)), (statement.getLong(columnIndex17)), ((statement.getLong(columnIndex18)).toInt()), (if (statement.isNull(columnIndex19)) null else statement.getText(columnIndex19)), (if (statement.isNull(columnIndex20)) null else statement.getText(columnIndex20)), (if (statement.isNull(columnIndex21)) null else statement.getText(columnIndex21)), (if (statement.isNull(columnIndex22)) null else statement.getText(columnIndex22)), (if (statement.isNull(columnIndex23)) null else statement.getText(columnIndex23)), ((statement.getLong(columnIndex24)).toInt()), (if (statement.isNull(columnIndex25)) null else statement.getText(columnIndex25)), ((statement.getLong(columnIndex26)).toInt()) != 0)

                    // These three sort-key fields are set as properties after construction, not
                    // passed to the constructor.
                    entity.charTitleAz = (statement.getText(columnIndex27))
                    entity.charArtistAz = (statement.getText(columnIndex28))
                    entity.charAlbumAz = (statement.getText(columnIndex29))
                    results.add(entity)
                }
            } finally {
                // finally closes the statement even when a column lookup or step throws, so the
                // prepared statement is released.
                statement.close()
            }
            return results
        }
    }
}
