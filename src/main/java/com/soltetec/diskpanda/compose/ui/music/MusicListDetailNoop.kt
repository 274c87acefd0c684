/*
 * Suspending extension that does nothing, usable as an empty callback.
 */
package com.soltetec.diskpanda.compose.ui.music

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.musicListDetailNoop() {}
