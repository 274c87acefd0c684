/*
 * Builds the Compose page for renewing a channel package and wires its controls to
 * ChannelRenewViewModel. ChannelRenewScreen collects four flows from the view model: the page
 * state, a join-success flag and two confirmation messages. Only the Success state draws content;
 * Loading and Failed go through LoadingContent, with getPackageList as the retry. The pay button
 * runs primaryContextAction, which joins directly when the parsed balance covers the package
 * amount and otherwise calls checkJoin with the hosting Activity. A non-empty confirmation message
 * shows a dialog that confirms through secondaryContextAction or a joinChannel(1) retry, and a
 * true joinSuccess is consumed before the page closes.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.channelrenew

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.foundation.background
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BodyMainText
import com.soltetec.diskpanda.core.ui.DefaultActionBtn
import com.soltetec.diskpanda.core.ui.LabelSecondText
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.LoadingContent
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.TitleText
import com.soltetec.diskpanda.model.Coin

// Walks the ContextWrapper chain up to the hosting Activity, if any.
private fun Context.getActivity(): Activity? {
    var context: Context = this
    // The loop ends only at an Activity or at a Context that is not a wrapper. For a chain such as
    // theme wrapper, then wrapper, then Activity, it returns on the third pass.
    while (true) {
        if (context is Activity) return context
        // A base Context that is neither an Activity nor a wrapper ends the walk with null.
        // Callers then skip the payment call.
        if (context !is ContextWrapper) return null
        context = context.baseContext
    }
}

/**
 * Pays for the renewal: from the Febcoin balance when it covers the package amount, otherwise
 * checkJoin buys the recommended coin package first and the store joins once it is verified.
 */
fun primaryContextAction(context: Context, viewModel: ChannelRenewViewModel) {
    // The current value is read once at tap time rather than from a collected snapshot. Outside
    // the Success state a tap does nothing.
    val state = viewModel.uiState.value as? ChannelRenewUiState.Success ?: return
    // Unparsable strings count as 0. An empty balance with amount "10" gives 0 < 10 and goes to
    // checkJoin, while both empty gives 0 >= 0 and joins at once.
    val balance = state.accountBalanceUiState.balance.toFloatOrNull() ?: 0f
    val amount = state.packageAmount.toFloatOrNull() ?: 0f
    // PaymentFeeAndActionContent uses the same parse and comparison for its enough flag, so the
    // coin hint it shows matches the path taken here.
    if (balance >= amount) {
        viewModel.joinChannel(0)
    } else {
        // Without a hosting Activity nothing is called and no error is shown.
        context.getActivity()?.let { viewModel.checkJoin(it) }
    }
}

/** Confirms buying the coins the server asked about and starts the coin payment. */
fun secondaryContextAction(context: Context, viewModel: ChannelRenewViewModel) {
    // The message is cleared before the payment starts, so the dialog closes even when no Activity
    // is found.
    viewModel.dismissConfirmDialog()
    context.getActivity()?.let { viewModel.startFebCoinPayment(it) }
}

/**
 * Channel renewal page: the period choice, the bill and the payment of the package. A successful
 * join closes the page through [onBack].
 */
