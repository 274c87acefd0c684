/*
 * Maps each preference snapshot to the Float under one key and forwards it downstream.
 */
package com.soltetec.diskpanda.core.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class ReadPreferencesDataSourceFloatFlowCollector(
    private val collector: FlowCollector<Float>,
    private val key: Preferences.Key<Float>,
    private val defaultValue: Float,
) : FlowCollector<Preferences> {
    /**
     * If defaultValue is 1.0f and the key is unset, 1.0f is emitted.
     */
    override suspend fun emit(value: Preferences) = collector.emit(value[key] ?: defaultValue)
}
