/*
 * Turns a home load result into screen state: a failure yields a state carrying only its message
 * as loadError, while a success merges the offline section into the items and copies isRefreshing
 * from the view model's presentation flow.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.theaterhome

import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeOfflineDto
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeUiState
import com.soltetec.diskpanda.feature.theater.impl.bridge.cache.mergeOfflineSection

internal sealed class TheaterHomeLoadTransform(
    private val model: TheaterHomeViewModel
) {

    operator fun invoke(
        result: TheaterHomeLoadResult,
        offlineDto: TheaterHomeOfflineDto,
    ): TheaterHomeUiState = when (result) {
        is TheaterHomeLoadResult.Failure -> TheaterHomeUiState(
            loadError = result.message,
        )

        is TheaterHomeLoadResult.Success -> TheaterHomeUiState(
            items = mergeOfflineSection(result.items,offlineDto),
            isRefreshing = model._refreshPresentation.value.isRefreshing,
        )
    }
}
