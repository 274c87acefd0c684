/*
 * Supplies the current device and user databases and switches the active user. The uid passed to
 * switchUser may be null.
 */
package com.soltetec.diskpanda.core.database

import androidx.room.RoomDatabase

interface FebBoxDatabaseProvider {
    fun currentDeviceDatabase(): RoomDatabase
    fun currentUserDatabase(): RoomDatabase

    suspend fun switchUser(uid: String?)
}
