/*
 * Holds stored composable lambdas that render TopInfo with sample values inside a
 * SharedTransitionLayout. topInfoPreview passes topInfoContent as that layout's content, so the
 * layout's SharedTransitionScope becomes the receiver captured as sharedScope.
 */
package com.soltetec.diskpanda.compose.ui.main.photo

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.soltetec.diskpanda.compose.ui.main.LocalNavAnimatedVisibilityScope
import com.soltetec.diskpanda.compose.ui.main.LocalSharedTransitionScope

@OptIn(ExperimentalSharedTransitionApi::class)
internal object ComposableSingletonsAlbumDetailScreenKt {
    // Sample TopInfo with the shared transition and visibility scopes provided
    internal val topInfoContent: @Composable SharedTransitionScope.() -> Unit = {
        val sharedScope = this
        AnimatedVisibility(true) {
            // AnimatedVisibility(true) stays visible and only supplies the AnimatedVisibilityScope
            // given to LocalNavAnimatedVisibilityScope. The same sharedScope is both provided as a
            // local and passed directly to TopInfo.
            CompositionLocalProvider(
                LocalSharedTransitionScope provides sharedScope,
                LocalNavAnimatedVisibilityScope provides this
            ) {
                TopInfo(sharedScope, 0L, "", "Name", "desc", 10L, 10L, {}, {}, {})
            }
        }
    }

    internal val topInfoPreview: @Composable () -> Unit = {
        SharedTransitionLayout(content = topInfoContent)
    }
}
