/*
 * Holds display-ready fields for one family member's detail screen; join time, used space and
 * action may be null.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

data class FamilyMemberDetailUiState(
    val avatar: String,
    val username: String,
    val email: String,
    val authorityResId: Int,
    val joinTime: String?,
    val usedSpace: String?,
    val actionInfo: ActionInfo?
)
