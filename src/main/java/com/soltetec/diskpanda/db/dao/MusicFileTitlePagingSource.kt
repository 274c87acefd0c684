/*
 * Pages MusicFileEntity rows for Room's Paging library on top of LimitOffsetPagingSource. The base
 * class builds each page's LIMIT/OFFSET query, and convertRows maps that page through
 * readTitleOrderedRows on a read-only connection without a transaction. The row mapping matches
 * MusicFilePagingSource field for field; the class adds no ordering of its own, so the row order
 * comes entirely from the query it is built with. The ss names are the tables whose changes
 * invalidate this source.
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
 * Takes the same arguments as MusicFilePagingSource; the supplied query decides which rows appear
 * and in what order.
 */
class MusicFileTitlePagingSource(
    query: RoomRawQuery,
    private val dao: MusicFileDao_Impl,
    database: RoomDatabase,
    ss: Array<String>
) : LimitOffsetPagingSource<MusicFileEntity>(query, database, *ss) {
    /**
     * itemCount goes unused, since the page bounds are already part of limitOffsetQuery. The work
     * is done through dao.__db, not the database constructor argument.
     */
    override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int): List<MusicFileEntity> = performSuspending(dao.__db, true, false) { connection -> readTitleOrderedRows(limitOffsetQuery, connection) }

    companion object {
        /**
         * Turns the rows of a single page into entities and keeps the statement's row order; a
         * page with no rows returns an empty list.
         */
        private fun readTitleOrderedRows(query: RoomRawQuery, connection: SQLiteConnection): List<MusicFileEntity> {
            val sql = query.sql
            val statement = connection.prepare(sql)
            // The binding function fills the query's placeholders on the prepared statement; this
            // has to happen before step is called.
            query.getBindingFunction().invoke(statement)
            val results = mutableListOf<MusicFileEntity>()
            try {
                // All 29 indexes are looked up before the loop, so a query that leaves out any of
                // these columns fails here on every page load.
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
                // step returns false after the last row, which ends the loop; there is one entity
                // for every row.
                while (statement.step()) {
                    // The argument order must match the MusicFileEntity constructor. Nullable text
                    // is read through isNull, and numeric columns are read directly. isCollect and
                    // runtime are cut to Int with toInt. isSelected is stored as a number and
                    // compared with zero, so 1 becomes true and 0 becomes false.
                    val entity = MusicFileEntity((statement.getLong(columnIndex)), (statement.getLong(columnIndex2)), (if (statement.isNull(columnIndex3)) null else statement.getText(columnIndex3)), (statement.getLong(columnIndex4)), (statement.getLong(columnIndex5)), (statement.getLong(columnIndex6)), (if (statement.isNull(columnIndex7)) null else statement.getText(columnIndex7)), (if (statement.isNull(columnIndex8)) null else statement.getText(columnIndex8)), (if (statement.isNull(columnIndex9)) null else statement.getText(columnIndex9)), (statement.getLong(columnIndex10)), (statement.getLong(columnIndex11)), (statement.getLong(columnIndex12)), (if (statement.isNull(columnIndex13)) null else statement.getText(columnIndex13)), (if (statement.isNull(columnIndex14)) null else statement.getText(columnIndex14)), (if (statement.isNull(columnIndex15)) null else statement.getText(columnIndex15)), (statement.getLong(columnIndex16)), (statement.getLong(columnIndex17)), ((statement.getLong(columnIndex18)).toInt()), (if (statement.isNull(columnIndex19)) null else statement.getText(columnIndex19)), (if (statement.isNull(columnIndex20)) null else statement.getText(columnIndex20)), (if (statement.isNull(columnIndex21)) null else statement.getText(columnIndex21)), (if (statement.isNull(columnIndex22)) null else statement.getText(columnIndex22)), (if (statement.isNull(columnIndex23)) null else statement.getText(columnIndex23)), ((statement.getLong(columnIndex24)).toInt()), (if (statement.isNull(columnIndex25)) null else statement.getText(columnIndex25)), ((statement.getLong(columnIndex26)).toInt()) != 0)

                    // The title, artist and album sort keys are assigned after construction
                    // instead of through the constructor.
                    entity.charTitleAz = (statement.getText(columnIndex27))
                    entity.charArtistAz = (statement.getText(columnIndex28))
                    entity.charAlbumAz = (statement.getText(columnIndex29))
                    results.add(entity)
                }
            } finally {
                // Closing in finally releases the statement whether the loop ends normally or
                // through an exception.
                statement.close()
            }
            return results
        }
    }
}
