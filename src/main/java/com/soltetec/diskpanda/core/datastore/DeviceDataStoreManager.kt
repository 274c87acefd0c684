/*
 * Provides the app-wide Preferences DataStore kept in one device-level file, built on first
 * access. When it is created, three legacy SharedPreferences files are migrated in list order
 * before the first data is served. The store's work runs on a private IO scope held for the
 * manager's lifetime.
 */
package com.soltetec.diskpanda.core.datastore

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.dataStoreFile
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import com.soltetec.diskpanda.core.datastore.migration.DevicePreferenceKeys
import com.soltetec.diskpanda.core.datastore.migration.PlayerSettingPreferenceKeys
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import javax.inject.Inject
import javax.inject.Singleton
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * Device-level [DataStore] (app install scope).
 *
 * [PreferenceDataStoreFactory.create] must only be called once per file, so the store is created lazily once.
 */
@Singleton
class DeviceDataStoreManager @Inject constructor(@ApplicationContext private val context: Context) {

    /**
     * SupervisorJob keeps one failed child from cancelling the scope that the store depends on.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Migrations from legacy SharedPreferences files; "setting" is migrated with all its keys. */
    private fun buildDeviceMigrations(): List<DataMigration<Preferences>> = buildList {
        // Only keys listed in each ALL set are copied from these two files.
        add(SharedPreferencesMigration(context, "spUtils", DevicePreferenceKeys.ALL))
        add(SharedPreferencesMigration(context, "playerSetting", PlayerSettingPreferenceKeys.ALL))
        add(SharedPreferencesMigration(context, "setting"))
    }

    /**
     * Kotlin's lazy is synchronized by default, so concurrent first readers still get one store.
     */
    val dataStore: DataStore<Preferences> by lazy {
        PreferenceDataStoreFactory.create(
            migrations = buildDeviceMigrations(),
            scope = scope,
        ) {
            context.dataStoreFile(DataStoreFileNames.DEVICE_PREFERENCES)
        }
    }
}
