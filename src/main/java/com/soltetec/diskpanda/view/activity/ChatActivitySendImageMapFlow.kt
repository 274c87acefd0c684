/*
 * Wraps an upstream flow of (Number, Number, File) triples as a Flow<Unit>. Collecting it collects
 * upstream through a new ChatActivitySendImageMapCollector, which emits one Unit after each upload
 * and refresh.
 */
package com.soltetec.diskpanda.view.activity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.io.File

class ChatActivitySendImageMapFlow(
    private val upstream: Flow<Triple<Number, Number, File>>,
    private val activity: ChatActivity,
    private val scope: CoroutineScope,

    ) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(
            ChatActivitySendImageMapCollector(
                downstream = collector,
                activity = activity,
                scope = scope,
            )
        )
    }
}
