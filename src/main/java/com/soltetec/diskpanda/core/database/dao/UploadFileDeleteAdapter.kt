/*
 * Deletes one UploadFile row by key: createQuery matches on `_id`, and bind fills that single
 * placeholder from the entity's id.
 */
package com.soltetec.diskpanda.core.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.soltetec.diskpanda.core.database.model.UploadFile

/**
 * Delete adapter for [UploadFile]
 */
internal class UploadFileDeleteAdapter() : EntityDeleteOrUpdateAdapter<UploadFile>() {
	protected override fun createQuery(): String = "DELETE FROM `UPLOAD_FILE` WHERE `_id` = ?"

	protected override fun bind(statement: SQLiteStatement, entity: UploadFile) {
		val _tmpId: Long? = entity.id
		// With a null id, `_id = NULL` is never true in SQL, so nothing is deleted.
		if (_tmpId == null) {
			statement.bindNull(1)
		} else {
			statement.bindLong(1, _tmpId)
		}
	}
}
