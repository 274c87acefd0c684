/*
 * Lists the manual Room migrations for the user database: 7→8 rebuilds the chapters table through
 * migrateChaptersTableRemoveForeignKey, and 8→9 runs no SQL.
 */
package com.soltetec.diskpanda.core.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import javax.inject.Inject

internal class AppFebBoxUserDatabaseMigrations @Inject constructor() : FebBoxUserDatabaseMigrations {
  override val manualMigrations: Array<Migration> =
    arrayOf(
      object : Migration(7, 8) {
        override fun migrate(database: SupportSQLiteDatabase) = migrateChaptersTableRemoveForeignKey(database)
      },
      object : Migration(8, 9) {
        override fun migrate(database: SupportSQLiteDatabase) = Unit
      },
    )
}
