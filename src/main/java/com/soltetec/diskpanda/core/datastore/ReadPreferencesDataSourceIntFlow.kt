/*
 * Exposes one Int preference as a flow by wrapping each downstream collector in a mapper, then
 * collecting snapshots through it.
 */
package com.soltetec.diskpanda.core.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ReadPreferencesDataSourceIntFlow(
    private val upstream: Flow<Preferences>,
    private val key: Preferences.Key<Int>,
    private val defaultValue: Int,
) : Flow<Int> {
    /**
     * Suspends for as long as upstream collection runs.
     */
    override suspend fun collect(collector: FlowCollector<Int>) = upstream.collect(
        ReadPreferencesDataSourceIntFlowCollector(collector, key, defaultValue)
    )
}
