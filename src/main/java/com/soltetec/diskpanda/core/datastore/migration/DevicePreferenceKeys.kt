/*
 * Unions the SpUtils and user key-name sets; names found in both sets appear only once.
 */
package com.soltetec.diskpanda.core.datastore.migration

object DevicePreferenceKeys {
    val ALL: Set<String> = SpUtilsPreferenceKeys.ALL + UserPreferenceKeys.ALL
}
