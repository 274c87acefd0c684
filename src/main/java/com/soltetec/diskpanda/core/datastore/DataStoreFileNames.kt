/*
 * Names the DataStore files: one device-wide, one per user uid.
 */
package com.soltetec.diskpanda.core.datastore

object DataStoreFileNames {
    const val DEVICE_PREFERENCES = "device_preferences.preferences_pb"

    fun userPreferences(uid: String) = "datastore_$uid.preferences_pb"
}
