package com.soltetec.diskpanda.feature.file.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/** 使用其他应用打开文件页。fileModelJson 为 [FilePreviewModel] 的 Gson JSON */
@Serializable
data class OpenWithAppNavKey(val fileModelJson: String) : DiskPandaNavKey
