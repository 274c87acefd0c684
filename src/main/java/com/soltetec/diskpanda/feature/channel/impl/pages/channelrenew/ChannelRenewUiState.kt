/*
 * Models a channel renewal screen as one of three states: loading, failed with a message, or
 * loaded with preformatted text, four Coin values and a nested account balance state.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.channelrenew

import com.soltetec.diskpanda.model.Coin

sealed class ChannelRenewUiState{

    data object Loading: ChannelRenewUiState()

    data class Failed(val msg: String) : ChannelRenewUiState()

    /**
     * Holds both the monthly and yearly Coin pairs whatever selectMonthly is, so flipping that
     * flag alone switches the selection.
     */
    data class Success(
        val channelName : String,
        val packageName : String,
        val packagePriceDesc: String,
        val packageAmount:String,
        val renewTime : String,
        val discount : String,
        val selectMonthly: Boolean,
        val recommendMonthCoin: Coin,
        val recommendSubMonthCoin: Coin,
        val recommendYearCoin: Coin,
        val recommendSubYearCoin: Coin,
        val sub : Boolean,
        val havePlan : Boolean,
        val accountBalanceUiState: AccountBalanceUiState
    ): ChannelRenewUiState()
}
