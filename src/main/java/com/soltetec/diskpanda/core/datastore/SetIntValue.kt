/*
 * Stores an Int under the given key, overwriting any earlier value in this edit.
 */
package com.soltetec.diskpanda.core.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

fun MutablePreferences.setIntValue(key: Preferences.Key<Int>, value: Int) {
    this[key] = value
}
