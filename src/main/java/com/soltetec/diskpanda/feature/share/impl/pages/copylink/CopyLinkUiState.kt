package com.soltetec.diskpanda.feature.share.impl.pages.copylink

/** 复制链接页展示状态 */
data class CopyLinkUiState(
    val title: String,
    val fileName: String,
    val readOnly: Int,
    val editMode: Boolean,
    val canManageLinks: Boolean,
)
