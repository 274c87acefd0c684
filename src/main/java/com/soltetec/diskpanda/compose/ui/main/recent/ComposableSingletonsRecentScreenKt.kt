/*
 * Holds one shared lambda that renders RecentItemHolder.
 */
@file:JvmName("ComposableSingletonsRecentScreenKt")
package com.soltetec.diskpanda.compose.ui.main.recent

import androidx.compose.runtime.Composable

object ComposableSingletonsRecentScreenKt {
    /**
     * Built once; each read returns the same instance.
     */
    val recentItemHolderContent: @Composable () -> Unit =
        { RecentItemHolder() }
}
