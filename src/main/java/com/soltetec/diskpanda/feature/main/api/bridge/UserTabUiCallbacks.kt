/*
 * Holds the actions a user tab screen runs for each entry it offers, one lambda per action; each
 * defaults to an empty lambda, so a caller supplies only the ones it handles and `copy` can
 * replace single entries.
 */
package com.soltetec.diskpanda.feature.main.api.bridge

/**
 * Data class equality compares the lambdas by reference, so two instances built with fresh lambdas
 * are not equal.
 */
data class UserTabUiCallbacks(
    val openMyAccount: () -> Unit = {},
    val openOffline: () -> Unit = {},
    val openMessage: () -> Unit = {},
    val openTickets: () -> Unit = {},
    val openFebTransfer: () -> Unit = {},
    val openHomeDirectoryManager: () -> Unit = {},
    val openNewsCenter: () -> Unit = {},
    val openSetting: () -> Unit = {},
    val openBottomNavigationSetting: () -> Unit = {},
    val openNotifications: () -> Unit = {},
    val openChannel: () -> Unit = {},
    val openFebCard: () -> Unit = {},
    val openTeamActivity: () -> Unit = {},
    val openSharedLinkFiles: () -> Unit = {},
    val openSpacePayment: () -> Unit = {},
    val openEnterHideFilePsw: () -> Unit = {},
    val openHideFilePswSetting: () -> Unit = {},
    val openFileRecycleBin: () -> Unit = {},
    val openQrCodeScan: () -> Unit = {},
    val openPayDialog: () -> Unit = {},
    val onHideFileClick: () -> Unit = {},
    val onScanClick: () -> Unit = {},
)
