package com.soltetec.diskpanda.feature.file.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/**
 * 文件选择页的导航参数。
 *
 * - [enableMultiSelect] 是否多选模式
 * - [selectDirEnable] 是否允许选目录
 * - [selectedFileModelsJson] 初始已选项（JSON 字符串）
 */
@Serializable
data class FileSelectNavKey(
    val requestId: String,
    val parentId: String = "0",
    val shareFid: String = "",
    val fromUid: String = "",
    val fid: String = "",
    val needSearch: Boolean = false,
    val isShared: Int = 0,
    val readOnly: Int = 0,
    val actionTitle: String = "",
    val title: String = "",
    val enableMultiSelect: Boolean = false,
    val selectDirEnable: Boolean = false,
    val selectedFileModelsJson: String = "",
) : DiskPandaNavKey
