/*
 * Calls the suspending block once and returns its result unchanged.
 */
package com.soltetec.diskpanda.feature.playback.impl

import kotlinx.coroutines.CoroutineScope

private suspend fun <T> CoroutineScope.suspendObservableValue(
    block: suspend () -> T,
): T = block()
