/*
 * Immutable state handed to ShareToUserScreen; data-class equality compares all nine fields.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.sharetouser

import com.soltetec.diskpanda.feature.share.api.model.ShareUserItem

/**
 * The show flags are separate booleans, and nothing here ties them to the lists.
 */
data class ShareToUserUiState(
    val email: String,
    val permissionLabel: String,
    val permissionLocked: Boolean,
    val showClear: Boolean,
    val showRecent: Boolean,
    val showSearchResults: Boolean,
    val recentUsers: List<ShareUserItem>,
    val searchUsers: List<ShareUserItem>,
    val loading: Boolean
)
