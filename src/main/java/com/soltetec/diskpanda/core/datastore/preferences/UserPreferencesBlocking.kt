/*
 * Reads and writes single string preferences in a per-user DataStore, resolving the uid's store on
 * each call inside DataStoreBlocking's read or write wrapper.
 */
package com.soltetec.diskpanda.core.datastore.preferences

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.soltetec.diskpanda.core.datastore.DataStoreBlocking
import com.soltetec.diskpanda.core.datastore.UserDataStoreManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

object UserPreferencesBlocking {
    fun getString(userDataStoreManager: UserDataStoreManager, uid: String, key: Preferences.Key<String>, default: String = ""): String {
        return DataStoreBlocking.read {
            val store = userDataStoreManager.getDataStore(uid)
            // first() takes the current snapshot and stops collecting, so a missing key yields
            // default instead of waiting.
            store.data.map { it[key] ?: default }.first()
        }
    }

    fun setString(userDataStoreManager: UserDataStoreManager, uid: String, key: Preferences.Key<String>, value: String) {
        DataStoreBlocking.write {
            val store = userDataStoreManager.getDataStore(uid)
            store.edit { prefs -> prefs[key] = value }
        }
    }

    /**
     * Returns null for an absent key, letting callers tell unset from any stored value, which
     * getString cannot.
     */
    fun getStringOrNull(userDataStoreManager: UserDataStoreManager, uid: String, key: Preferences.Key<String>): String? {
        return DataStoreBlocking.read {
            val store = userDataStoreManager.getDataStore(uid)
            store.data.map { prefs -> prefs[key] }.first()
        }
    }

    fun remove(userDataStoreManager: UserDataStoreManager, uid: String, key: Preferences.Key<String>) {
        DataStoreBlocking.write {
            val store = userDataStoreManager.getDataStore(uid)
            // edit applies the removal as one transaction; an absent key leaves the data
            // unchanged.
            store.edit { prefs -> prefs.remove(key) }
        }
    }
}
