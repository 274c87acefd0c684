/*
 * Forwards the one-value selection-count flow into the current collector, emitting the set's size.
 */
package com.soltetec.diskpanda.compose.ui.theater

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend inline fun FlowCollector<Int>.emitSelectCount(selectItems: Set<String>) {
    emitAll(selectCountFlow(selectItems))
}
