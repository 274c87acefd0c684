package com.soltetec.diskpanda.feature.account.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/**
 * Notes shown before the account is deleted.
 */
@Serializable
data object DeleteAccountDescNavKey : DiskPandaNavKey
