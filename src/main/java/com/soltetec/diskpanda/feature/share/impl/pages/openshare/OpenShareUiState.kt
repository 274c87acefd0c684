package com.soltetec.diskpanda.feature.share.impl.pages.openshare

import com.soltetec.diskpanda.feature.share.api.bridge.OpenShareFileItem

/** Presentational snapshot of the open-share screen: sharer, shared files and save button label. */
data class OpenShareUiState(
    val sharerName: String,
    val sharerAvatar: String,
    val files: List<OpenShareFileItem>,
    val saveButtonLabel: String,
)
