package com.soltetec.diskpanda.feature.febtransfer.impl.navigation

import androidx.compose.runtime.MutableIntState
import com.soltetec.diskpanda.feature.febtransfer.api.navigation.FebTransferListChangedResult

// Bumps the refresh counter so the list screen reloads.
internal suspend fun onFebTransferListChanged(
    result: FebTransferListChangedResult,
    refreshSignal: MutableIntState
) {
    // Any change adds one whatever the result holds, so 3 becomes 4; the value only has to differ
    // from the last one.
    refreshSignal.intValue = refreshSignal.intValue + 1
}
