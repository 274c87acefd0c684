package com.soltetec.diskpanda.feature.share.impl.pages.sharerules

/**

 * UI state holder for Share Rules detail page.

 */

data class ShareRulesUiState(
    val title: String,
    val allowCopy: Boolean,
    val allowDelete: Boolean,
    val allowDownload: Boolean,
    val allowComment: Boolean,
    val hideLocation: Boolean,
)
