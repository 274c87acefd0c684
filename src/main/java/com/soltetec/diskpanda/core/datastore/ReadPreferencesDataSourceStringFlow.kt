/*
 * Exposes one String preference as a non-null flow, wrapping each downstream collector so every
 * upstream snapshot becomes that setting's value.
 */
package com.soltetec.diskpanda.core.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ReadPreferencesDataSourceStringFlow(
    private val upstream: Flow<Preferences>,
    private val key: Preferences.Key<String>,
    private val defaultValue: String,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) = upstream.collect(
        ReadPreferencesDataSourceStringFlowCollector(collector, key, defaultValue)
    )
}
