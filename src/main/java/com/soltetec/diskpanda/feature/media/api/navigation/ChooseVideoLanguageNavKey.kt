package com.soltetec.diskpanda.feature.media.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/** 选择视频语言：可选语言列表。 */
@Serializable
data class ChooseVideoLanguageNavKey(
    val langs: List<VideoLangNavItem>,
) : DiskPandaNavKey
