/*
 * Maps each preference snapshot to the Int under one key, emitting it downstream.
 */
package com.soltetec.diskpanda.core.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class ReadPreferencesDataSourceIntFlowCollector(
    private val collector: FlowCollector<Int>,
    private val key: Preferences.Key<Int>,
    private val defaultValue: Int,
) : FlowCollector<Preferences> {
    /**
     * An unset key emits defaultValue; a stored 7 passes through as 7.
     */
    override suspend fun emit(value: Preferences) = collector.emit(value[key] ?: defaultValue)
}
