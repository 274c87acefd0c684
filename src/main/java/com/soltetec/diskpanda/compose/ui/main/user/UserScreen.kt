/*
 * Adapts the main feature's user tab to this app's destinations graph by filling
 * UserTabUiCallbacks with navigator calls. Each callback given here opens one destination. Only
 * the offline screen takes an argument, needBack = true; every other destination is opened without
 * arguments.
 */
package com.soltetec.diskpanda.compose.ui.main.user

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.generated.destinations.ChannelScreenDestination
import com.ramcosta.composedestinations.generated.destinations.FebTransferScreenDestination
import com.ramcosta.composedestinations.generated.destinations.HomeDirectoryManagerScreenDestination
import com.ramcosta.composedestinations.generated.destinations.MyAccountScreenDestination
import com.ramcosta.composedestinations.generated.destinations.NavigationSettingScreenDestination
import com.ramcosta.composedestinations.generated.destinations.NewsCenterScreenDestination
import com.ramcosta.composedestinations.generated.destinations.NotificationsScreenDestination
import com.ramcosta.composedestinations.generated.destinations.OfflineScreenDestination
import com.ramcosta.composedestinations.generated.destinations.SettingScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.soltetec.diskpanda.compose.MainActivityViewModel
import com.soltetec.diskpanda.feature.main.api.bridge.UserTabUiCallbacks
import com.soltetec.diskpanda.feature.main.impl.pages.user.UserTabScreen

/**
 * User tab of the destinations graph: the user page with its view model, its entries opening the
 * matching destinations; entries that have no destination here keep the page's no-op default.
 */
@Composable
fun UserScreen(
    activityViewModel: MainActivityViewModel,
    navigator: DestinationsNavigator,
    animatedVisibilityScope: AnimatedVisibilityScope,
) {
    // Callbacks are passed by name, so their order does not matter. Each is a plain navigate with
    // no launch options, so every entry pushes a new destination on top of the user tab, even when
    // the same destination is already on top.
    UserTabScreen(
        animatedVisibilityScope,
        UserTabUiCallbacks(
            openMyAccount = { navigator.navigate(MyAccountScreenDestination) },
            openOffline = { navigator.navigate(OfflineScreenDestination(needBack = true)) },
            openFebTransfer = { navigator.navigate(FebTransferScreenDestination) },
            openHomeDirectoryManager = { navigator.navigate(HomeDirectoryManagerScreenDestination) },
            openNewsCenter = { navigator.navigate(NewsCenterScreenDestination) },
            openSetting = { navigator.navigate(SettingScreenDestination) },
            openBottomNavigationSetting = { navigator.navigate(NavigationSettingScreenDestination) },
            openNotifications = { navigator.navigate(NotificationsScreenDestination) },
            openChannel = { navigator.navigate(ChannelScreenDestination) },
        ),
    )
}
