/*
 * Stores a String under the given key, or removes that key when the value is empty instead of
 * saving it.
 */
package com.soltetec.diskpanda.core.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

fun MutablePreferences.setStringValue(value: String, key: Preferences.Key<String>) {
    if (value.isEmpty()) this.remove(key)
    else this[key] = value
}
