package com.soltetec.diskpanda.feature.account.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/**
 * Account security page (devices, account deletion).
 */
@Serializable
data object AccountSecurityNavKey : DiskPandaNavKey
