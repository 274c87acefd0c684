package com.soltetec.diskpanda.core.database

import androidx.room.migration.Migration

/**
 * Supplies the hand-written migrations passed to the device database builder.
 */
interface FebBoxDeviceDatabaseMigrations {
    fun getManualMigrations(): Array<Migration>
}
