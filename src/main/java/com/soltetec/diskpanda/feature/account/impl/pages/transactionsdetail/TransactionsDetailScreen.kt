/*
 * Renders the detail page for one transaction. The page has a header with the counterpart's icon,
 * the package name and a signed amount, then a grid of labelled fields whose contents depend on
 * the transaction's from-type. TransactionsDetailScreen resolves the from-type once and adds an
 * overflow menu for subscription entries. It passes every callback to MainContent, which chooses a
 * side-by-side or stacked layout and gives the same Transactions to TopContent and BottomContent.
 * The ActionItem composables at the bottom are the title-over-value cells that BottomContent fills
 * its grid with. User actions leave this file only through the lambdas the caller supplies.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.transactionsdetail

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.android.resources.R
import com.soltetec.diskpanda.core.common.formatTime
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BodyMainText
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LabelLightText
import com.soltetec.diskpanda.core.ui.PopupActions
import com.soltetec.diskpanda.core.ui.ScaffoldDefault
import com.soltetec.diskpanda.feature.account.api.model.TransactionFromType
import com.soltetec.diskpanda.feature.account.api.model.TransactionType
import com.soltetec.diskpanda.feature.account.api.model.TransactionTypeUtils
import com.soltetec.diskpanda.feature.account.api.model.Transactions
import com.soltetec.diskpanda.compose.ui.account.TransactionsIcon

/**
 * Lays out the header and the detail grid for the current screen width and forwards every callback
 * unchanged to BottomContent. currentOriUid is also passed through, because both the income branch
 * and the channel-amount-charge branch need the current user's channel id.
 */
