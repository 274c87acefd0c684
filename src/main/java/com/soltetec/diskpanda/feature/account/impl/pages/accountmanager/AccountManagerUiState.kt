/*
 * Holds the account manager screen's display state as one immutable value whose defaults describe
 * an empty, non-editing screen.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.accountmanager

import com.soltetec.diskpanda.feature.account.api.bridge.AccountManagerAccountItem

/**
 * Every field has a default, so AccountManagerUiState() gives no accounts, all flags false and a
 * null deleteConfirmUid.
 */
data class AccountManagerUiState(
    val accounts: List<AccountManagerAccountItem> = emptyList(),
    val editMode: Boolean = false,
    val showEditButton: Boolean = false,
    val canAddAccount: Boolean = false,
    val showVipDesc: Boolean = false,
    val showUpgradeLink: Boolean = false,
    val operationLoading: Boolean = false,
    val deleteConfirmUid: String? = null,
)
