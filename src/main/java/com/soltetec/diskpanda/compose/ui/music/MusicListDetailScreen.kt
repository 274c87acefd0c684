package com.soltetec.diskpanda.compose.ui.music

import androidx.compose.runtime.Composable

/**
 * Emits nothing for the top slot.
 */
@Composable
internal fun topContent() = Unit

@Composable
internal fun bottomContent() = Unit
