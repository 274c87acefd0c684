package com.soltetec.diskpanda.feature.account.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/** 回收站 Action。 */
@Serializable
data object FileRecycleBinNavKey : DiskPandaNavKey
