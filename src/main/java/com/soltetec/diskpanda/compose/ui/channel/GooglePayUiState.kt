package com.soltetec.diskpanda.compose.ui.channel

import androidx.compose.runtime.Immutable
import com.soltetec.diskpanda.model.Coin

/**
 * Google支付界面状态
 * @param select 选择
 * @param coinList 金币列表
 * @param selectCoin 选择的金币
 * @param sub 是否为续订
 */
@Immutable
data class GooglePayUiState(
    val select: Boolean,
    val coinList: List<Coin>,
    val subCoinList: List<Coin>,
    val selectCoin: Coin,
    val sub: Boolean
)
