package com.soltetec.diskpanda.feature.home.impl.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.navigation3.ui.LocalNavAnimatedContentScope
import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabStackNavEntriesHostPort
import com.soltetec.diskpanda.feature.main.api.navigation.MainTabNavRoot

/**
 * Registers both the tab-root entry and the standalone entry for the home screen. Both render the
 * same route through the host port.
 */
fun EntryScope.assembleHomeTabStackNavEntries(
    navigator: Navigator,
    hostPort: HomeTabStackNavEntriesHostPort,
) {
    // As a main tab root, the home screen hides its own navigation and takes its visibility scope
    // from the local provider.
    entry<MainTabNavRoot.Home> {
        hostPort.HomeTabRoute(
            navigator = navigator,
            animatedVisibilityScope = LocalNavAnimatedContentScope.current,
            isTopLevel = true,
            onBackClick = navigator::goBack,
        )
    }
    // The standalone entry's own back callback is not used; back always goes through the navigator.
    homeStandaloneEntry { animatedVisibilityScope: AnimatedVisibilityScope, showBack: Boolean?, _: () -> Unit ->
        hostPort.HomeTabRoute(
            navigator = navigator,
            animatedVisibilityScope = animatedVisibilityScope,
            // A standalone screen that shows back is a pushed screen, not the tab root.
            isTopLevel = showBack != true,
            onBackClick = navigator::goBack,
        )
    }
}
