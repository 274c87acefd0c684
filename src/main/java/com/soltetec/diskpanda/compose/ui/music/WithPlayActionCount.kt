/*
 * Returns a copy of the state with only count replaced; the receiver stays unchanged.
 */
package com.soltetec.diskpanda.compose.ui.music

fun PlayActionUiState.withPlayActionCount(value: Int): PlayActionUiState =
    copy(count = value)
