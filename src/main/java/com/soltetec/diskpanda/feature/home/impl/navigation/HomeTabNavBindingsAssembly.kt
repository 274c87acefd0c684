/*
 * Builds a home tab navigation binding whose single method turns a view model into the home tab's
 * UI callbacks. Each callback forwards a click to one of three places: the navigation handler
 * objects, a platform port, or the view model. The factory captures the navigator, context,
 * lifecycle owner and ports. It can build a fresh set of callbacks for each view model it is
 * given.
 */
package com.soltetec.diskpanda.feature.home.impl.navigation

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.core.navigation.mediaPosterScope
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabFileClickPlatformPort
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabNotificationPermissionPort
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabOfflineFileOpenHostPort
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabOfflineFileQueryPort
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabPlatformPort
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabUiCallbacks
import com.soltetec.diskpanda.feature.home.api.bridge.toFilePreviewModel
import com.soltetec.diskpanda.feature.home.impl.pages.hometab.HomeTabViewModel
import kotlinx.coroutines.launch

/**
 * 组装 [HomeTabNavBindings]：在 [HomeTabNavBindings.buildHomeTabCallbacks] 中把导航、平台端口与
 * [HomeTabViewModel] 的调用绑定为 [HomeTabUiCallbacks]。
 */
fun assembleHomeTabNavBindings(
    navigator: Navigator,
    context: Context,
    lifecycleOwner: LifecycleOwner,
    fileClickPlatformPort: HomeTabFileClickPlatformPort,
    notificationPermissionPort: HomeTabNotificationPermissionPort,
    platformPort: HomeTabPlatformPort,
    offlineFileQueryPort: HomeTabOfflineFileQueryPort,
    offlineFileOpenHostPort: HomeTabOfflineFileOpenHostPort,
): HomeTabNavBindings = object : HomeTabNavBindings {
    // Builds a new callback set on every call, so the lambdas close over this particular view
    // model.
    override fun buildHomeTabCallbacks(viewModel: HomeTabViewModel): HomeTabUiCallbacks {
        // The lambdas are passed by position, so their order must match the constructor's
        // parameter order exactly.
        return HomeTabUiCallbacks(
            {
                HomeTabNavigationHandlers.navigateTheaterTitle(navigator)
            },
            {
                HomeTabNavigationHandlers.navigateDirectoryTitle(navigator, it)
            },
            {
                HomeTabNavigationHandlers.navigateDir(navigator, it)
            },
            { dto, listDto ->
                val preview = dto.toFilePreviewModel()
                // Only an is_dir value of exactly 1 opens a folder. A value of 0, or anything
                // else, is treated as a file and goes on to the music check.
                if (preview.is_dir == 1) {
                    // A missing fid becomes an empty string, so navigation still happens without a
                    // null.
                    HomeTabNavigationHandlers.navigateDir(
                        navigator,
                        preview.fid ?: "",
                    )
                } else if (HomeTabFileClickHandlers.isMusicHomeFile(dto)) {
                    // The music call runs in a coroutine tied to the lifecycle owner's scope.
                    // Closing the screen cancels it, and the click handler returns at once.
                    lifecycleOwner.lifecycleScope.launch {
                        HomeTabFileClickHandlers.navigateMusicPlay(navigator, viewModel, preview)
                    }
                } else {
                    // Every file that is not a folder and not music goes to the platform port. The
                    // port also receives the whole list the file came from.
                    fileClickPlatformPort.onNonMusicFileClick(context, lifecycleOwner, navigator, dto, listDto)
                }
            },
            { dto ->
                HomeTabFileClickHandlers.onOfflineFileClick(
                    context,
                    navigator,
                    offlineFileQueryPort,
                    offlineFileOpenHostPort,
                    dto,
                )
            },
            {
                platformPort.onMoreClick(navigator, context, it)
            },
            {
                HomeTabNavigationHandlers.navigateSearch(navigator)
            },
            { dto, directory ->
                HomeTabNavigationHandlers.navigateMedia(
                    navigator,
                    dto,
                    mediaPosterScope("home", directory.fid),
                )
            },
            { dto ->
                fileClickPlatformPort.onPlayClick(context, lifecycleOwner, dto) { loading ->
                    viewModel.loading = loading
                }
            },
            {
                // Deletion, pinning to the top and the three hide actions below go straight to the
                // view model rather than to the navigator.
                viewModel.deleteDirectory(it)
            },
            {
                HomeTabNavigationHandlers.navigateMyShare(navigator)
            },
            {
                viewModel.moveToTop(it)
            },
            {
                HomeTabNavigationHandlers.navigateHomeSetting(navigator)
            },
            {
                viewModel.hideSpeedLimit()
            },
            {
                viewModel.hideNotification()
            },
            {
                viewModel.hideTopInfo()
            },
            {
                HomeTabNavigationHandlers.navigateSpeedLimit(navigator)
            },
            notificationPermissionPort::requestPostNotificationPermissionIfNeeded,
            {
                HomeTabNavigationHandlers.navigateDiscovery(navigator, it)
            },
            {
                HomeTabNavigationHandlers.navigateTransfer(navigator)
            },
            {
                HomeTabNavigationHandlers.navigateTicketMessage(navigator, it)
            },
            { toUid, username ->
                HomeTabNavigationHandlers.navigateChat(navigator, toUid, username)
            },
            {
                // Opening the top info link needs the context and uses the platform port, not the
                // navigator.
                platformPort.onOpenTopInfoLink(context, it)
            },
        )
    }
}
