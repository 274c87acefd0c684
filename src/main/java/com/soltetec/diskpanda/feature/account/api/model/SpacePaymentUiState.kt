/*
 * UI state holding a loading flag, optional user info and member list.
 */
package com.soltetec.diskpanda.feature.account.api.model

data class SpacePaymentUiState(
    val loading:Boolean = false,
    val userInfo: SpaceUserInfo? = null,
    val familyList: List<SpaceFamilyMember> = emptyList(),
)
