/*
 * Renders the channel renewal flow from ChannelRenewViewModel state: uiState picks between a
 * spinner, a tap-to-retry failure message and the plan selection content, while joinSuccess closes
 * the page. ChannelRenewContent only draws the selected state and sends every tap back as a view
 * model call, so the period, subscription and join decisions stay in the view model. The view
 * model's two confirmation strings act as dialog switches: a non-empty string shows ConfirmDialog
 * with that text, and each of its buttons clears it.
 */
package com.soltetec.diskpanda.compose.ui.channel

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.soltetec.diskpanda.core.ui.BodyMainText
import com.soltetec.diskpanda.core.ui.DefaultActionBtn
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.TitleText
import com.soltetec.diskpanda.utils.getActivity

/**
 * Channel renewal page of ChannelRenewActivity: ChannelRenewViewModel reads the package from the
 * activity extras and loads the coin packages. The join is paid from the Febcoin balance when it
 * covers the price; otherwise the recommended coin package is bought first (checkJoin, then
 * billing), and the view model joins once the purchase is verified. [onClose] runs on close and
 * after a successful join.
 */
@Composable
fun ChannelRenewScreen(
    viewModel: ChannelRenewViewModel = hiltViewModel(),
    onClose: () -> Unit,
) {
    val context = LocalContext.current
    // Both flows are collected only while the lifecycle is at least STARTED, so updates sent while
    // the page is in the background show up when it returns.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val joinSuccess by viewModel.joinSuccess.collectAsStateWithLifecycle()

    // Keyed on joinSuccess, the effect reruns on every change of the flag; it calls onClose only
    // on true, and a later false then true would call it again.
    LaunchedEffect(joinSuccess) {
        if (joinSuccess) onClose()
    }

    Surface(modifier = Modifier.fillMaxSize()) {
        // The empty dismiss handler means a dismiss request on the loading dialog does nothing
        // here.
        LoadingDialogContainer(loading = viewModel.loading, onDismissRequest = {}) {
            Column(modifier = Modifier.fillMaxSize()) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp),
                    contentAlignment = Alignment.CenterStart
                ) {
                    // Closing calls onClose directly and tells the view model nothing.
                    IconButton(onClick = onClose) {
                        Icon(imageVector = Icons.Filled.Close, contentDescription = "Close")
                    }
                }
                // uiState is a delegated property, so it is copied into state to let the is-checks
                // smart-cast it inside each branch.
                when (val state = uiState) {
                    ChannelRenewUiState.Loading -> Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        CircularProgressIndicator()
                    }

                    is ChannelRenewUiState.Failed -> Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .clickable { viewModel.getPackageList() },
                        contentAlignment = Alignment.Center
                    ) {
                        // The box around this message fills the page and reruns getPackageList on
                        // any tap, so the failure text is also the retry control.
                        BodyMainText(text = state.msg)
                    }

                    is ChannelRenewUiState.Success -> ChannelRenewContent(
                        state = state,
                        onMonthlyClick = { viewModel.selectMonthly() },
                        onYearlyClick = { viewModel.selectYearly() },
                        onCreatePlanClick = { viewModel.toggleCreatePlan() },
                        onJoinClick = {
                            val balance = state.accountBalanceUiState.balance.toFloatOrNull() ?: 0f
                            val amount = state.packageAmount.toFloatOrNull() ?: 0f
                            if (balance >= amount) {
                                // Balance and price are strings parsed to Float, and unparseable
                                // text counts as 0. A balance of "12.5" against "10" joins at once
                                // with confirm 0, while "8" against "10" buys coins first through
                                // checkJoin. If neither string parses, 0 >= 0 also joins directly.
                                viewModel.joinChannel(0)
                            } else {
                                // When no activity can be found from the context, the tap does
                                // nothing.
                                context.getActivity()?.let { viewModel.checkJoin(it) }
                            }
                        },
                    )
                }
            }
        }
    }

    // The server asks for a confirmation before buying the coins for the join.
    if (viewModel.showConfirmDialog.isNotEmpty()) {
        // The text is cleared before startFebCoinPayment runs, so the dialog closes on the next
        // recomposition. Without an activity it still closes and no payment starts.
        ConfirmDialog(
            message = viewModel.showConfirmDialog,
            onConfirm = {
                viewModel.showConfirmDialog = ""
                context.getActivity()?.let { viewModel.startFebCoinPayment(it) }
            },
            onDismiss = { viewModel.showConfirmDialog = "" },
        )
    }
    // The server asks for a confirmation before joining; the confirmed retry sends confirm = 1.
    if (viewModel.showJoinConfirmDialog.isNotEmpty()) {
        // Both buttons clear the text first, so the dialog is shown once per request from the
        // server; only Confirm retries the join.
        ConfirmDialog(
            message = viewModel.showJoinConfirmDialog,
            onConfirm = {
                viewModel.showJoinConfirmDialog = ""
                viewModel.joinChannel(1)
            },
            onDismiss = { viewModel.showJoinConfirmDialog = "" },
        )
    }
}

