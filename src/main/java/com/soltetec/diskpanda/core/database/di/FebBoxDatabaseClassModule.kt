/*
 * Supplies the Room database classes for the device and user databases under distinct qualifiers.
 * Both bindings have the same type, Class<out RoomDatabase>, so only the qualifier annotations
 * keep Dagger from reporting a duplicate binding. An injection site must name the matching
 * qualifier to get the right class.
 */
package com.soltetec.diskpanda.core.database.di

import androidx.room.RoomDatabase
import com.soltetec.diskpanda.core.database.FebBoxDeviceDatabase
import com.soltetec.diskpanda.core.database.FebBoxDeviceDatabaseClass
import com.soltetec.diskpanda.core.database.FebBoxUserDatabase
import com.soltetec.diskpanda.core.database.FebBoxUserDatabaseClass
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object FebBoxDatabaseClassModule {
    @Provides
    @FebBoxDeviceDatabaseClass
    fun provideFebBoxDeviceDatabaseClass(): Class<out RoomDatabase> =
        FebBoxDeviceDatabase::class.java

    @Provides
    @FebBoxUserDatabaseClass
    fun provideFebBoxUserDatabaseClass(): Class<out RoomDatabase> =
        FebBoxUserDatabase::class.java
}