@Composable
fun ChannelRenewScreen(
    viewModel: ChannelRenewViewModel,
    onBack: () -> Unit,
    onNavigateToFebCoinPayDialog: () -> Unit,
    onOpenFebCoinSubManage: () -> Unit,
) {
    val context = LocalContext.current
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val joinSuccess by viewModel.joinSuccess.collectAsStateWithLifecycle()
    val showConfirmDialog by viewModel.showConfirmDialog.collectAsStateWithLifecycle()
    val showJoinConfirmDialog by viewModel.showJoinConfirmDialog.collectAsStateWithLifecycle()

    // The effect is keyed on the flag's value. Resetting it before onBack means the next value
    // seen is false, so one successful join calls onBack once.
    LaunchedEffect(joinSuccess) {
        if (joinSuccess) {
            viewModel.consumeJoinSuccess()
            onBack()
        }
    }

    Surface(modifier = Modifier.fillMaxSize()) {
        LoadingDialogContainer(loading = viewModel.loading, onDismissRequest = {}) {
            // A Failed state with a null msg passes an empty string as the error.
            LoadingContent(
                loading = uiState is ChannelRenewUiState.Loading,
                error = (uiState as? ChannelRenewUiState.Failed)?.msg.orEmpty(),
                onRetry = viewModel::getPackageList,
            ) {
                (uiState as? ChannelRenewUiState.Success)?.let { state ->
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .verticalScroll(rememberScrollState())
                    ) {
                        // The page is opened from the channel, so going to the channel is going back.
                        TopInfo(state, onJumpChannel = onBack, onClose = onBack)
                        Spacer(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(12.dp)
                                .background(FebTheme.colors.container)
                        )
                        // Both period rows read the same Boolean, so exactly one of them is
                        // selected.
                        PeriodItem(
                            selected = state.selectMonthly,
                            text = "Monthly",
                            onClick = viewModel::selectMonthly,
                        )
                        // With a discount of "20% off" the label reads "Yearly (20% off)"; an
                        // empty discount leaves plain "Yearly".
                        PeriodItem(
                            selected = !state.selectMonthly,
                            text = if (state.discount.isEmpty()) "Yearly" else "Yearly (${state.discount})",
                            onClick = viewModel::selectYearly,
                        )
                        LineLight()
                        BillContent(
                            state.packageAmount,
                            state.accountBalanceUiState.balance,
                            state.packagePriceDesc,
                        )
                        // Yearly payments always use the one-time year coin, as in startFebCoinPayment.
                        val coin = if (state.selectMonthly) {
                            // A monthly join with sub set shows recommendSubMonthCoin, and without
                            // it recommendMonthCoin.
                            if (state.sub) state.recommendSubMonthCoin else state.recommendMonthCoin
                        } else {
                            state.recommendYearCoin
                        }
                        // The arguments are positional, and several neighbours share a type
                        // (Boolean, String, lambdas). Swapping any of them still compiles but
                        // shows wrong data or wires the wrong button.
                        PaymentFeeAndActionContent(
                            coin,
                            state.selectMonthly,
                            state.sub,
                            state.accountBalanceUiState.select,
                            state.packagePriceDesc,
                            state.packageAmount,
                            state.havePlan,
                            state.accountBalanceUiState.balance,
                            viewModel.loading,
                            viewModel::toggleCreatePlan,
                            onNavigateToFebCoinPayDialog,
                            onOpenFebCoinSubManage,
                            { primaryContextAction(context, viewModel) },
                            onBack,
                        )
                        Spacer(modifier = Modifier.height(12.dp))
                    }
                }
            }
        }
    }

    // The server asks for a confirmation before buying the coins for the join.
    if (showConfirmDialog.isNotEmpty()) {
        // Visibility depends only on the message being non-empty, so the view model hides this
        // dialog by emptying that string.
        ConfirmDialog(
            message = showConfirmDialog,
            onConfirm = { secondaryContextAction(context, viewModel) },
            onDismiss = viewModel::dismissConfirmDialog,
        )
    }
    // The server asks for a confirmation before joining; the confirmed retry sends confirm = 1.
    if (showJoinConfirmDialog.isNotEmpty()) {
        // The dialog is dismissed before the retry so it does not stay up while the join runs. A
        // fresh server message can then show it again.
        ConfirmDialog(
            message = showJoinConfirmDialog,
            onConfirm = {
                viewModel.dismissJoinConfirmDialog()
                viewModel.joinChannel(1)
            },
            onDismiss = viewModel::dismissJoinConfirmDialog,
        )
    }
}

/** Header: close button, the channel (tap to open it), the package and its renewal date. */
@Composable
internal fun TopInfo(
    state: ChannelRenewUiState.Success,
    onJumpChannel: () -> Unit,
    onClose: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            contentAlignment = Alignment.CenterStart
        ) {
            // The close button sits alone at the start of a 48dp-high bar.
            IconButton(onClick = onClose) {
                Icon(imageVector = Icons.Filled.Close, contentDescription = "Close")
            }
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            // The screen passes onBack as onJumpChannel, so tapping the channel name closes this
            // page.
            TitleText(text = state.channelName, modifier = Modifier.clickable(onClick = onJumpChannel))
            BodyMainText(text = state.packageName, bold = true)
            // The discount line is left out when the string is empty, matching the plain Yearly
            // label.
            if (state.discount.isNotEmpty()) {
                LabelSecondText(text = state.discount)
            }
            LabelSecondText(text = "Renews on ${state.renewTime}")
        }
    }
}