/**
 * Draws one Success state and forwards every tap to a callback without changing anything locally.
 */
@Composable
private fun ChannelRenewContent(
    state: ChannelRenewUiState.Success,
    onMonthlyClick: () -> Unit,
    onYearlyClick: () -> Unit,
    onCreatePlanClick: () -> Unit,
    onJoinClick: () -> Unit,
) {
    // The coin line follows the chosen period. Monthly with sub on uses recommendSubMonthCoin,
    // monthly with sub off uses recommendMonthCoin, and yearly always uses recommendYearCoin
    // whatever sub is.
    val coin = if (state.selectMonthly) {
        if (state.sub) state.recommendSubMonthCoin else state.recommendMonthCoin
    } else {
        state.recommendYearCoin
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        TitleText(text = state.channelName)
        BodyMainText(text = state.packageName, bold = true)
        // Both the row and the radio button call onMonthlyClick, so tapping the label selects the
        // period too.
        Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.clickable(onClick = onMonthlyClick)) {
            RadioButton(selected = state.selectMonthly, onClick = onMonthlyClick)
            BodyMainText(text = "Monthly")
        }
        Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.clickable(onClick = onYearlyClick)) {
            RadioButton(selected = !state.selectMonthly, onClick = onYearlyClick)
            // An empty discount gives plain "Yearly"; otherwise the discount text follows in
            // brackets.
            BodyMainText(text = if (state.discount.isEmpty()) "Yearly" else "Yearly (${state.discount})")
        }
        BodyMainText(text = state.packagePriceDesc, bold = true)
        BodyMainText(text = "Renews on ${state.renewTime}")
        // Only a monthly join without a current plan can be made a subscription.
        if (state.selectMonthly && !state.havePlan) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                BodyMainText(text = "Subscribe monthly", modifier = Modifier.weight(1f))
                // The new switch value is ignored. Each change calls toggleCreatePlan, so the view
                // model flips sub and the switch redraws from the new state.
                Switch(checked = state.sub, onCheckedChange = { onCreatePlanClick() })
            }
        }
        BodyMainText(text = "Febcoin balance: ${state.accountBalanceUiState.balance}")
        // A null product name or price prints as empty text, which leaves only the space on this
        // line.
        BodyMainText(text = "${coin.product_name.orEmpty()} ${coin.price.orEmpty()}")
        Spacer(modifier = Modifier.height(8.dp))
        DefaultActionBtn(text = "Join", onClick = onJoinClick, modifier = Modifier.fillMaxWidth())
    }
}

/**
 * Tapping outside or pressing back calls onDismiss, the same as Cancel.
 */
@Composable
private fun ConfirmDialog(message: String, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        text = { Text(text = message) },
        confirmButton = { TextButton(onClick = onConfirm) { Text(text = "Confirm") } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(text = "Cancel") } },
    )
}
