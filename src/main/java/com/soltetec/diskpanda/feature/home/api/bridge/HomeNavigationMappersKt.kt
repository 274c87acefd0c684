/*
 * Builds a HomeNavigation from a NavigationTabState. It copies enable and type, and it asks the
 * resources port for the name, icon and selected icon ids of that type. The must flag comes from
 * isRequiredNavigationTab.
 */
@file:JvmName("HomeNavigationMappersKt")

package com.soltetec.diskpanda.feature.home.api.bridge

import com.soltetec.diskpanda.core.model.navigation.NavigationTabState
import com.soltetec.diskpanda.core.model.navigation.isRequiredNavigationTab
import com.soltetec.diskpanda.feature.home.api.model.HomeNavigation
import com.soltetec.diskpanda.feature.settings.api.bridge.NavigationTabResourcesPort

fun NavigationTabState.toHomeNavigation(
    resources: NavigationTabResourcesPort,
): HomeNavigation {
    return HomeNavigation(
        enable = enable,
        name = resources.tabNameResId(type),
        must = type.isRequiredNavigationTab(),
        icon = resources.tabIconResId(type),
        selectIcon = resources.tabSelectedIconResId(type),
        type = type,
    )
}
