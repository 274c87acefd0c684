/*
 * Pairs a title with the list of offline file UI items it labels.
 */
package com.soltetec.diskpanda.compose.ui.media

data class OfflineFileItem(
    val title: String,
    val list: List<OfflineFileUiItem>,
)
