/*
 * Declares the argument-free space payment dialog key together with its Navigator shortcut.
 */
package com.soltetec.diskpanda.feature.payment.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable
import com.soltetec.diskpanda.core.navigation.Navigator

/**
 * 导航键：空间付费弹窗。
 */
@Serializable
data object SpacePaymentDialogNavKey : DiskPandaNavKey

/**
 * Passes the singleton key to navigate, so every call hands over the same instance.
 */
fun Navigator.navigateSpacePaymentDialog() {
    navigate(SpacePaymentDialogNavKey)
}
