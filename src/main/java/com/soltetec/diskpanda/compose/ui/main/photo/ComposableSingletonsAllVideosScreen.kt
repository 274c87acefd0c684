/*
 * Keeps one stored composable lambda for a loading cell, where aspectRatio(1f) sets the Spacer's
 * height equal to its width and shimmerPlaceholder(true) animates it.
 */
package com.soltetec.diskpanda.compose.ui.main.photo

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.soltetec.diskpanda.core.ui.shimmerPlaceholder

internal object ComposableSingletonsAllVideosScreenKt {
    // Square shimmering cell shown while videos load
    internal val videoPlaceholder: @Composable () -> Unit = {
        Spacer(Modifier.aspectRatio(1f).shimmerPlaceholder(true))
    }
}
