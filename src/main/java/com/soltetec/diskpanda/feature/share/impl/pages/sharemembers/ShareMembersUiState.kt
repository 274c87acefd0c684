/*
 * A read-only snapshot for the share-members page: text labels, a rules summary, visibility and
 * enablement flags, and the current search text.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.sharemembers

data class ShareMembersUiState(
    val memberCountLabel: String,
    val invitePermissionLabel: String,
    val rulesSummary: String,
    val hideEmail: Boolean,
    val settingsEnabled: Boolean,
    val addVisible: Boolean,
    val searchBarVisible: Boolean,
    val searchQuery: String,
)
