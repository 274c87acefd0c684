/*
 * Exposes one String preference as a nullable flow with no default, wrapping each downstream
 * collector so snapshots are mapped on the way through.
 */
package com.soltetec.diskpanda.core.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ReadPreferencesDataSourceNullableStringFlow(
    private val upstream: Flow<Preferences>,
    private val key: Preferences.Key<String>,
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) = upstream.collect(
        ReadPreferencesDataSourceNullableStringFlowCollector(collector, key)
    )
}
