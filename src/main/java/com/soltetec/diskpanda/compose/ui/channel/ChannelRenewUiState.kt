/*
 * Models the channel renewal screen state as exactly one of three cases: loading, failed with a
 * message, or success with the selected package, pricing text, four recommended coins and the
 * account balance state.
 */
package com.soltetec.diskpanda.compose.ui.channel

import com.soltetec.diskpanda.model.Coin

sealed class ChannelRenewUiState{
    data object Loading : ChannelRenewUiState()

    data class Failed(val msg: String) : ChannelRenewUiState()

    /**
     * Price, amount, renew time and discount are held as strings, so they are formatted before
     * this state is built.
     */
    data class Success(
        val channelName: String,
        val packageName: String,
        val packagePriceDesc: String, // 已选套餐的总价文案
        val packageAmount: String, // 已选套餐总价value
        val renewTime: String,
        val discount: String,
        val selectMonthly: Boolean,
        val recommendMonthCoin: Coin,
        val recommendSubMonthCoin: Coin,
        val recommendYearCoin: Coin,
        val recommendSubYearCoin: Coin,
        val sub: Boolean,
        val havePlan: Boolean,
        val accountBalanceUiState: AccountBalanceUiState,
    ) : ChannelRenewUiState()
}
