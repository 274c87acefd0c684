package com.soltetec.diskpanda.compose.ui.music

import androidx.compose.runtime.Composable

/**
 * Emits nothing; the header slot takes no space.
 */
@Composable
internal fun headerPlaceholderContent() = Unit

@Composable
internal fun bodyPlaceholderContent() = Unit
