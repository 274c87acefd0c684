/*
 * Marks music_file as deleted so that the 26-to-27 migration drops it.
 */
package com.soltetec.diskpanda.db

import androidx.room.DeleteTable
import androidx.room.migration.AutoMigrationSpec

@DeleteTable.Entries(DeleteTable(tableName = "music_file"))
class MyAutoMigrationSpec2627 : AutoMigrationSpec
