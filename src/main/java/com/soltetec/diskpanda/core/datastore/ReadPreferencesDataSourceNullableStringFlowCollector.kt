/*
 * Forwards the String under one key from each preference snapshot, or null when the key is absent.
 */
package com.soltetec.diskpanda.core.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class ReadPreferencesDataSourceNullableStringFlowCollector(
    private val collector: FlowCollector<String?>,
    private val key: Preferences.Key<String>,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Empty strings pass through unchanged.
        collector.emit(value[key])
    }
}
