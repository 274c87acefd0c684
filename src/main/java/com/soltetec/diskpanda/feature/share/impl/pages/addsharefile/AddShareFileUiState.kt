package com.soltetec.diskpanda.feature.share.impl.pages.addsharefile

/**
 * Immutable UI snapshot for the add-share-file screen.
 */
data class AddShareFileUiState(
    val title: String,
    val fileName: String,
    val subtitleTime: String,
    /** Sharer's user name, or null when absent. */
    val fromLinePrimary: String?,
    val saveLabel: String,
)
