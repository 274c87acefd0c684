/*
 * Turns a stream of preference snapshots into a stream of one Boolean setting, handing the lookup
 * to a wrapper collector made per collection.
 */
package com.soltetec.diskpanda.core.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ReadPreferencesDataSourceBooleanFlow(
    private val upstream: Flow<Preferences>,
    private val key: Preferences.Key<Boolean>,
    private val defaultValue: Boolean,
) : Flow<Boolean> {
    /**
     * Each collect call subscribes to upstream anew; nothing is read before that.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) = upstream.collect(
        ReadPreferencesDataSourceBooleanFlowCollector(collector, key, defaultValue)
    )
}
