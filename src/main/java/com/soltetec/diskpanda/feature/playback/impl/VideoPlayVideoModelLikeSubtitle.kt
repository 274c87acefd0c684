/*
 * Wraps a status callback in a coroutine block that only forwards the status.
 */
package com.soltetec.diskpanda.feature.playback.impl

import kotlinx.coroutines.CoroutineScope

internal fun VideoPlayVideoModel.likeSubtitleSuccess(success: (Int) -> Unit, status: Int): suspend CoroutineScope.() -> Unit = { success(status) }
