package com.soltetec.diskpanda.feature.file.impl.pages.fileselect

/** UI 状态模型，仅供 feature-file 内部使用。 */
internal data class FileSelectUiState(
    val title: String,
    val actionTitle: String,
    val breadcrumbNames: List<String>,
    val needSearch: Boolean,
    val enableMultiSelect: Boolean,
    val selectDirEnable: Boolean,
    val showSave: Boolean,
    val showSelectAll: Boolean,
    val selectedCount: Int,
    val canNavigateBack: Boolean,
    val selectedFids: Set<String>
)
