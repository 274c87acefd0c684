/*
 * Defines one typed String key, last_active_uid, that DataStore Preferences reads and writes under
 * that exact name.
 */
package com.soltetec.diskpanda.core.datastore.migration

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

object BootstrapPreferenceKeys {
    val LAST_ACTIVE_UID: Preferences.Key<String> = stringPreferencesKey("last_active_uid")
}
