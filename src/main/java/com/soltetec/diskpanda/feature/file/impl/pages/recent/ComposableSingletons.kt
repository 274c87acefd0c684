/*
 * Holds one composable lambda that renders RecentItemHolder with no arguments.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.recent

import androidx.compose.runtime.Composable

internal val recentItemContent: @Composable () -> Unit = { RecentItemHolder() }
