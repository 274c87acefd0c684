package com.soltetec.diskpanda.feature.settings.impl.pages.setting

/**
 * Grouped callbacks for SettingsScreen.
 */
data class SettingsScreenCallbacks(
    val onProfileClick: () -> Unit = {},
    val onSwitchAccountClick: () -> Unit = {},
    val onSignOutConfirm: () -> Unit = {},
    val onReindexClick: (onComplete: () -> Unit) -> Unit = {},
    val onWebDAVClick: () -> Unit = {},
    val onNavigateToMyPlan: () -> Unit = {},
    val onNavigateToTransactions: () -> Unit = {},
    val onNavigateToSpacePayment: () -> Unit = {},
    val onNavigateToMyChannel: () -> Unit = {},
    val onNavigateToChannelSub: () -> Unit = {},
    val onNavigateToAccountSecurity: () -> Unit = {},
    val onNavigateToMyBlockList: () -> Unit = {},
    val onNavigateToChooseTimeZone: () -> Unit = {},
    val onNavigateToChooseCleanFolder: () -> Unit = {},
    val onNavigateToTickets: () -> Unit = {},
    val onNavigateToHomeModule: () -> Unit = {},
    val onNavigateToBottomNavigation: () -> Unit = {},
)
