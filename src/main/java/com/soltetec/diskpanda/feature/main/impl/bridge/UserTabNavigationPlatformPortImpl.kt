/*
 * Turns a Navigator into the callbacks the user tab invokes when a destination is picked. Each
 * callback is a lambda that captures the navigator given to buildCallbacks. When invoked, it
 * pushes one navigation key or opens the payment dialog, and nothing happens at build time. The
 * class holds no state, so one instance can produce callbacks for different navigators.
 */
package com.soltetec.diskpanda.feature.main.impl.bridge

import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.account.api.navigation.EnterHideFilePswNavKey
import com.soltetec.diskpanda.feature.account.api.navigation.FileRecycleBinNavKey
import com.soltetec.diskpanda.feature.account.api.navigation.MyAccountNavKey
import com.soltetec.diskpanda.feature.account.api.navigation.NotificationsNavKey
import com.soltetec.diskpanda.feature.account.api.navigation.QrCodeNavKey
import com.soltetec.diskpanda.feature.account.api.navigation.SharedLinkFilesNavKey
import com.soltetec.diskpanda.feature.account.api.navigation.SpacePaymentNavKey
import com.soltetec.diskpanda.feature.account.api.navigation.TeamActivityNavKey
import com.soltetec.diskpanda.feature.account.api.navigation.UserCardNavKey
import com.soltetec.diskpanda.feature.channel.api.navigation.ChannelProfileNavKey
import com.soltetec.diskpanda.feature.channel.api.navigation.ChannelStandaloneNavKey
import com.soltetec.diskpanda.feature.febtransfer.api.navigation.FebTransferNavKey
import com.soltetec.diskpanda.feature.file.api.navigation.HomeDirectoryManagerNavKey
import com.soltetec.diskpanda.feature.main.api.bridge.UserTabNavigationPlatformPort
import com.soltetec.diskpanda.feature.main.api.bridge.UserTabUiCallbacks
import com.soltetec.diskpanda.feature.main.api.navigation.MessageStandaloneNavKey
import com.soltetec.diskpanda.feature.offline.api.navigation.OfflineStandaloneNavKey
import com.soltetec.diskpanda.feature.payment.api.navigation.navigatePayDialog
import com.soltetec.diskpanda.feature.settings.api.navigation.NavigationSettingNavKey
import com.soltetec.diskpanda.feature.settings.api.navigation.SettingNavKey
import com.soltetec.diskpanda.feature.tickets.api.navigation.TicketsListNavKey
import javax.inject.Inject

/**
 * Takes no constructor dependencies; its only input is the navigator passed on each call.
 */
internal class UserTabNavigationPlatformPortImpl @Inject constructor() : UserTabNavigationPlatformPort {
    /**
     * Returns a new UserTabUiCallbacks on every call. Callbacks built from one navigator keep
     * using that navigator, so they must be rebuilt to target a different one.
     */
    override fun buildCallbacks(navigator: Navigator): UserTabUiCallbacks {
        // Most destinations are object keys passed as they are. A few are built with arguments:
        // the offline screen gets showBack = true, the news center opens a channel profile with a
        // fixed id string, and the channel screen uses ChannelStandaloneNavKey's defaults.
        // openPayDialog goes through the navigatePayDialog extension instead of a key.
        return UserTabUiCallbacks(
            openOffline = { navigator.navigate(OfflineStandaloneNavKey(showBack = true)) },
            openTeamActivity = { navigator.navigate(TeamActivityNavKey) },
            openNotifications = { navigator.navigate(NotificationsNavKey) },
            openMessage = { navigator.navigate(MessageStandaloneNavKey) },
            openEnterHideFilePsw = { navigator.navigate(EnterHideFilePswNavKey) },
            openSharedLinkFiles = { navigator.navigate(SharedLinkFilesNavKey) },
            openFileRecycleBin = { navigator.navigate(FileRecycleBinNavKey) },
            openBottomNavigationSetting = { navigator.navigate(NavigationSettingNavKey) },
            openFebCard = { navigator.navigate(UserCardNavKey) },
            openMyAccount = { navigator.navigate(MyAccountNavKey) },
            openSetting = { navigator.navigate(SettingNavKey) },
            openPayDialog = { navigator.navigatePayDialog() },
            openTickets = { navigator.navigate(TicketsListNavKey) },
            openNewsCenter = {
                navigator.navigate(ChannelProfileNavKey("359229"))
            },
            openChannel = { navigator.navigate(ChannelStandaloneNavKey()) },
            openSpacePayment = { navigator.navigate(SpacePaymentNavKey) },
            openFebTransfer = { navigator.navigate(FebTransferNavKey) },
            openQrCodeScan = { navigator.navigate(QrCodeNavKey) },
            openHomeDirectoryManager = { navigator.navigate(HomeDirectoryManagerNavKey) },
        )
    }
}
