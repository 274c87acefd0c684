/*
 * Wraps a collector, forwarding each emitted set as a new set built by toSet.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.files

import kotlinx.coroutines.flow.FlowCollector

class SpecialMapCollector<T>(private val downstream: FlowCollector<Set<T>>) : FlowCollector<Set<T>> {
    override suspend fun emit(value: Set<T>) {
        downstream.emit(value.toSet())
    }
}
