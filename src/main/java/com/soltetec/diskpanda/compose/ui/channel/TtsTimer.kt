/*
 * Holds one timer option's label, minute count, selection state and custom flag.
 */
package com.soltetec.diskpanda.compose.ui.channel

import androidx.compose.runtime.Immutable

/**
 * Lets Compose skip recomposing when an equal instance is passed again.
 */
@Immutable
data class TtsTimer(
    val text: String,
    val minute: Int,
    val selected: Boolean,
    val custom: Boolean = false,
)
