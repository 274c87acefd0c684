/*
 * Holds the file rows for the screen; the default empty list shows no rows.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.cloudtaskdetail

import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CloudTaskDetailFileItem

data class CloudTaskDetailUiState(
    val files: List<CloudTaskDetailFileItem> = emptyList(),
)
