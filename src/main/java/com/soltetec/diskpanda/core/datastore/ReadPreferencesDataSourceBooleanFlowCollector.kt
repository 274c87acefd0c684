/*
 * Maps each preference snapshot to the Boolean under one key before passing it downstream.
 */
package com.soltetec.diskpanda.core.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class ReadPreferencesDataSourceBooleanFlowCollector(
    private val collector: FlowCollector<Boolean>,
    private val key: Preferences.Key<Boolean>,
    private val defaultValue: Boolean,
) : FlowCollector<Preferences> {
    /**
     * A missing key yields defaultValue; a stored false stays false.
     */
    override suspend fun emit(value: Preferences) = collector.emit(value[key] ?: defaultValue)
}
