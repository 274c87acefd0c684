/*
 * Each collect wraps the downstream collector in a new UserScreenUiStateCollector, so every
 * collector triggers its own follower requests.
 */
package com.soltetec.diskpanda.compose.ui.main.user

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserScreenUiStateFlow(
    private val upstream: Flow<Any?>,
    private val viewModel: UserScreenViewModel
) : Flow<UserScreenUiState> {
    override suspend fun collect(collector: FlowCollector<UserScreenUiState>) {
        upstream.collect(
            UserScreenUiStateCollector(collector, viewModel)
        )
    }
}
