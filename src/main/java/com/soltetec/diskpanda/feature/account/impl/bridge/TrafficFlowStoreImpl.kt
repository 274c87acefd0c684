/*
 * Keeps the traffic-flow quota screen state as a StateFlow of Result around a TrafficFlowUiState.
 * refresh is the only writer: it launches a coroutine in the caller's scope, sets Loading, fetches
 * the entry from the repository, maps it, and publishes either Success or Error.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge

import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.core.data.account.model.TrafficFlowEntry
import com.soltetec.diskpanda.core.data.account.repository.TrafficFlowRepository
import com.soltetec.diskpanda.feature.account.api.bridge.TrafficFlowStore
import com.soltetec.diskpanda.feature.account.api.bridge.TrafficFlowUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

class TrafficFlowStoreImpl @Inject constructor(
    private val trafficFlowRepository: TrafficFlowRepository,
) : TrafficFlowStore {
    private val _uiState = MutableStateFlow<Result<TrafficFlowUiState>>(Result.Loading)
    override val uiState: StateFlow<Result<TrafficFlowUiState>> = _uiState.asStateFlow()

    /**
     * The speed limit counts as reached once usage equals the limit, so 500 of 500 MB is already
     * limited. Null text fields become empty strings.
     */
    private fun TrafficFlowEntry.toUiState(): TrafficFlowUiState =
        TrafficFlowUiState(
            isSpeedLimited = trafficUsageMb >= trafficLimitMb,
            usageText = "${trafficUsage ?: ""} / ${trafficLimit ?: ""}",
            resetAtText = resetAt ?: "",
            descriptionLines = desc,
            bottomDescription = bottomDesc ?: "",
        )

    override fun refresh(scope: CoroutineScope) {
        scope.launch {
            // Resetting to Loading first means a repeat refresh shows loading again instead of the
            // previous result.
            _uiState.value = Result.Loading
            try {
                _uiState.value = Result.Success(trafficFlowRepository.fetchTrafficFlow().toUiState())
            } catch (e: Throwable) {
                _uiState.value = Result.Error(e)
            }
        }
    }
}
