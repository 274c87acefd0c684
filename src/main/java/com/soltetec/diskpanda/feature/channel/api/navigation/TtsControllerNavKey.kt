package com.soltetec.diskpanda.feature.channel.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/**
 * 朗读控制器的导航键
 *
 * @param content 朗读的内容
 */
@Serializable
data class TtsControllerNavKey(
    val content: String = "",
) : DiskPandaNavKey
