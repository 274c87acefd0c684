/*
 * Error handler that accepts a Throwable and ignores it.
 */
package com.soltetec.diskpanda.compose.ui.music

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.musicListDetailOnError(e: Throwable) {}
