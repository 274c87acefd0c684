/*
 * Builds Room databases from injected database classes and migration sets. It opens one device
 * database under a fixed file name and one database per user, whose file name comes from a uid.
 * Both builders register the manual migrations from the injected holders and allow main-thread
 * queries. Each call builds a new instance and nothing here caches or closes it, so the caller
 * owns the returned database.
 */
package com.soltetec.diskpanda.core.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class FebBoxDatabaseFactory @Inject constructor(
    @ApplicationContext private val context: Context,
    @FebBoxUserDatabaseClass private val userDatabaseClass: Class<out RoomDatabase>,
    @FebBoxDeviceDatabaseClass private val deviceDatabaseClass: Class<out RoomDatabase>,
    private val deviceDatabaseMigrations: FebBoxDeviceDatabaseMigrations,
    private val userDatabaseMigrations: FebBoxUserDatabaseMigrations,
) {
    fun openDeviceDatabase(): RoomDatabase {
        return Room.databaseBuilder(
            context,
            deviceDatabaseClass,
            FebBoxDatabaseFileNames.DEVICE_DATABASE
        )
            .addMigrations(*deviceDatabaseMigrations.manualMigrations)
            .allowMainThreadQueries()
            .build()
    }

    fun openUserDatabase(
        uid: String,
        useLegacyFileName: Boolean = true,
        allowDestructiveMigration: Boolean = false,
    ): RoomDatabase {
        // Example: uid "42" gives "user_database_42" by default and "febbox_user_42" when
        // useLegacyFileName is false. The two names are separate files, so switching the flag
        // opens a different database.
        val userDatabaseName = if (useLegacyFileName) {
            FebBoxDatabaseFileNames.legacyUserDatabase(uid)
        } else {
            FebBoxDatabaseFileNames.targetUserDatabase(uid)
        }
        // The builder stays unbuilt here so the destructive-migration option can be added before
        // build().
        val builder = Room.databaseBuilder(context, userDatabaseClass, userDatabaseName)
            .addMigrations(*userDatabaseMigrations.manualMigrations)
            .allowMainThreadQueries()
        // With no migration path from the file's version, the tables are dropped and rebuilt empty.
        if (allowDestructiveMigration) {
            builder.fallbackToDestructiveMigration(true)
        }
        return builder.build()
    }
}
