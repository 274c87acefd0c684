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
 * Holds no state; each call builds fresh callbacks bound to the given navigator.
 */
internal class UserTabNavigationPlatformPortImpl @Inject constructor() : UserTabNavigationPlatformPort {
    /**
     * The lambdas capture navigator, so they are only valid for as long as that navigator is.
     */
    override fun buildCallbacks(navigator: Navigator): UserTabUiCallbacks {
        // Each callback only navigates; none of them checks login or other state before doing so.
        return UserTabUiCallbacks(
            onOpenOffline = { navigator.navigate(OfflineStandaloneNavKey(returnToFiles = true)) },
            onOpenTeamActivity = { navigator.navigate(TeamActivityNavKey) },
            onOpenNotifications = { navigator.navigate(NotificationsNavKey) },
            onOpenMessages = { navigator.navigate(MessageStandaloneNavKey) },
            onOpenHideFile = { navigator.navigate(EnterHideFilePswNavKey) },
            onOpenLinks = { navigator.navigate(SharedLinkFilesNavKey) },
            onOpenRecycleBin = { navigator.navigate(FileRecycleBinNavKey) },
            onOpenNavigationSettings = { navigator.navigate(NavigationSettingNavKey) },
            onOpenUserCard = { navigator.navigate(UserCardNavKey) },
            onOpenMyAccount = { navigator.navigate(MyAccountNavKey) },
            onOpenSettings = { navigator.navigate(SettingNavKey) },
            onOpenPayDialog = { navigator.navigatePayDialog() },
            onOpenTickets = { navigator.navigate(TicketsListNavKey) },
            onOpenChannelProfile = {
                navigator.navigate(ChannelProfileNavKey("359229"))
            },
            onOpenChannels = { navigator.navigate(ChannelStandaloneNavKey()) },
            onOpenSpacePayment = { navigator.navigate(SpacePaymentNavKey) },
            onOpenFebTransfer = { navigator.navigate(FebTransferNavKey) },
            onOpenQrCode = { navigator.navigate(QrCodeNavKey) },
            onOpenHomeDirectory = { navigator.navigate(HomeDirectoryManagerNavKey) },
        )
    }
}
