package com.soltetec.diskpanda.feature.home.impl.pages.hometab

import androidx.compose.runtime.Composable

/**
 * Holds one shared composable lambda that renders nothing.
 */
internal val lambda1_HomeTabScreen: @Composable () -> Unit = { homeTabScreenPlaceholder() }

// Intentionally renders nothing
@Composable
private fun `homeTabScreenPlaceholder`() {
}
