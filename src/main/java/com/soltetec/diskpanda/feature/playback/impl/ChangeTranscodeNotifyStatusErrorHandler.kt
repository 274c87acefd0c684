/*
 * Suspend handler taking a coroutine scope and a throwable; the body does nothing.
 */
package com.soltetec.diskpanda.feature.playback.impl

import kotlinx.coroutines.CoroutineScope

private suspend fun changeTranscodeNotifyStatusErrorHandler(scope: CoroutineScope, error: Throwable) {
    // Failures are ignored.
}
