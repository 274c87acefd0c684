/*
 * Pairs one shared file item with its selection flag and precomputed subtitle for a list row.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.sharefilepreview

import com.soltetec.diskpanda.feature.share.api.bridge.ShareFilePreviewFileItem

data class ShareFileListRowUi(
    val item: ShareFilePreviewFileItem,
    val selected: Boolean,
    val subtitle: String,
)
