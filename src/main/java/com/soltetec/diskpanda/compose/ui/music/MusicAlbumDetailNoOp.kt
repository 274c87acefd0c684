package com.soltetec.diskpanda.compose.ui.music

import kotlinx.coroutines.CoroutineScope

// Does nothing.
suspend fun CoroutineScope.musicAlbumDetailNoOp() {
}
