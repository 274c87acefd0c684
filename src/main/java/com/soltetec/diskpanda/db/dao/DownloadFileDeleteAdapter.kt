/*
 * Deletes one DOWNLOAD_FILE row per entity by binding its id to the _id placeholder.
 */
package com.soltetec.diskpanda.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import com.soltetec.diskpanda.db.entity.DownloadFile

class DownloadFileDeleteAdapter() : EntityDeleteOrUpdateAdapter<DownloadFile>() {
    public override fun createQuery(): String = "DELETE FROM `DOWNLOAD_FILE` WHERE `_id` = ?"

    public override fun bind(statement: SQLiteStatement, entity: DownloadFile) {
        val _tmp: Long? = entity.id
        // A null id binds NULL, and _id = NULL is never true, so nothing is deleted.
        if (_tmp == null) {
            statement.bindNull(1)
        } else {
            statement.bindLong(1, _tmp)
        }
    }
}
