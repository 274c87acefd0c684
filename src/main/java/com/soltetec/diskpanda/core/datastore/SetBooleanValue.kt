/*
 * Stores a Boolean under the given key in preferences being edited, replacing any earlier value.
 */
package com.soltetec.diskpanda.core.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

fun MutablePreferences.setBooleanValue(key: Preferences.Key<Boolean>, value: Boolean) {
    this[key] = value
}
