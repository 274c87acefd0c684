/*
 * Maps each preference snapshot to the String under one key, substituting a default.
 */
package com.soltetec.diskpanda.core.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class ReadPreferencesDataSourceStringFlowCollector(
    private val collector: FlowCollector<String>,
    private val key: Preferences.Key<String>,
    private val defaultValue: String,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Missing and empty values both yield defaultValue: stored "" emits defaultValue, stored
        // "a" emits "a".
        collector.emit(value[key].orEmpty().ifEmpty { defaultValue })
    }
}
