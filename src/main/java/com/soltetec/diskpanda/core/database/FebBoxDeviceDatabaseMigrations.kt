/*
 * Supplies the hand-written migrations that the factory passes to addMigrations for the device
 * database.
 */
package com.soltetec.diskpanda.core.database

import androidx.room.migration.Migration

interface FebBoxDeviceDatabaseMigrations {
    val manualMigrations: Array<Migration>
}
