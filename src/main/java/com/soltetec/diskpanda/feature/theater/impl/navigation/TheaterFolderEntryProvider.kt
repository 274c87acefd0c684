/*
 * Registers the theater folder destination with a Navigation 3 entry provider and shows the
 * caller's composable for it unchanged.
 */
package com.soltetec.diskpanda.feature.theater.impl.navigation

import androidx.compose.runtime.Composable
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import com.soltetec.diskpanda.feature.theater.api.navigation.TheaterFolderNavKey

/**
 * Navigation 3：[TheaterFolderNavKey] 页入口，内容直接透传。
 */
internal fun EntryProviderScope<NavKey>.theaterFolderEntry(
    content: @Composable () -> Unit,
) {
    // The key passed to this lambda is ignored, so every TheaterFolderNavKey shows the same
    // content.
    entry<TheaterFolderNavKey> {
        content()
    }
}
