/*
 * Holds one composable lambda that lays out the channel renew screen in a full-size column using
 * hard-coded data. A success state feeds the top info section. A bill section, a payment fee and
 * action section, and a bottom description follow, separated by spacers and divider lines. Every
 * callback is empty, so taps change nothing.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.channelrenew

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.model.Coin
import com.soltetec.diskpanda.core.ui.LineLight

internal object ComposableSingletons {
    // Sample content of the channel renew screen, filled with static data
    val channelRenewPreview: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background)
        ) {
            // Arguments are positional, so their meaning follows the parameter order of
            // ChannelRenewUiState.Success; the four Coin values repeat two name and price pairs.
            val successState = ChannelRenewUiState.Success(
                "Sample Channel",
                "Gold Plan",
                "US$ 9.99",
                "9.99",
                "Renew manually every month",
                "20% OFF",
                true,
                Coin(name = "1000 Febcoins", price = "9.99"),
                Coin(name = "1000 Febcoins", price = "9.99"),
                Coin(name = "10000 Febcoins", price = "99.99"),
                Coin(name = "10000 Febcoins", price = "99.99"),
                true,
                false,
                AccountBalanceUiState(true, "500")
            )

            // remember keeps the same empty lambda across recompositions, so TopInfo receives a
            // stable callback instance.
            val onJumpChannel = remember { {} }
            val onClose = remember { {} }
            TopInfo(successState, onJumpChannel, onClose)

            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(12.dp)
                    .background(FebTheme.colors.container)
            )
            // The bill figures are literals and are not derived from successState.
            BillContent("9.99", "10.00", "US$ 3.00")
            val recommendMonthCoin = successState.recommendMonthCoin
            // Only the coin comes from the state; the flags, price strings and balance are
            // literals, and the five trailing lambdas do nothing.
            PaymentFeeAndActionContent(
                recommendMonthCoin,
                true,
                true,
                true,
                "US$ 9.99",
                "9.99",
                false,
                "500",
                false,
                {},
                {},
                {},
                {},
                {}
            )
            Spacer(modifier = Modifier.height(12.dp))
            LineLight()
            val onExpandDesc = remember { {} }
            BottomDesc(onExpandDesc)
            LineLight()
        }
    }
}
