package com.soltetec.diskpanda.compose.ui.common

import androidx.compose.runtime.Composable

/**
 * A no-op slot for tab content that should stay empty.
 */
@Composable
fun emptyTabContent() {
    // Intentionally draws nothing.
}
