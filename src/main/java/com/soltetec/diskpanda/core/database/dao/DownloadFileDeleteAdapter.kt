package com.soltetec.diskpanda.core.database.dao

import androidx.room.j_2
import com.soltetec.diskpanda.core.database.model.DownloadFile
import androidx.sqlite.SQLiteStatement

/**
 * Deletes by _id alone; an entity whose id is null binds NULL and matches no row.
 */
internal class DownloadFileDeleteAdapter : j_2<DownloadFile>() {
    override fun createQuery(): String = "DELETE FROM `DOWNLOAD_FILE` WHERE `_id` = ?"

    override fun bind(
        statement: SQLiteStatement,
        entity: DownloadFile,
    ) {
        val id = entity.id
        if (id == null) {
            statement.g(1)
        } else {
            statement.e(1, id)
        }
    }
}
