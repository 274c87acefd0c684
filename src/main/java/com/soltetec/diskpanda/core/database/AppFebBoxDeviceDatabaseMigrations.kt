/*
 * Lists the manual Room migrations for the device database. Each stored version from 1 to 13 is
 * carried straight to 14 by a migration whose body runs no SQL. The steps 30→31 and 31→32 both
 * rebuild the chapters table through migrateChaptersTableRemoveForeignKey.
 */
package com.soltetec.diskpanda.core.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import javax.inject.Inject

internal class AppFebBoxDeviceDatabaseMigrations @Inject constructor() : FebBoxDeviceDatabaseMigrations {
  /**
   * Reaching 14 from any older version changes no tables. A database at 30 takes both later steps
   * and rebuilds chapters twice, and the second rebuild copies the same rows into the same layout.
   */
  override val manualMigrations: Array<Migration> =
    arrayOf(
      object : Migration(13, 14) { override fun migrate(database: SupportSQLiteDatabase) = Unit },
      object : Migration(12, 14) { override fun migrate(database: SupportSQLiteDatabase) = Unit },
      object : Migration(11, 14) { override fun migrate(database: SupportSQLiteDatabase) = Unit },
      object : Migration(10, 14) { override fun migrate(database: SupportSQLiteDatabase) = Unit },
      object : Migration(9, 14) { override fun migrate(database: SupportSQLiteDatabase) = Unit },
      object : Migration(8, 14) { override fun migrate(database: SupportSQLiteDatabase) = Unit },
      object : Migration(7, 14) { override fun migrate(database: SupportSQLiteDatabase) = Unit },
      object : Migration(6, 14) { override fun migrate(database: SupportSQLiteDatabase) = Unit },
      object : Migration(5, 14) { override fun migrate(database: SupportSQLiteDatabase) = Unit },
      object : Migration(4, 14) { override fun migrate(database: SupportSQLiteDatabase) = Unit },
      object : Migration(3, 14) { override fun migrate(database: SupportSQLiteDatabase) = Unit },
      object : Migration(2, 14) { override fun migrate(database: SupportSQLiteDatabase) = Unit },
      object : Migration(1, 14) { override fun migrate(database: SupportSQLiteDatabase) = Unit },
      object : Migration(30, 31) { override fun migrate(database: SupportSQLiteDatabase) = migrateChaptersTableRemoveForeignKey(
        database
      ) },
      object : Migration(31, 32) { override fun migrate(database: SupportSQLiteDatabase) = migrateChaptersTableRemoveForeignKey(
        database
      ) },
    )
}
