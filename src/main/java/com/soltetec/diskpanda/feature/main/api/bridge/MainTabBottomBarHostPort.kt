/*
 * Lets a host supply the composable bottom bar for the main tabs from items and a selection that
 * the caller passes in.
 */
package com.soltetec.diskpanda.feature.main.api.bridge

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.soltetec.diskpanda.core.model.NavigationType
import com.soltetec.diskpanda.feature.home.api.model.HomeNavigation

interface MainTabBottomBarHostPort {
    /**
     * The selection comes in as selectedType, and each tap is reported back through onTabSelected.
     */
    @Composable
    fun BottomBar(
        navigationItems: List<HomeNavigation>,
        selectedType: NavigationType,
        onTabSelected: (HomeNavigation) -> Unit,
        modifier: Modifier = Modifier,
    )
}
