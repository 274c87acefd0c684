/*
 * Supplies the main tab's bottom bar as a composable, rendering MediumBottomBarNav3 with the
 * navigation items, selected type, tab selection callback and modifier passed straight through.
 * The class holds no state and takes no dependencies.
 */
package com.soltetec.diskpanda.feature.home.impl.bridge

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.soltetec.diskpanda.core.model.NavigationType
import com.soltetec.diskpanda.feature.home.api.model.HomeNavigation
import com.soltetec.diskpanda.feature.home.impl.pages.maintab.MediumBottomBarNav3
import com.soltetec.diskpanda.feature.main.api.bridge.MainTabBottomBarHostPort
import javax.inject.Inject

internal class MainTabBottomBarHostPortImpl @Inject constructor() : MainTabBottomBarHostPort {
    @Composable
    override fun BottomBar(
        navigationItems: List<HomeNavigation>,
        selectedType: NavigationType,
        onTabSelected: (HomeNavigation) -> Unit,
        modifier: Modifier
    ) {
        // Named arguments keep each value tied to its parameter, so reordering this call's
        // parameters cannot silently swap them.
        MediumBottomBarNav3(
            navigationItems = navigationItems,
            selectedType = selectedType,
            onTabSelected = onTabSelected,
            modifier = modifier
        )
    }
}
