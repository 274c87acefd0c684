/*
 * Connects the main feature's tab host contract to the app's navigation host. The class has no
 * injected constructor, so whoever creates it must pass in the MainActivityViewModel.
 */
package com.soltetec.diskpanda.runtime

import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.soltetec.diskpanda.compose.MainActivityViewModel
import com.soltetec.diskpanda.compose.navigation.nav3.MainTabNav3Host
import com.soltetec.diskpanda.feature.home.api.model.HomeNavigation
import com.soltetec.diskpanda.feature.main.api.bridge.MainTabHostPort

/** Renders [MainTabNav3Host] with the app's [MainActivityViewModel]. */
class AppMainTabHostPort(
    private val mainActivityViewModel: MainActivityViewModel,
) : MainTabHostPort {
    /**
     * The opt-in is needed because SharedTransitionScope is an experimental Compose API. Items,
     * scope and modifier pass through unchanged. Only the rail flag is inverted, so
     * shouldShowNavRail true gives isCompact false.
     */
    @OptIn(ExperimentalSharedTransitionApi::class)
    @Composable
    override fun Host(
        navigationItems: List<HomeNavigation>,
        sharedTransitionScope: SharedTransitionScope,
        shouldShowNavRail: Boolean,
        modifier: Modifier,
    ) {
        MainTabNav3Host(
            navigationItems = navigationItems,
            sharedTransitionScope = sharedTransitionScope,
            mainActivityViewModel = mainActivityViewModel,
            // The bottom bar layout is the compact one; a nav rail replaces it otherwise.
            isCompact = !shouldShowNavRail,
            modifier = modifier,
        )
    }
}
