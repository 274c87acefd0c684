package com.soltetec.diskpanda.feature.file.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/**
 * 独立收藏页。
 */
@Serializable
data class StarredStandaloneNavKey(
    /** 是否显示返回箭头。 */
    val showBack: Boolean = true,
) : DiskPandaNavKey
