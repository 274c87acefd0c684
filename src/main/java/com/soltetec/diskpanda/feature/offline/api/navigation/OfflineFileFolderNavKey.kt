package com.soltetec.diskpanda.feature.offline.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/** 进入文件所在的文件夹 */
@Serializable
data class OfflineFileFolderNavKey(val path: String, val fileName: String) : DiskPandaNavKey
