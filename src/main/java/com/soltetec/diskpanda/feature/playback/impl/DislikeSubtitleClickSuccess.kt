/*
 * Success callback that forwards the received Int unchanged to the given lambda.
 */
package com.soltetec.diskpanda.feature.playback.impl

private suspend fun dislikeSubtitleClickSuccess(success: (Int) -> Unit, it: Int) {
    success(it)
}
