package com.soltetec.diskpanda.feature.account.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/**
 * Signed-in devices.
 */
@Serializable
data object DeviceNavKey : DiskPandaNavKey
