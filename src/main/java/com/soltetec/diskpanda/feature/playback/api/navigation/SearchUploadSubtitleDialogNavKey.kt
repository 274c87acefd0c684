package com.soltetec.diskpanda.feature.playback.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey

import kotlinx.serialization.Serializable

/** 搜索并上传字幕弹窗；[fid] 必填。 */
@Serializable
data class SearchUploadSubtitleDialogNavKey(
    val fid: String,
) : DiskPandaNavKey
