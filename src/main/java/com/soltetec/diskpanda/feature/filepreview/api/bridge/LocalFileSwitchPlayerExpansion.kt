/*
 * Composition local carrying player expansion state for file switching.
 */
package com.soltetec.diskpanda.feature.filepreview.api.bridge

import androidx.compose.runtime.compositionLocalOf

/**
 * 默认不展开。
 */
val LocalFileSwitchPlayerExpansion = compositionLocalOf {
    // Without a provider, setExpanded is a no-op.
    FileSwitchPlayerExpansion(isExpanded = false, setExpanded = {})
}
