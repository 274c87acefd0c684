package com.soltetec.diskpanda.feature.account.impl.pages.febcoinsub

import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.model.Coin

// Preview content for FebCoinSubScreenContent with sample coins and no-op callbacks.
internal val previewFebCoinSubScreen: @Composable () -> Unit = {
    val fakeList = listOf(
        Coin("1", "100 Febcoins", "$1.00", "desc", true),
        Coin("2", "500 Febcoins", "$5.00", "desc", false),
        Coin("3", "1000 Febcoins", "$10.00", "desc", false)
    )

    FebCoinSubScreenContent(
        false,
        false,
        "",
        fakeList,
        Coin("1", "100 Febcoins", "$1.00", "desc", true),
        0,
        {},
        {},
        {},
        { _, _ -> },
        {}
    )
}
