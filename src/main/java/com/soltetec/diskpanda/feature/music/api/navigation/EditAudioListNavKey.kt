package com.soltetec.diskpanda.feature.music.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/** 编辑列表参数，fileModelJson 为序列化后的 JSON。 */
@Serializable
data class EditAudioListNavKey(
    val title: String? = null,
    val poster: String? = null,
    val desc: String? = null,
    val fileModelJson: String,
    val shareFid: String? = null,
    val fromUid: String? = null,
) : DiskPandaNavKey
