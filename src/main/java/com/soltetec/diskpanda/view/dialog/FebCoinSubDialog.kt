/*
 * Hosts the coin subscription screen inside a Compose dialog wrapped in FebTheme, so the dialog
 * closes either when the user goes back or when a payment succeeds.
 */
package com.soltetec.diskpanda.view.dialog

import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.compose.ui.account.FebCoinSubScreenContent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FebCoinSubDialog : AbsFebComposeDialog() {

    @Composable
    override fun OnContent() {
        FebTheme {
            // Both callbacks lead to the same dismissal, so the caller cannot tell from here
            // whether payment completed.
            FebCoinSubScreenContent(backClick = {
                this@FebCoinSubDialog.dismissAllowingStateLoss()
            }, paySuccess = {
                this@FebCoinSubDialog.dismissAllowingStateLoss()
            })
        }
    }

}
