/*
 * Keeps transfer settings (a mobile-data limit flag and separate download and upload count caps)
 * in the device DataStore, behind plain synchronous getters and setters. Each call hands a
 * suspending DataStore read or edit to DataStoreBlocking and returns its result to the
 * non-suspending caller. Reads substitute the caller's default when a key is absent. Nothing is
 * cached here, so every getter reads storage again.
 */
package com.soltetec.diskpanda.core.datastore.preferences.transfer

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import com.soltetec.diskpanda.core.datastore.DataStoreBlocking
import com.soltetec.diskpanda.core.datastore.DeviceDataStoreManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class TransferPreferencesDataSource @Inject constructor(
    private val deviceDataStoreManager: DeviceDataStoreManager,
) {
    companion object {
        /**
         * Fallback for both count getters when the caller passes no default.
         */
        const val DEFAULT_MAX_CONCURRENT = 1
    }

    private val limitMobileDataKey = booleanPreferencesKey("limit_mobile_data")
    private val maxDownloadCountKey = intPreferencesKey("max_download_count")
    private val maxUploadCountKey = intPreferencesKey("max_upload_count")

    private fun getBoolean(key: Preferences.Key<Boolean>, default: Boolean): Boolean {
        return DataStoreBlocking.read {
            // first() takes only the current snapshot instead of collecting the flow, and a
            // missing key yields the default rather than null; e.g. with max_upload_count never
            // set, getMaxUploadCount() returns 1.
            deviceDataStoreManager.dataStore.data.map { it[key] ?: default }.first()
        }
    }

    private fun getInt(key: Preferences.Key<Int>, default: Int): Int {
        return DataStoreBlocking.read {
            deviceDataStoreManager.dataStore.data.map { it[key] ?: default }.first()
        }
    }

    private fun setBoolean(key: Preferences.Key<Boolean>, value: Boolean) {
        DataStoreBlocking.write {
            // edit replaces only this key and leaves other stored keys unchanged.
            deviceDataStoreManager.dataStore.edit { it[key] = value }
        }
    }

    private fun setInt(key: Preferences.Key<Int>, value: Int) {
        DataStoreBlocking.write {
            deviceDataStoreManager.dataStore.edit { it[key] = value }
        }
    }

    fun getMaxDownloadCount(default: Int = DEFAULT_MAX_CONCURRENT) =
        getInt(maxDownloadCountKey, default)

    fun getMaxUploadCount(default: Int = DEFAULT_MAX_CONCURRENT) =
        getInt(maxUploadCountKey, default)

    fun isLimitMobileDataEnabled(default: Boolean = false) =
        getBoolean(limitMobileDataKey, default)

    fun setLimitMobileDataEnabled(enabled: Boolean) {
        setBoolean(limitMobileDataKey, enabled)
    }

    /**
     * No range check, so zero or negative counts are stored as given.
     */
    fun setMaxDownloadCount(count: Int) {
        setInt(maxDownloadCountKey, count)
    }

    fun setMaxUploadCount(count: Int) {
        setInt(maxUploadCountKey, count)
    }
}
