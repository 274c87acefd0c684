/*
 * Pairs an account balance text with whether it is selected.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.channelrenew

public data class AccountBalanceUiState(
    public val select: Boolean,
    public val balance: String,
)
