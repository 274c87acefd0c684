package com.soltetec.diskpanda.feature.main.api.bridge

import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.soltetec.diskpanda.feature.home.api.model.HomeNavigation

/**
 * Host-provided tab content; shouldShowNavRail tells the host whether the nav rail replaces the bottom bar.
 */
interface MainTabHostPort {
    @Composable
    fun Host(
        navigationItems: List<HomeNavigation>,
        sharedTransitionScope: SharedTransitionScope,
        shouldShowNavRail: Boolean,
        modifier: Modifier,
    )
}
