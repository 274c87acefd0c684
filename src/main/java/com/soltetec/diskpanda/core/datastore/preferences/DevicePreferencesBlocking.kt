/*
 * Gives blocking access to a device's preferences DataStore: each helper runs its suspending read
 * or edit through DataStoreBlocking, so callers outside coroutines can get, set or remove a string
 * key.
 */
package com.soltetec.diskpanda.core.datastore.preferences

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.soltetec.diskpanda.core.datastore.DataStoreBlocking
import com.soltetec.diskpanda.core.datastore.DeviceDataStoreManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

object DevicePreferencesBlocking {
    fun getStringOrNull(
        deviceDataStoreManager: DeviceDataStoreManager,
        key: Preferences.Key<String>
    ): String? = DataStoreBlocking.read {
        // Takes only the first emitted snapshot, so the read finishes instead of observing later
        // changes; an absent key gives null.
        deviceDataStoreManager.dataStore.data
            .map { it[key] }
            .first()
    }

    fun setString(
        deviceDataStoreManager: DeviceDataStoreManager,
        key: Preferences.Key<String>,
        value: String
    ) = DataStoreBlocking.write {
        // Replaces any value already stored under the key.
        deviceDataStoreManager.dataStore.edit { it[key] = value }
    }

    fun remove(
        deviceDataStoreManager: DeviceDataStoreManager,
        key: Preferences.Key<String>
    ) = DataStoreBlocking.write {
        deviceDataStoreManager.dataStore.edit { it.remove(key) }
    }
}
