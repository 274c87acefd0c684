/*
 * An immutable bundle of the values the shared-link page displays.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.sharedlink

data class SharedLinkUiState(
    val title: String,
    val fileName: String,
    val readOnly: Int,
    val editMode: Boolean,
    val canManageLinks: Boolean,
)
