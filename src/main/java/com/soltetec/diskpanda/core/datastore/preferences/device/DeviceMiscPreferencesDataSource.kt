/*
 * Keeps a few device-level string settings in the device DataStore and exposes them as plain
 * getters and setters. The URL suffix, API host and zip URL go through the private getString and
 * setString helpers, wrapped in DataStoreBlocking read and write calls. The message id goes
 * through DevicePreferencesBlocking instead and is typed as nullable.
 */
package com.soltetec.diskpanda.core.datastore.preferences.device

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.soltetec.diskpanda.core.datastore.DataStoreBlocking
import com.soltetec.diskpanda.core.datastore.DeviceDataStoreManager
import com.soltetec.diskpanda.core.datastore.preferences.DevicePreferencesBlocking
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class DeviceMiscPreferencesDataSource @Inject constructor(
    private val deviceDataStoreManager: DeviceDataStoreManager
) {
    /**
     * These string names are the identifiers on disk, so renaming one leaves values already stored
     * under the old name unread.
     */
    private val urlSuffixKey = stringPreferencesKey("url_suffix")
    private val apiHostKey = stringPreferencesKey("api_host")
    private val zipUrlKey = stringPreferencesKey("zip_url")
    private val googleMessageIdKey = stringPreferencesKey("google.message_id")

    // A missing or empty stored value falls back to the given default.
    private fun getString(key: Preferences.Key<String>, default: String = ""): String {
        // first() takes only the current snapshot, so each call returns one value rather than
        // following later changes.
        return DataStoreBlocking.read {
            deviceDataStoreManager.dataStore.data
                .map { prefs -> prefs[key] ?: "" }
                .first()
                .ifEmpty { default }
        }
    }

    // An empty value removes the key instead of storing an empty string.
    private fun setString(key: Preferences.Key<String>, value: String) {
        DataStoreBlocking.write {
            deviceDataStoreManager.dataStore.edit { prefs ->
                if (value.isEmpty()) prefs.remove(key) else prefs[key] = value
            }
        }
    }

    /**
     * For example, if nothing is stored, getUrlSuffix("v2") returns "v2". Because setUrlSuffix("")
     * removes the key, the default applies again after that call.
     */
    fun getUrlSuffix(default: String = ""): String = getString(urlSuffixKey, default)

    fun setUrlSuffix(suffix: String) {
        setString(urlSuffixKey, suffix)
    }

    fun getApiHost(default: String = ""): String = getString(apiHostKey, default)

    fun setApiHost(host: String) {
        setString(apiHostKey, host)
    }

    fun getZipUrl(default: String = ""): String = getString(zipUrlKey, default)

    fun setZipUrl(url: String) {
        setString(zipUrlKey, url)
    }

    /**
     * Unlike the other getters, this one takes no default and its result is nullable.
     */
    fun getGoogleMessageId(): String? =
        DevicePreferencesBlocking.getStringOrNull(deviceDataStoreManager, googleMessageIdKey)

    fun setGoogleMessageId(messageId: String?) {
        // Blank values such as "  " are also removed here, whereas setString removes only exactly
        // empty strings.
        if (messageId.isNullOrBlank()) {
            DevicePreferencesBlocking.remove(deviceDataStoreManager, googleMessageIdKey)
        } else {
            DevicePreferencesBlocking.setString(deviceDataStoreManager, googleMessageIdKey, messageId)
        }
    }
}
