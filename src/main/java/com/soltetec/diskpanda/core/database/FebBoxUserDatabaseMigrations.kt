package com.soltetec.diskpanda.core.database

import androidx.room.migration.Migration

/**
 * Supplies the hand-written migrations of the user database.
 */
interface FebBoxUserDatabaseMigrations {
    /**
     * These run alongside the generated auto migrations; a version pair covered by both should
     * have one source only, or the result is unclear.
     */
    val manualMigrations: Array<Migration>
}
