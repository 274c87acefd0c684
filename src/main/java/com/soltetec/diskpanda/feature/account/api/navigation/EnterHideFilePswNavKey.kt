package com.soltetec.diskpanda.feature.account.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/**
 * Password prompt in front of the hidden files.
 */
@Serializable
data object EnterHideFilePswNavKey : DiskPandaNavKey
