/*
 * Calls the suspending block once and returns its nullable result unchanged.
 */
package com.soltetec.diskpanda.feature.playback.impl

import kotlinx.coroutines.CoroutineScope

private suspend fun <T> CoroutineScope.suspendNullableObservableValue(
    block: suspend () -> T?,
): T? = block()
