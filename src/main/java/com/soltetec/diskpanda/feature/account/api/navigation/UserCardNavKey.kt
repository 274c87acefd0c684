package com.soltetec.diskpanda.feature.account.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/**
 * User 卡片界面导航键
 */
@Serializable
data object UserCardNavKey : DiskPandaNavKey
