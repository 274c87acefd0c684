/*
 * Renders a read-only transaction page from the passed Transactions value: a title bar, a header
 * row with icon, package name, optional level and price, a divider, then the detail column. Most
 * detail values go through DetailRow, which drops any blank one, so a transaction with no balance
 * or times shows only what it has. The order id row and the continue link are laid out directly,
 * and the only actions are going back, copying the order id and opening continueUrl.
 */
package com.soltetec.diskpanda.compose.ui.account

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.android.resources.R
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.soltetec.diskpanda.compose.base.BodyText
import com.soltetec.diskpanda.compose.base.LabelLightText
import com.soltetec.diskpanda.compose.base.LabelText
import com.soltetec.diskpanda.compose.model.Transactions
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.compose.ui.common.CommonTitleBar
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.tool.ClipboardUtils

/**
 * Detail of one transaction (the destination's nav argument): the icon and title the list shows,
 * then its detail rows and the order id with a copy button; back pops the destination.
 */
@Composable
fun TransactionsDetailScreen(
    destinationsNavigator: DestinationsNavigator,
    transactions: Transactions,
    model: TransactionsDetailViewModel = hiltViewModel(),
) {
    // Read during composition because the click lambda for the continue link cannot read
    // CompositionLocals itself.
    val context = LocalContext.current
    // Keyed on fromType, so the type lookup runs again only when that field changes, not on every
    // recomposition.
    val fromType = remember(transactions.fromType) {
        TransactionTypeUtils.getTransactionFromType(transactions.fromType)
    }
    Surface(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(FebTheme.colors.container)
        ) {
            CommonTitleBar(
                title = stringResource(R.string.transactions_detail),
                modifier = Modifier.background(MaterialTheme.colorScheme.background),
                onBackClick = { destinationsNavigator.popBackStack() }
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A missing channelUser turns into empty avatar and username strings rather than
                // null.
                TransactionsIcon(
                    transactions.channelUser?.avatar.orEmpty(),
                    transactions.channelUser?.username.orEmpty(),
                    fromType, transactions.vip, transactions.family, transactions.packageName,
                    Modifier.size(44.dp)
                )
                Spacer(modifier = Modifier.width(8.dp))
                // Weight 1f gives the text column the width left after the icon and price, so the
                // price stays at the row's end.
                Column(modifier = Modifier.weight(1f)) {
                    BodyText(transactions.packageName, fontWeight = FontWeight.Bold, maxLines = 1)
                    if (transactions.levelName.isNotBlank()) {
                        LabelLightText(transactions.levelName)
                    }
                }
                // Currency and price joined by a space, e.g. "USD" and 9.99 give "USD 9.99".
                LabelText("${transactions.currency} ${transactions.price}")
            }
            LineLight()
            Column(modifier = Modifier.padding(16.dp)) {
                DetailRow(stringResource(R.string.balance), transactions.after_amount)
                DetailRow(stringResource(R.string.payment_method), transactions.platform)
                // Multiplying by 1000L yields a Long, so 1,700,000,000 becomes 1,700,000,000,000
                // without Int overflow; zero or less gives an empty value and hides the row.
                DetailRow(
                    stringResource(R.string.submission_time),
                    if (transactions.addTime > 0) TimeUtils.formatTime4(transactions.addTime * 1000L) else ""
                )
                // cancelled == 1 wins over any purchase date; an uncancelled entry with no
                // positive purchaseDate yields an empty value and no row.
                DetailRow(
                    stringResource(R.string.payment_time),
                    if (transactions.cancelled == 1) {
                        stringResource(R.string.canceled)
                    } else if (transactions.purchaseDate > 0) {
                        TimeUtils.formatTime4(transactions.purchaseDate * 1000L)
                    } else ""
                )
                // Built outside DetailRow, so the label and copy button show even when orderId is
                // blank.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 5.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    LabelLightText(stringResource(R.string.order_id))
                    Spacer(modifier = Modifier.width(8.dp))
                    // Weight 1f lets a long id take the free width while the copy button stays at
                    // the end.
                    LabelText(transactions.orderId, Modifier.weight(1f))
                    // The 20 dp box is the tap target; a tap puts the full orderId on the
                    // clipboard.
                    Box(
                        modifier = Modifier
                            .size(20.dp)
                            .clickable { ClipboardUtils.copyText(transactions.orderId) }
                    ) {
                        ComposableSingletonsTransactionsDetailScreenKt.copyIcon(transactions.orderId)
                    }
                }
                // Shown only for a non-blank continueUrl; a tap opens it in the browser with the
                // context read above.
                if (transactions.continueUrl.isNotBlank()) {
                    LabelText(
                        stringResource(R.string.continue_text),
                        Modifier
                            .padding(vertical = 5.dp)
                            .clickable { CommonUtils.startBrowser(context, transactions.continueUrl) }
                    )
                }
            }
        }
    }
}

/**
 * One label/value row; a blank value hides the row, as in the transactions list.
 */
@Composable
private fun DetailRow(label: String, value: String) {
    // isNotBlank treats whitespace-only values as empty, and then nothing, not even the padding,
    // is emitted.
    if (value.isNotBlank()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 5.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            LabelLightText(label)
            Spacer(modifier = Modifier.width(8.dp))
            LabelText(value)
        }
    }
}
