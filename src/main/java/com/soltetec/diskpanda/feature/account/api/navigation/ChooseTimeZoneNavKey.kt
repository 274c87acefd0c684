package com.soltetec.diskpanda.feature.account.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/**
 * Time zone choice.
 */
@Serializable
data object ChooseTimeZoneNavKey : DiskPandaNavKey