@Composable
private fun MainContent(
    transactions: Transactions,
    onContinueUrlClick: (String) -> Unit,
    onNavigateToChannelSub: () -> Unit,
    onChannelClick: (String) -> Unit,
    onOrderIdSelected: (String) -> Unit,
    onFromTypeSelected: (TransactionFromType) -> Unit,
    onContactUsClick: () -> Unit,
    currentOriUid: String,
    modifier: Modifier = Modifier,
) {
    // The threshold is strict, so a screen exactly 600 dp wide still gets the stacked phone
    // layout, while 601 dp gets the two-pane layout.
    if (LocalConfiguration.current.screenWidthDp > 600) {
        // In the wide layout, both panes take weight 1f, so each gets half of the width left after
        // the 0.5 dp divider. Each pane centres its content vertically inside the full height.
        Row(modifier = modifier) {
            Box(
                modifier = Modifier.weight(1f).fillMaxHeight(),
                contentAlignment = Alignment.Center
            ){
                TopContent(
                    transactions = transactions,
                    modifier = Modifier.fillMaxWidth()
                )
            }
            // A hairline vertical divider between the panes, using the theme's line colour instead
            // of the container colour that the stacked layout uses.
            Spacer(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(0.5.dp)
                    .background(FebTheme.colors.line)
            )
            Box(
                modifier = Modifier.weight(1f).fillMaxHeight(),
                contentAlignment = Alignment.Center
            ){
                BottomContent(
                    transactions = transactions,
                    onContinueUrlClick = onContinueUrlClick,
                    onNavigateToChannelSub = onNavigateToChannelSub,
                    onChannelClick = onChannelClick,
                    onOrderIdSelected = onOrderIdSelected,
                    onFromTypeSelected = onFromTypeSelected,
                    onContactUsClick = onContactUsClick,
                    currentOriUid = currentOriUid,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    } else {
        // The stacked layout puts 30 dp above and below the header, then a 12 dp band before the
        // grid. The grid gets fillMaxSize here, so it can scroll in the height that remains.
        Column(
            modifier = modifier,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(30.dp))
            TopContent(
                transactions = transactions,
                modifier = Modifier.fillMaxWidth()
            )
            Spacer(modifier = Modifier.height(30.dp))
            // The separator is a full-width block 12 dp tall, painted with the container colour.
            // It acts as a section gap rather than a thin line.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(FebTheme.colors.container)
                    .height(12.dp)
            )
            BottomContent(
                transactions = transactions,
                onContinueUrlClick = onContinueUrlClick,
                onNavigateToChannelSub = onNavigateToChannelSub,
                onChannelClick = onChannelClick,
                onOrderIdSelected = onOrderIdSelected,
                onFromTypeSelected = onFromTypeSelected,
                onContactUsClick = onContactUsClick,
                currentOriUid = currentOriUid,
                modifier = Modifier.fillMaxSize()
            )
        }
    }

}

/**
 * Builds the centred header. The header shows the counterpart icon, the package name with an
 * optional level, a "<incomes or expenditures>:<type title>" caption, and the large signed amount.
 * The sign and colour of the amount follow the transaction type, except for the two charge
 * from-types.
 */
@Composable
private fun TopContent(
    transactions: Transactions,
    modifier: Modifier = Modifier
){
    Column(modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally) {
        // Avatar and name each fall back on their own from channelUser to buyer and finally to an
        // empty string. For example, with channelUser null and buyer set, both values come from
        // the buyer.
        val avatar =
        transactions.channelUser?.avatar ?: transactions.buyer?.avatar
        ?: ""
        val name = transactions.channelUser?.channel_name ?: transactions.buyer?.channel_name ?: ""
        // The icon's from-type comes from the TransactionTypeUtils in the compose.ui.account
        // package, not from the api.model one imported at the top of the file. The icon is fixed
        // at 60 dp.
        TransactionsIcon(
            avatar = avatar,
            username = name,
            fromType = com.soltetec.diskpanda.compose.ui.account.TransactionTypeUtils.getTransactionFromType(transactions.fromType),
            vip = transactions.vip,
            family = transactions.family,
            title = transactions.packageName,
            modifier = Modifier.size(60.dp)
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The package text has weight(1f, fill = false). It is measured after the level label, so
        // a long package name wraps within the space left over instead of pushing the "(level)"
        // label off the row.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            BodyText(
                text =
                when(TransactionTypeUtils.getTransactionFromType(transactions.fromType)) {
                    // The two charge from-types prefix the package name with "+". For example, a
                    // package named "100" is shown as "+100". Every other from-type shows the name
                    // unchanged.
                    TransactionFromType.FEBCOIN_CHARGE -> "+${transactions.packageName}"
                    TransactionFromType.CHANNEL_AMOUNT_CHARGE -> "+${transactions.packageName}"
                    else -> transactions.packageName
                },
                modifier = Modifier.weight(1f, fill = false),
                textAlign = TextAlign.Center
            )
            // The level label and the 3 dp gap before it are left out entirely when levelName is
            // blank, so no empty "()" is drawn.
            if (transactions.levelName.isNotBlank()) {
                Spacer(modifier = Modifier.width(3.dp))
                LabelLightText(
                    text = "(${transactions.levelName})"
                )
            }
        }
        Spacer(modifier = Modifier.height(4.dp))
        // The caption joins two string resources with a colon. Whether it starts with incomes or
        // expenditures depends only on whether type matches INCOME.serviceParam.
        Text(
            text =
                "${
                    stringResource(
                        if (transactions.type == TransactionType.INCOME.serviceParam)
                            R.string.incomes
                        else
                            R.string.expenditures
                    )
                }:${stringResource(TransactionTypeUtils.getTransactionFromType(transactions.fromType).title)}",
            modifier = Modifier.fillMaxWidth(),
            color = FebTheme.colors.tertiaryText,
            fontSize = 12.sp,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(16.dp))
        // isIncome and amount are declared without values and assigned exactly once in each branch
        // below, so both stay vals.
        val isIncome: Boolean
        val amount: String
        // For any from-type except the two charges, the sign follows the income/expense type. For
        // example, an income with currency "usd" and price 9.99 becomes "+usd 9.99", and a febcoin
        // expense of 100 becomes "-100", with the currency left to the coin image.
        if (TransactionTypeUtils.getTransactionFromType(transactions.fromType) != TransactionFromType.FEBCOIN_CHARGE &&
            TransactionTypeUtils.getTransactionFromType(transactions.fromType) != TransactionFromType.CHANNEL_AMOUNT_CHARGE
        ) {
            isIncome = transactions.type == TransactionType.INCOME.serviceParam
            // The "febcoin" currency is matched by exact string. Any other value, including
            // different casing, is printed as a text prefix before the price.
            amount = if (transactions.currency == "febcoin") {
                "${if (transactions.type == TransactionType.INCOME.serviceParam) "+" else "-"}${transactions.price}"
            } else {
                "${if (transactions.type == TransactionType.INCOME.serviceParam) "+" else "-"}${transactions.currency} ${transactions.price}"
            }
        } else {
            // Charges are always shown as an outgoing amount
            amount = if (transactions.currency == "febcoin") {
                "-${transactions.price}"
            } else {
                "-${transactions.currency} ${transactions.price}"
            }
            isIncome = false
        }
        // The same exact "febcoin" match decides the layout. Febcoin amounts become a centred row
        // with the coin image after the number. Other currencies are drawn as one full-width
        // centred text.
        if (transactions.currency == "febcoin") {
            Row(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Incomes use the colour scheme's error colour and everything else uses
                // primaryText. Because charges force isIncome to false, a charge is never drawn in
                // the income colour.
                Text(
                    text = amount,
                    modifier = Modifier,
                    color = if (isIncome) MaterialTheme.colorScheme.error else FebTheme.colors.primaryText,
                    fontSize = 32.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.width(3.dp))
                ImmutableImage(
                    com.soltetec.diskpanda.feature.account.impl.R.mipmap.ic_coin,
                    Modifier.size(18.dp)
                )
            }
        } else {
            // This is the non-febcoin case. The currency code is already part of amount, so only
            // the text is drawn, with the same size, weight and colour rules as the febcoin row.
            Text(
                text = amount,
                modifier = Modifier.fillMaxWidth(),
                color = if (isIncome) MaterialTheme.colorScheme.error else FebTheme.colors.primaryText,
                fontSize = 32.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Fills an adaptive grid with a from-type-specific set of cells, followed by a full-width contact
 * line. CHANNEL_SUBSCRIBE and CHANNEL_INCOME each have a fixed list. Every other from-type shares
 * a generic list, whose type cell reports the from-type through onFromTypeSelected instead of
 * opening the channel subscription page.
 */
@Composable
private fun BottomContent(
    transactions: Transactions,
    onContinueUrlClick: (String) -> Unit,
    onNavigateToChannelSub: () -> Unit,
    onChannelClick: (String) -> Unit,
    onOrderIdSelected: (String) -> Unit,
    onFromTypeSelected: (TransactionFromType) -> Unit,
    onContactUsClick: () -> Unit,
    currentOriUid: String,
    modifier: Modifier = Modifier
){
    // The mapping is recomputed only when fromType changes, so recompositions with the same
    // transaction reuse the resolved enum value.
    val type = remember(transactions.fromType) {
        TransactionTypeUtils.getTransactionFromType(transactions.fromType)
    }
    // Adaptive(160.dp) fits as many columns of at least 160 dp as the width allows. For example,
    // 368 dp of usable width fits two columns (2×160 + 12 dp gap = 332), while 328 dp fits only
    // one. Cell order therefore reads left to right, then down.
    LazyVerticalGrid(
        columns = GridCells.Adaptive(160.dp),
        modifier = modifier,
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Branch for the user's own channel subscriptions. It shows status, submission, payment
        // method and time, the type, the next renewal, the associated channel and the order id.
        if (type == TransactionFromType.CHANNEL_SUBSCRIBE) {
            item {
                // The status checks run in priority order. A non-blank continueUrl always shows
                // unpaid with a continue link, even if cancelled is 1. Otherwise, cancelled == 1
                // shows canceled, and any other value (0, 2, …) shows paid.
                if (transactions.continueUrl.isNotBlank()) {
                    ActionClickColorItem(
                        title = stringResource(R.string.status),
                        text = stringResource(R.string.unpaid),
                        secondText = stringResource(R.string.continue_text),
                        onClick = { onContinueUrlClick(transactions.continueUrl) }
                    )
                } else if (transactions.cancelled == 1) {
                    ActionItem(
                        title = stringResource(R.string.status),
                        text = stringResource(R.string.canceled)
                    )
                } else {
                    ActionItem(
                        title = stringResource(R.string.status),
                        text = stringResource(R.string.have_paid)
                    )
                }
            }
            // addTime is multiplied by 1000 before formatting. For example, 1,700,000,000 becomes
            // 1,700,000,000,000. The result uses the pattern "MMM dd,yyyy HH:mm:ss".
            item {
                ActionItem(
                    title = stringResource(R.string.submission_time),
                    text = formatTime(transactions.addTime * 1000, "MMM dd,yyyy HH:mm:ss")
                )
            }
            item {
                ActionItem(
                    title = stringResource(R.string.payment_method),
                    text = transactions.platform
                )
            }
            // A purchaseDate of 0 is treated as "not paid yet" and shown as "-" instead of being
            // formatted.
            item {
                ActionItem(
                    title = stringResource(R.string.payment_time),
                    text = if (transactions.purchaseDate != 0L)
                        formatTime(transactions.purchaseDate * 1000, "MMM dd,yyyy HH:mm:ss")
                    else "-"
                )
            }
            // In this branch, tapping the type always opens the channel subscription page,
            // whatever onFromTypeSelected would have done.
            item {
                ActionClickItem(
                    title = stringResource(R.string.type),
                    text = stringResource(type.title),
                    onClick = onNavigateToChannelSub
                )
            }
            item {
                ActionItem(
                    title = stringResource(R.string.next_renewal),
                    text = formatTime(transactions.expiresDate * 1000, "MMM dd,yyyy HH:mm:ss")
                )
            }
            // The channel name and uid both come from channelUser. If it is null, the cell shows
            // an empty name and tapping it passes an empty uid to onChannelClick.
            item {
                ActionClickItem(
                    title = stringResource(R.string.associated_channel),
                    text = transactions.channelUser?.channel_name ?: "",
                    onClick = { onChannelClick(transactions.channelUser?.channel_uid ?: "") }
                )
            }
            // Tapping the order id hands the raw id to onOrderIdSelected. The cell draws a copy
            // icon next to the text.
            item {
                ActionIconItem(
                    title = stringResource(R.string.order_id),
                    text = transactions.orderId,
                    onClick = { onOrderIdSelected(transactions.orderId) }
                )
            }
        } else if (type == TransactionFromType.CHANNEL_INCOME) {
            // For channel income, the counterpart is the buyer rather than channelUser. The cell
            // shows the buyer's channel name, or an empty string if there is no buyer.
            item {
                ActionItem(
                    title = stringResource(R.string.users),
                    text = transactions.buyer?.channel_name ?: ""
                )
            }
            item {
                ActionItem(
                    title = stringResource(R.string.payment_time),
                    text = if (transactions.purchaseDate != 0L)
                        formatTime(transactions.purchaseDate * 1000, "MMM dd,yyyy HH:mm:ss")
                    else "-"
                )
            }
            item {
                ActionItem(
                    title = stringResource(R.string.payment_method),
                    text = transactions.platform
                )
            }
            item {
                ActionItem(
                    title = stringResource(R.string.next_renewal),
                    text = formatTime(transactions.expiresDate * 1000, "MMM dd,yyyy HH:mm:ss")
                )
            }
            item {
                ActionClickItem(
                    title = stringResource(R.string.type),
                    text = stringResource(type.title),
                    onClick = onNavigateToChannelSub
                )
            }
            // The associated channel here is always the current user's own channel. It shows a
            // fixed "my channel" label and calls onChannelClick with currentOriUid, not with an id
            // from the transaction.
            item {
                ActionClickItem(
                    title = stringResource(R.string.associated_channel),
                    text = stringResource(R.string.my_channel),
                    onClick = { onChannelClick(currentOriUid) }
                )
            }
            item {
                ActionIconItem(
                    title = stringResource(R.string.order_id),
                    text = transactions.orderId,
                    onClick = { onOrderIdSelected(transactions.orderId) }
                )
            }
        } else {
            // This generic branch covers every other from-type. Its status cell uses the same
            // continueUrl → cancelled → paid priority as the subscription branch.
            item {
                if (transactions.continueUrl.isNotBlank()) {
                    ActionClickColorItem(
                        title = stringResource(R.string.status),
                        text = stringResource(R.string.unpaid),
                        secondText = stringResource(R.string.continue_text),
                        onClick = { onContinueUrlClick(transactions.continueUrl) }
                    )
                } else if (transactions.cancelled == 1) {
                    ActionItem(
                        title = stringResource(R.string.status),
                        text = stringResource(R.string.canceled)
                    )
                } else {
                    ActionItem(
                        title = stringResource(R.string.status),
                        text = stringResource(R.string.have_paid)
                    )
                }
            }
            item {
                ActionItem(
                    title = stringResource(R.string.submission_time),
                    text = formatTime(transactions.addTime * 1000, "MMM dd,yyyy HH:mm:ss")
                )
            }
            item {
                ActionItem(
                    title = stringResource(R.string.payment_method),
                    text = transactions.platform
                )
            }
            item {
                ActionItem(
                    title = stringResource(R.string.payment_time),
                    text = if (transactions.purchaseDate != 0L)
                        formatTime(transactions.purchaseDate * 1000, "MMM dd,yyyy HH:mm:ss")
                    else "-"
                )
            }
            // Unlike the two branches above, this cell reports the resolved type through
            // onFromTypeSelected. The screen then maps it to a destination.
            item {
                ActionClickItem(
                    title = stringResource(R.string.type),
                    text = stringResource(type.title),
                    onClick = { onFromTypeSelected(type) }
                )
            }
            item {
                ActionIconItem(
                    title = stringResource(R.string.order_id),
                    text = transactions.orderId,
                    onClick = { onOrderIdSelected(transactions.orderId) }
                )
            }
        }
        // Contact hint spans the whole row
        item(span = { GridItemSpan(maxLineSpan) }) {
            // The two spans sit in one Text with a single clickable modifier. Tapping anywhere on
            // the line, including the grey lead-in, calls onContactUsClick.
            Text(
                text = buildAnnotatedString {
                    withStyle(
                        SpanStyle(
                            color = FebTheme.colors.secondaryText,
                            fontSize = 12.sp
                        )
                    ) {
                        append(stringResource(R.string.have_question_about_transactions))
                    }
                    withStyle(
                        SpanStyle(
                            color = MaterialTheme.colorScheme.primary,
                            fontSize = 12.sp,
                            textDecoration = TextDecoration.Underline
                        )
                    ) {
                        append(stringResource(R.string.contact_us))
                    }
                },
                modifier = Modifier.clickable(onClick = onContactUsClick)
            )
        }
    }
}

/**
 * The read-only cell: a light title over body text, stretched to the full cell width.
 */
@Composable
private fun ActionItem(title: String,
                       text: String,
                       modifier: Modifier = Modifier
){
    Column(modifier = modifier.fillMaxWidth()) {
        LabelLightText(
            text = title
        )
        Spacer(modifier = Modifier.height(4.dp))
        BodyText(
            text = text,
        )
    }
}

/**
 * Same shape as ActionItem, but the value is underlined and clickable. Only the value text
 * receives taps, not the title.
 */
@Composable
private fun ActionClickItem(title: String,
                            text: String,
                            onClick: () -> Unit,
                            modifier: Modifier = Modifier
){
    Column(modifier = modifier.fillMaxWidth()) {
        LabelLightText(
            text = title
        )
        Spacer(modifier = Modifier.height(4.dp))
        BodyText(
            text = text,
            modifier = Modifier.clickable(
                onClick = onClick
            ),
            style = TextStyle(textDecoration = TextDecoration.Underline)
        )
    }
}

/**
 * The status cell for unpaid entries. The first value is plain text. Only the underlined second
 * text next to it, 4 dp away, is clickable.
 */
@Composable
private fun ActionClickColorItem(
                        title: String,
                        text: String,
                        secondText: String,
                        onClick: () -> Unit,
                        modifier: Modifier = Modifier
){
    Column(modifier = modifier.fillMaxWidth()) {
        LabelLightText(
            text = title
        )
        Spacer(modifier = Modifier.height(4.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            BodyText(
                text = text,
            )
            Spacer(modifier = Modifier.width(4.dp))
            // BodyMainText presumably sets a different colour from the plain BodyText beside it.
            // Its own underline style marks it as the link.
            BodyMainText(
                text = secondText,
                modifier = Modifier.clickable(
                    onClick = onClick
                ),
                style = TextStyle(textDecoration = TextDecoration.Underline)
            )
        }
    }
}

/**
 * A value cell with an inline copy icon after the text. The whole text, including the icon, is one
 * tap target for onClick.
 */
@Composable
private fun ActionIconItem(title: String,
                           text: String,
                           onClick: () -> Unit,
                           modifier: Modifier = Modifier
){
    Column(modifier = modifier.fillMaxWidth()) {
        LabelLightText(
            text = title
        )
        Spacer(modifier = Modifier.height(4.dp))
        // The trailing space separates the id from the icon. appendInlineContent("copy") reserves
        // a slot that is filled from the map below with the same key.
        val annotatedText = buildAnnotatedString {
            append("$text ")
            appendInlineContent("copy")
        }
        // The key "copy" must match the one used in appendInlineContent, or the slot renders
        // empty. The map has no inputs, so a plain remember builds it only once.
        val inlineContent = remember {
            mapOf(
                "copy" to InlineTextContent(
                    Placeholder(14.sp, 14.sp, PlaceholderVerticalAlign.TextCenter)
                ) {
                    ImmutableImage(R.drawable.ic_copy, Modifier.fillMaxSize())
                }
            )
        }
        // The placeholder is sized 14 sp square, matching the 14 sp font, so the icon lines up
        // with the text height.
        Text(
            text = annotatedText,
            modifier = Modifier.clickable(onClick = onClick),
            color = FebTheme.colors.primaryText,
            fontSize = 14.sp,
            textAlign = TextAlign.Start,
            inlineContent = inlineContent,
            style = TextStyle()
        )
    }
}
/**
 * The public entry point. It resolves the transaction's from-type and builds a toolbar whose
 * overflow menu appears only for channel subscriptions or VIP entries with a cancelUrl. It then
 * delegates the body to MainContent, mapping the generic branch's type taps to the matching
 * navigation callback.
 */
@Composable
fun TransactionsDetailScreen(
    transactions: Transactions,
    currentOriUid: String,
    onBackClick: () -> Unit,
    onNavigateToChannelSub: () -> Unit,
    onNavigateToVip: () -> Unit = {},
    onNavigateToFebCoinCharge: () -> Unit = {},
    onNavigateToSpace: () -> Unit = {},
    onChannelClick: (String) -> Unit = {},
    onContactUsClick: () -> Unit = {},
    onOrderIdSelected: (String) -> Unit = {},
    onContinueUrlClick: (String) -> Unit = {},
    onCancelSubscription: (Transactions) -> Unit = {},
    model: TransactionsDetailViewModel = hiltViewModel()
){
    // The context is captured once, because the menu labels and the comparison of the picked label
    // both call getString outside of stringResource.
    val context = LocalContext.current

    // Only the top two corners are rounded, which suits a page drawn as a sheet rising from the
    // bottom.
    Surface(
        modifier = Modifier.fillMaxSize(),
        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
    ) {
        // This resolves the same from-type as BottomContent, and is also keyed on fromType only,
        // so the menu condition and labels stay in step with the body.
        val type = remember(transactions.fromType) {
            TransactionTypeUtils.getTransactionFromType(transactions.fromType)
        }
        ScaffoldDefault(
            title = stringResource(R.string.transactions_detail),
            onBackClick = onBackClick,
            actions = {
                if (type == TransactionFromType.CHANNEL_SUBSCRIBE ||
                    (type == TransactionFromType.VIP && transactions.cancelUrl.isNotBlank())
                ) {
                    // The open or closed state lives inside the conditional block. If the menu
                    // condition becomes false, the state leaves composition and the menu starts
                    // closed the next time it appears.
                    var showActions by remember { mutableStateOf(false) }
                    Box {
                        // The icon has no content description, so accessibility services get no
                        // label for this button.
                        IconButton(onClick = { showActions = true }) {
                            Icon(imageVector = Icons.Default.MoreVert, contentDescription = null)
                        }
                        // Remembered per type, so the list is rebuilt when the type changes and
                        // uses the strings of the locale at that time. The
                        // menu only shows for CHANNEL_SUBSCRIBE or for VIP with a non-blank
                        // cancelUrl, so the empty list branch is never shown.
                        val actions = remember(type) {
                            when (type) {
                                TransactionFromType.CHANNEL_SUBSCRIBE -> listOf(
                                    context.getString(R.string.cancel_subscription),
                                    context.getString(R.string.sub_manager)
                                )
                                TransactionFromType.VIP -> listOf(context.getString(R.string.cancel_subscription))
                                else -> emptyList()
                            }
                        }
                        if (showActions) {
                            // Picks are matched by their displayed label rather than by position.
                            // "Cancel subscription" passes the whole transaction to
                            // onCancelSubscription, and "sub manager" opens the channel
                            // subscription page. A label matching neither does nothing.
                            PopupActions(actions, true, { showActions = false }) { _, text ->
                                if (text == context.getString(R.string.cancel_subscription)) {
                                    onCancelSubscription(transactions)
                                } else if (text == context.getString(R.string.sub_manager)) {
                                    onNavigateToChannelSub()
                                }
                            }
                        }
                    }
                }
            },
            content = {
                MainContent(
                    transactions = transactions,
                    onContinueUrlClick = onContinueUrlClick,
                    onNavigateToChannelSub = onNavigateToChannelSub,
                    onChannelClick = onChannelClick,
                    onOrderIdSelected = onOrderIdSelected,
                    onFromTypeSelected = {
                        when (it) {
                            // These three from-types are no-ops here. In BottomContent,
                            // subscription and income cells navigate to the channel subscription
                            // page directly and never call onFromTypeSelected.
                            TransactionFromType.ALL,
                            TransactionFromType.CHANNEL_SUBSCRIBE,
                            TransactionFromType.CHANNEL_INCOME -> {}
                            // VIP, SPACE and FEBCOIN_CHARGE each go to their own page. These
                            // callbacks default to empty lambdas, so tapping does nothing unless
                            // the caller supplies them.
                            TransactionFromType.VIP -> onNavigateToVip()
                            TransactionFromType.SPACE -> onNavigateToSpace()
                            TransactionFromType.FEBCOIN_CHARGE -> onNavigateToFebCoinCharge()
                            // A channel-amount charge has no page of its own. It opens the current
                            // user's channel through onChannelClick, using currentOriUid.
                            TransactionFromType.CHANNEL_AMOUNT_CHARGE -> onChannelClick(currentOriUid)
                        }
                    },
                    onContactUsClick = onContactUsClick,
                    currentOriUid = currentOriUid,
                    modifier = Modifier.fillMaxSize()
                )
            }
        )
    }
}