/** The bill: package amount, Febcoin balance and the price to pay. */
@Composable
internal fun BillContent(
    packageAmount: String,
    balance: String,
    packagePriceDesc: String,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Only the package amount gets the Febcoins suffix; the balance is shown as received.
        // Total shows packagePriceDesc, a separate string from the amount.
        BillRow(label = "Package", value = "$packageAmount Febcoins")
        BillRow(label = "Febcoin balance", value = balance)
        BillRow(label = "Total", value = packagePriceDesc)
    }
}

@Composable
private fun BillRow(label: String, value: String) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // The weighted label takes the free width, which pushes the value to the end of the row.
        LabelSecondText(text = label, modifier = Modifier.weight(1f))
        BodyMainText(text = value)
    }
}

/**
 * Payment part: the balance as payment option, the recommended coin package when the balance is
 * short, the monthly plan choice, and the pay and cancel buttons.
 */
@Composable
internal fun PaymentFeeAndActionContent(
    coin: Coin,
    selectMonthly: Boolean,
    sub: Boolean,
    balanceSelected: Boolean,
    packagePriceDesc: String,
    packageAmount: String,
    havePlan: Boolean,
    balance: String,
    loading: Boolean,
    onCreatePlanClick: () -> Unit,
    onRechargeClick: () -> Unit,
    onManagePlanClick: () -> Unit,
    onPayClick: () -> Unit,
    onCancelClick: () -> Unit,
) {
    // Parsing matches primaryContextAction: balance "5.5" against amount "6" gives false, so the
    // coin hint below appears.
    val enough = (balance.toFloatOrNull() ?: 0f) >= (packageAmount.toFloatOrNull() ?: 0f)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // With a null onClick the radio only displays the selection held in
            // accountBalanceUiState.select; tapping it changes nothing.
            RadioButton(selected = balanceSelected, onClick = null)
            BodyMainText(text = "Febcoin balance: $balance", modifier = Modifier.weight(1f))
            TextButton(onClick = onRechargeClick) { Text(text = "Recharge") }
        }
        if (!enough) {
            // A null product name or price becomes an empty string, leaving text like "Buy  for ".
            LabelSecondText(text = "Buy ${coin.product_name.orEmpty()} for ${coin.price.orEmpty()}")
        }
        // Only a monthly join without a current plan can be made a subscription.
        if (selectMonthly && !havePlan) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.clickable(onClick = onCreatePlanClick)
            ) {
                // The checkbox ignores the new value it receives and only toggles through the view
                // model, so its checked state always follows sub. Row and checkbox share the same
                // callback.
                Checkbox(checked = sub, onCheckedChange = { onCreatePlanClick() })
                BodyMainText(text = "Renew automatically every month")
            }
        }
        // With a current plan, the auto-renew box above is hidden and this manage button takes its
        // place.
        if (havePlan) {
            TextButton(onClick = onManagePlanClick) { Text(text = "Manage subscription") }
        }
        // The button is disabled while the view model's loading flag is set, which blocks repeated
        // pay taps during a request.
        DefaultActionBtn(
            text = "Pay $packagePriceDesc",
            onClick = onPayClick,
            modifier = Modifier.fillMaxWidth(),
            enabled = !loading,
        )
        // The screen wires Cancel to onBack, so it closes the page without paying.
        TextButton(onClick = onCancelClick, modifier = Modifier.fillMaxWidth()) {
            Text(text = "Cancel")
        }
    }
}

@Composable
private fun PeriodItem(selected: Boolean, text: String, onClick: () -> Unit) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp)
    ) {
        // Row and radio call the same onClick, including when this period is already selected.
        RadioButton(selected = selected, onClick = onClick)
        BodyMainText(text = text)
    }
}

@Composable
private fun ConfirmDialog(message: String, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    // Tapping outside the dialog and pressing Cancel both call onDismiss, so they take the same
    // path.
    AlertDialog(
        onDismissRequest = onDismiss,
        text = { Text(text = message) },
        confirmButton = { TextButton(onClick = onConfirm) { Text(text = "Confirm") } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(text = "Cancel") } },
    )
}
