package com.soltetec.diskpanda.feature.main.api.bridge

import androidx.compose.animation.x3_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.soltetec.diskpanda.feature.home.api.model.HomeNavigation

/**
 * Host-provided tab content; isScrollInProgress lets the host react while a list is scrolling.
 */
interface MainTabHostPort {
    @Composable
    fun Host(
        navigationItems: List<HomeNavigation>,
        navigationAnimatedVisibilityScope: x3_2,
        isScrollInProgress: Boolean,
        modifier: Modifier,
    )
}
