/*
 * Exposes one Float preference as a flow, wrapping each downstream collector so every upstream
 * snapshot is mapped to that value.
 */
package com.soltetec.diskpanda.core.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ReadPreferencesDataSourceFloatFlow(
    private val upstream: Flow<Preferences>,
    private val key: Preferences.Key<Float>,
    private val defaultValue: Float,
) : Flow<Float> {
    /**
     * Upstream is collected afresh on each call.
     */
    override suspend fun collect(collector: FlowCollector<Float>) =
        upstream.collect(
            ReadPreferencesDataSourceFloatFlowCollector(collector, key, defaultValue)
        )
}
