package com.soltetec.diskpanda.feature.home.impl.navigation

import androidx.compose.animation.o0_2
import androidx.navigation3.ui.b_2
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
            animatedVisibilityScope = b_2.a.current,
            isNavigationVisible = false,
            onBack = navigator::goBack,
        )
    }
    // The standalone entry's own back callback is not used; back always goes through the navigator.
    homeStandaloneEntry { animatedVisibilityScope: o0_2, isNavigationVisible: Boolean, _: () -> Unit ->
        hostPort.HomeTabRoute(
            navigator = navigator,
            animatedVisibilityScope = animatedVisibilityScope,
            isNavigationVisible = isNavigationVisible,
            onBack = navigator::goBack,
        )
    }
}
