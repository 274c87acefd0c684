package com.soltetec.diskpanda.compose.model

import androidx.compose.runtime.Immutable

/**
 * 文件夹Tab分组模型
 */
@Immutable
data class FolderBookTabGroup(
    override val type: BookGroupType = BookGroupType.FOLDER,
    override val name: String
) : BookTabGroup(type, name)
