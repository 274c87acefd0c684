package com.soltetec.diskpanda.compose.ui.music

import kotlinx.coroutines.CoroutineScope

// Errors are ignored.
suspend fun CoroutineScope.musicAlbumDetailOnError(e: Throwable) {
}
