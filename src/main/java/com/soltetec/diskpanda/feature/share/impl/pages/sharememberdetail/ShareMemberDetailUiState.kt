/*
 * Holds every value ShareMemberDetailScreen takes as its uiState, and as a data class it is
 * compared by value.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.sharememberdetail

/**
 * email and uidOrg are the only nullable fields.
 */
data class ShareMemberDetailUiState(
    val title: String,
    val username: String,
    val avatar: String,
    val email: String?,
    val emailHidden: Boolean,
    val remarkPrimary: String,
    val remarkUsername: String,
    val permissionLabel: String,
    val permissionEnabled: Boolean,
    val canEditRemark: Boolean,
    val showManageActions: Boolean,
    val uidOrg: String?,
)
