package com.soltetec.diskpanda.compose.ui.music

import androidx.compose.runtime.Composable

/**
 * Emits nothing, so a caller gets an empty slot in the layout.
 */
@Composable
internal fun chooseMusicFilesPlaceholderContent() = Unit
