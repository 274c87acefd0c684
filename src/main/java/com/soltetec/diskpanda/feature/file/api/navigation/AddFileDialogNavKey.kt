package com.soltetec.diskpanda.feature.file.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/**
 * AddFileDialog 导航 Key。
 */
@Serializable
data class AddFileDialogNavKey(
    val requestId: String,
    val parentId: String = "",
    val parentPath: String = "",
    val fid: String = "",
    val fromUid: String = "",
    val showEdit: Boolean = false,
) : DiskPandaNavKey
