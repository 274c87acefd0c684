/*
 * Composition local for an optional end-sheet lifecycle listener, null when none is provided.
 */
package com.soltetec.diskpanda.core.navigation

import androidx.compose.runtime.staticCompositionLocalOf

public val LocalEndSheetLifecycleListener: androidx.compose.runtime.ProvidableCompositionLocal<EndSheetLifecycleListener?> =
    staticCompositionLocalOf { null }
