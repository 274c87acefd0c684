/*
 * Immutable value holding a share's owner, permission and email-hiding settings, total count and
 * member list; total is stored separately from the list.
 */
package com.soltetec.diskpanda.core.data.share.model

data class ShareMembersSummaryEntry(
    val ownerUid: String,
    val invitePermission: Int,
    val total: Int,
    val hideEmail: Boolean,
    val members: List<ShareMemberEntry>,
)
