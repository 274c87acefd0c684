/*
 * Forwards everything the home directory repository's paging stream emits, requested with the
 * argument 10, into the given collector.
 */
package com.soltetec.diskpanda.compose.ui.main.home

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend fun HomeScreenViewModel.emitHomeDataPages(
    collector: FlowCollector<Any?>,
    needType: List<*>
): Unit {
    collector.emitAll(
        homeDirectoryRepository.getHomeDataPagingDataStream(
            10)
    )
}
