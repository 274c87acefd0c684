/*
 * Rebuilds the chapters table with the same fifteen columns and a primary key on (url, bookUrl),
 * but with no foreign key clause. It creates a new table, copies the rows, drops the old table and
 * renames, because SQLite cannot drop a constraint in place. Dropping the old table removes its
 * indexes, so both are recreated afterwards.
 */
package com.soltetec.diskpanda.core.database

import androidx.sqlite.db.SupportSQLiteDatabase

internal fun migrateChaptersTableRemoveForeignKey(database: SupportSQLiteDatabase) {
  // A database without a chapters table passes through unchanged.
  if (!database.tableExists("chapters")) return

  database.execSQL(
    """
      CREATE TABLE IF NOT EXISTS `chapters_new` (
          `url` TEXT NOT NULL,
          `title` TEXT NOT NULL,
          `isVolume` INTEGER NOT NULL,
          `baseUrl` TEXT NOT NULL,
          `bookUrl` TEXT NOT NULL,
          `index` INTEGER NOT NULL,
          `isVip` INTEGER NOT NULL,
          `isPay` INTEGER NOT NULL,
          `resourceUrl` TEXT,
          `tag` TEXT,
          `start` INTEGER,
          `end` INTEGER,
          `startFragmentId` TEXT,
          `endFragmentId` TEXT,
          `variable` TEXT,
          PRIMARY KEY(`url`, `bookUrl`)
      )
    """.trimIndent(),
  )

  // Columns are named on both sides, so values match by name. A duplicate (url, bookUrl) pair
  // makes this insert fail and aborts the migration.
  database.execSQL(
    """
      INSERT INTO `chapters_new` (
          `url`, `title`, `isVolume`, `baseUrl`, `bookUrl`, `index`,
          `isVip`, `isPay`, `resourceUrl`, `tag`, `start`, `end`,
          `startFragmentId`, `endFragmentId`, `variable`
      )
      SELECT
          `url`, `title`, `isVolume`, `baseUrl`, `bookUrl`, `index`,
          `isVip`, `isPay`, `resourceUrl`, `tag`, `start`, `end`,
          `startFragmentId`, `endFragmentId`, `variable`
      FROM `chapters`
    """.trimIndent(),
  )

  database.execSQL("DROP TABLE `chapters`")
  database.execSQL("ALTER TABLE `chapters_new` RENAME TO `chapters`")
  // The unique index on (bookUrl, index) fails if two copied chapters of one book share an index.
  database.execSQL("CREATE INDEX IF NOT EXISTS `index_chapters_bookUrl` ON `chapters` (`bookUrl`)")
  database.execSQL(
    """
      CREATE UNIQUE INDEX IF NOT EXISTS `index_chapters_bookUrl_index`
      ON `chapters` (`bookUrl`, `index`)
    """.trimIndent(),
  )
}

private fun SupportSQLiteDatabase.tableExists(tableName: String): Boolean =
  query("SELECT name FROM sqlite_master WHERE type = 'table' AND name = ?", arrayOf<Any?>(tableName)).use { cursor -> cursor.moveToFirst() }
