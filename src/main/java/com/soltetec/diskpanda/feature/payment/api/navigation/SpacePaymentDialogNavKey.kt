package com.soltetec.diskpanda.feature.payment.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/**
 * 导航键：空间付费弹窗。
 */
@Serializable
data object SpacePaymentDialogNavKey : DiskPandaNavKey
