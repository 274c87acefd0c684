/*
 * Provides two composable lambdas that render nothing, for slots that must stay empty.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.tagdetail

import androidx.compose.runtime.Composable

internal object ComposableSingletonsMusicTagDetailScreen {
    val emptyContent: @Composable () -> Unit = {}

    val blankContent: @Composable () -> Unit = {}
}
