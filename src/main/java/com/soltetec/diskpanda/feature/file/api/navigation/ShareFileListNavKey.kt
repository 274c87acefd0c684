package com.soltetec.diskpanda.feature.file.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/** 分享文件列表路由 */
@Serializable
data class ShareFileListNavKey(val type: Int) : DiskPandaNavKey
