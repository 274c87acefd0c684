/*
 * Stores a Float under the given key, overwriting any earlier value in this edit.
 */
package com.soltetec.diskpanda.core.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

fun MutablePreferences.setFloatValue(key: Preferences.Key<Float>, value: Float) {
    this[key] = value
}
