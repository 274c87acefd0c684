/*
 * Turns an upstream flow of pending upload responses into a flow of image id strings, using
 * ImageIdCollector.
 */
package com.soltetec.diskpanda.view.dialog

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeferredImageIdFlow constructor(private val flow: Flow<Any?>) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(ImageIdCollector(collector))
    }

}
