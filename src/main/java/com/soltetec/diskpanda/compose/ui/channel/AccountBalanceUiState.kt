/*
 * Holds a balance as display text, plus whether it is selected.
 */
package com.soltetec.diskpanda.compose.ui.channel

import androidx.compose.runtime.Immutable

@Immutable
data class AccountBalanceUiState(
    val select: Boolean,
    val balance: String
)
