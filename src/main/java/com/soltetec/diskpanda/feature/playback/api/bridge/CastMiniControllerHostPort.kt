/*
 * A host supplies the composable Bar, and callers may leave out modifier, which then defaults to
 * the empty Modifier.
 */
package com.soltetec.diskpanda.feature.playback.api.bridge

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

interface CastMiniControllerHostPort {
    @Composable
    fun Bar(modifier: Modifier = Modifier)
}
