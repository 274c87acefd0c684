/*
 * Binds a DownloadFile's _id into a one-parameter DELETE so Room can remove that row by primary
 * key.
 */
package com.soltetec.diskpanda.core.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import com.soltetec.diskpanda.core.database.model.DownloadFile
import androidx.sqlite.SQLiteStatement

internal class DownloadFileDeleteAdapter : EntityDeleteOrUpdateAdapter<DownloadFile>() {
    override fun createQuery(): String = "DELETE FROM `DOWNLOAD_FILE` WHERE `_id` = ?"

    override fun bind(
        statement: SQLiteStatement,
        entity: DownloadFile,
    ) {
        val id = entity.id
        // A null id binds NULL, and _id = NULL is never true in SQL, so the delete removes
        // nothing.
        if (id == null) {
            statement.bindNull(1)
        } else {
            statement.bindLong(1, id)
        }
    }
}
