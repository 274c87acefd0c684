/*
 * Renders a filter chip, a paged grid of transaction cards and date headers, and a filter bottom
 * sheet, all reading filter state from TransactionsViewModel. The chip opens the sheet, where
 * choices only update the view model until OK calls doFilter. Tapping a type label on a card
 * updates the filter and runs it at once. TransactionsList flattens each Transactions row into
 * plain strings and flags before TransactionsItem draws it. TransactionsIcon and DescContent fill
 * the icon slot and the optional detail lines.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.transactions

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.IconButton
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.LazyPagingItems
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import com.android.resources.R
import com.soltetec.diskpanda.core.ui.BodyMainText
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.LabelLightText
import com.soltetec.diskpanda.core.ui.LabelText
import com.soltetec.diskpanda.core.ui.PagingLazyVerticalGrid
import com.soltetec.diskpanda.feature.account.api.model.TransactionFromType
import com.soltetec.diskpanda.feature.account.api.model.TransactionType
import com.soltetec.diskpanda.feature.account.api.model.TransactionTypeUtils
import com.soltetec.diskpanda.feature.account.api.model.Transactions
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BottomSheet2
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.ScaffoldDefault
import kotlinx.coroutines.flow.Flow
import com.soltetec.diskpanda.core.ui.UserAvatar
import com.soltetec.diskpanda.core.ui.AutoSizeText
import com.soltetec.diskpanda.core.ui.FilterTitle
import com.soltetec.diskpanda.core.ui.TextSelectFlowRow
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.core.common.TimeUtils
import com.soltetec.diskpanda.core.ui.toast.ToastUtils
import java.util.Locale

/**
 * The paged transaction history with its type filter. Copying, opening a detail, continuing an
 * unfinished payment and opening Feb Coin are handed to the caller.
 */
@Composable
fun TransactionsScreen(
    model: TransactionsViewModel,
    fromActivity: Boolean,
    onBackClick: () -> Unit,
    onNavigateToTransactionsDetail: (Transactions) -> Unit,
    onNavigateToFebCoin: () -> Unit,
    onContinueClick: (String) -> Unit,
    onCopyClick: (String) -> Unit,
) {
    val viewModel = model
    // Collection pauses while the lifecycle is below STARTED. The latest value drives both the
    // chip label and the sheet.
    val filterData by viewModel.filterData.collectAsStateWithLifecycle()
    // The store's pager rows are transactions mixed with date headers, so the items are untyped.
    @Suppress("UNCHECKED_CAST")
    val pagingItems = (viewModel.pager as Flow<PagingData<Any>>).collectAsLazyPagingItems()

    // The sheet flag is held with remember only, so it resets to closed if the activity is
    // recreated.
    val showBottomSheet = remember { mutableStateOf(false) }

    // fromActivity only changes where back leads, which onBackClick already decides; the screen
    // itself looks the same either way.
    ScaffoldDefault(
        title = stringResource(id = R.string.transactions),
        onBackClick = onBackClick,
        modifier = Modifier.fillMaxSize(),
        actions = {
            IconButton(onClick = onNavigateToFebCoin) {
                // The coin action in the top bar hands navigation to the caller.
                ImmutableImage(R.mipmap.ic_coin, Modifier.size(24.dp))
            }
        },
    ) {
        Column(modifier = Modifier
            .fillMaxSize()
            .background(FebTheme.colors.container)) {
            Box(modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp), contentAlignment = Alignment.TopStart) {
                // The whole chip is the tap target that opens the filter sheet.
                TypeContent(filterData.currentType, filterData.currentFromType, Modifier.clickable {
                    showBottomSheet.value = true
                })
            }
            // Taps on a card's labels filter immediately. The type label converts the item's raw
            // type string through TransactionTypeUtils, and each handler calls doFilter right
            // after updating.
            TransactionsList(pagingItems,
                onCopy = onCopyClick,
                onDetail = onNavigateToTransactionsDetail,
                onTypeClick = {
                    viewModel.updateType(TransactionTypeUtils.getTransactionType(it))
                    viewModel.doFilter()
                }, onFromType = {
                    viewModel.updateFromType(it)
                    viewModel.doFilter()
                }, onUrl = onContinueClick, Modifier.fillMaxSize())
        }
    }
    // While the sheet is open, type, source type and reset only update the view model. OK runs
    // doFilter and closes the sheet, while dismiss closes it without filtering.
    if (showBottomSheet.value) {
        filterData.let { data ->
            TransactionsFilterContent(data.currentType, data.typeList, {
                viewModel.updateType(it)
            }, {
                viewModel.updateFromType(it)
            }, {
                viewModel.resetDefaultFilter()
            }, {
                viewModel.doFilter()
                showBottomSheet.value = false
            }, {
                showBottomSheet.value = false
            })
        }
    }
}

@Composable
private fun TypeContent(type: TransactionType, fromType: TransactionFromType, modifier: Modifier = Modifier) {
    Row(modifier = modifier
        .background(MaterialTheme.colorScheme.background, MaterialTheme.shapes.medium)
        .border(width = 1.dp, color = FebTheme.colors.onContainer.copy(alpha = 0.2f), shape = MaterialTheme.shapes.medium)
        .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically) {
        // Both ALL gives the all-transactions text. Only the source type ALL gives the all prefix
        // plus the type title. Any specific source type shows its own title, and the type is not
        // shown.
        val text = if (fromType == TransactionFromType.ALL && type == TransactionType.ALL) {
            stringResource(R.string.all_transactions)
        } else if (fromType == TransactionFromType.ALL) {
            stringResource(R.string.all_with_space) + stringResource(type.title)
        } else {
            stringResource(fromType.title)
        }
        BodyText(text)
        Spacer(modifier = Modifier.width(4.dp))
        ImmutableImage(com.soltetec.diskpanda.R.mipmap.ic_down_arrow, Modifier.size(10.dp))
    }
}

@Composable
private fun TransactionsFilterContent(type: TransactionType, typeList: List<TransactionsFilterDataItem>,
                              typeChange: (TransactionType) -> Unit, fromTypeChange: (TransactionFromType) -> Unit,
                              resetClick: () -> Unit, applyClick: () -> Unit, dismissClick: () -> Unit,
                              modifier: Modifier = Modifier) {
    // The sheet lists the types, then the source types of the selected type, then the reset and OK
    // buttons, with 30dp of bottom padding.
    BottomSheet2(dismissClick) {
        LazyColumn(modifier = modifier
            .fillMaxWidth()
            .padding(start = 12.dp, end = 12.dp, bottom = 30.dp)) {
            item {
                FilterTitle("Incomes & Expenditures Type")
                // A chip is selected when its type equals the current type. Tapping a chip only
                // calls typeChange.
                TextSelectFlowRow(typeList, { it.type == type }, { stringResource(it.type.title) }, { typeChange(it.type) })
                LineLight()
            }
            // The second section uses the first entry whose type matches; if none matches, the
            // section is left out. Its chips use their own select and enable flags instead of
            // comparing against a passed value.
            typeList.find {
                it.type == type
            }?.let { selectedItem ->
                item {
                    FilterTitle("Transaction Type")
                    TextSelectFlowRow(selectedItem.list, { it.select }, { stringResource(it.fromType.title) },
                        { fromTypeChange(it.fromType) }, { it.enable })
                    LineLight()
                }
            }
            item {
                Spacer(modifier = Modifier.height(20.dp))
            }
            item {
                Row(modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically) {
                    // Reset and OK share the row equally through weight(1f). The click sits before
                    // the padding, so the padded area is tappable.
                    Text(text = stringResource(R.string.reset), modifier = Modifier
                        .border(width = 1.dp, color = MaterialTheme.colorScheme.primary, shape = MaterialTheme.shapes.medium)
                        .weight(1f)
                        .clickable { resetClick() }
                        .padding(vertical = 12.dp)
                        .wrapContentHeight(Alignment.CenterVertically), color = MaterialTheme.colorScheme.primary, textAlign = TextAlign.Center)
                    Spacer(modifier = Modifier.width(20.dp))
                    Text(text = stringResource(R.string.ok), modifier = Modifier
                        .background(MaterialTheme.colorScheme.primary, shape = MaterialTheme.shapes.medium)
                        .weight(1f)
                        .clickable { applyClick() }
                        .padding(vertical = 12.dp)
                        .wrapContentHeight(Alignment.CenterVertically), color = Color.White, textAlign = TextAlign.Center)
                }
            }
        }
    }
}

@Composable
private fun TransactionsList(items: LazyPagingItems<Any>, onCopy: (String) -> Unit, onDetail: (Transactions) -> Unit,
                             onTypeClick: (String) -> Unit, onFromType: (TransactionFromType) -> Unit,
                             onUrl: (String) -> Unit, modifier: Modifier = Modifier) {
    // Adaptive(400.dp) fits as many columns as allow each one at least 400dp: one column on a
    // 390dp-wide screen and two at 850dp wide. The span lambda gives a transaction one cell. Every
    // other position, including date header strings and unloaded slots that peek returns as null,
    // takes the full line.
    PagingLazyVerticalGrid(items, columns = GridCells.Adaptive(400.dp), contentPadding = PaddingValues(start = 16.dp, top = 5.dp, end = 16.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp), horizontalArrangement = Arrangement.spacedBy(16.dp), modifier = modifier, span = { position ->
            if (items.peek(position) is Transactions) GridItemSpan(1) else GridItemSpan(maxLineSpan)
        }) { item ->
        when (item) {
            is Transactions -> {
                // The avatar and name come from channelUser when present, otherwise from buyer,
                // otherwise an empty string.
                TransactionsItem(item.channelUser?.avatar ?: item.buyer?.avatar.orEmpty(), item.channelUser?.channel_name ?: item.buyer?.channel_name ?: "",
                    item.packageName, item.levelName, if (item.price != "0" && item.price.isNotBlank()) {
                        item.price
                    } else {
                        // Income is decided by string equality between the raw type and
                        // TransactionType.INCOME.serviceParam; any other value draws as an
                        // expense.
                        item.package_price
                    }, item.currency, item.type == TransactionType.INCOME.serviceParam, TransactionTypeUtils.getTransactionFromType(item.fromType), item.continueUrl,
                    item.orderId, item.vip, item.family, item.cancelled, if (item.after_amount != "0" && item.after_amount.isNotBlank()) {
                        item.after_amount
                    } else {
                        ""
                    }, item.platform, TimeUtils.formatTime(item.addTime * 1000, "MMM dd,yyyy HH:mm:ss"),
                    if (item.purchaseDate == 0L) {
                        ""
                    } else {
                        // Both times are stored in seconds and multiplied by 1000 to get
                        // milliseconds before formatting. A purchaseDate of 0 gives an empty
                        // string, which hides the payment-time line unless the item is cancelled.
                        TimeUtils.formatTime(item.purchaseDate * 1000, "MMM dd,yyyy HH:mm:ss")
                    }, {
                        // Copy hands the order id to the caller and then shows a short toast.
                        onCopy(item.orderId)
                        ToastUtils.showShort("Copied")
                    }, {
                        onTypeClick(item.type)
                    }, {
                        onFromType(TransactionTypeUtils.getTransactionFromType(item.fromType))
                    }, {
                        onUrl(item.continueUrl)
                    }, modifier = Modifier.clickable {
                        // Tapping the card as a whole opens the detail. The copy text and the
                        // underlined labels have their own click handlers for their taps.
                        onDetail(item)
                    })
            }

            is String -> {
                // String rows are the date headers that span the full width.
                Text(text = item, fontSize = 12.sp, color = FebTheme.colors.tertiaryText, modifier = Modifier.fillMaxWidth())
            }
        }
    }
}

@Composable
private fun DescContent(balance: String, paymentMethod: String, submissionTime: String, paymentTime: String,
                        continueUrl: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    Column(modifier = modifier.fillMaxWidth()) {
        // Each line is drawn only when its value is not blank, so blank fields leave no gap.
        if (balance.isNotBlank()) {
            Row(modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 5.dp),
                verticalAlignment = Alignment.CenterVertically) {
                LabelLightText(text = stringResource(id = R.string.balance))
                Spacer(modifier = Modifier.width(8.dp))
                LabelText(text = balance)
            }
        }
        if (paymentMethod.isNotBlank()) {
            Row(modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 5.dp),
                verticalAlignment = Alignment.CenterVertically) {
                LabelLightText(text = stringResource(id = R.string.payment_method))
                Spacer(modifier = Modifier.width(8.dp))
                LabelText(text = paymentMethod)
            }
        }
        if (submissionTime.isNotBlank()) {
            Row(modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 5.dp),
                verticalAlignment = Alignment.CenterVertically) {
                LabelLightText(text = stringResource(id = R.string.submission_time))
                Spacer(modifier = Modifier.width(8.dp))
                LabelText(text = submissionTime)
            }
        }
        if (paymentTime.isNotBlank()) {
            Row(modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 5.dp),
                verticalAlignment = Alignment.CenterVertically) {
                LabelLightText(text = stringResource(id = R.string.payment_time))
                Spacer(modifier = Modifier.width(8.dp))
                LabelText(text = paymentTime)
            }
        }
        // The continue button appears only for a non-blank continue url, and its click is
        // debounced. The click is placed before the background and padding, so the whole pill is
        // tappable.
        if (continueUrl.isNotBlank()) {
            Text(text = stringResource(id = R.string.continue_text), modifier = Modifier
                .debouncedClickable(onClick = onClick)
                .background(MaterialTheme.colorScheme.primary, shape = MaterialTheme.shapes.extraLarge)
                .padding(horizontal = 30.dp, vertical = 5.dp)
                .wrapContentHeight(), maxLines = 1, style = TextStyle(textAlign = TextAlign.Center, fontWeight = FontWeight.Bold, fontSize = 14.sp, color = Color.White))
        }
    }
}

/**
 * Picks the icon by source type. In the VIP branch, family == 1 selects the family icon and any
 * other value selects the VIP icon.
 */
@Composable
fun TransactionsIcon(avatar: String, username: String, fromType: TransactionFromType,
                     vip: Int, family: Int, title: String, modifier: Modifier = Modifier) {
    when (fromType) {
        /*充值金币*/
        TransactionFromType.FEBCOIN_CHARGE -> {
            ImmutableImage(com.soltetec.diskpanda.R.mipmap.ic_transactions_febcoin, modifier)
        }

        TransactionFromType.VIP -> {
            if (family == 1) {
                ImmutableImage(com.soltetec.diskpanda.R.mipmap.ic_transactions_family, modifier)
            } else {
                /*普通VIP*/
                ImmutableImage(com.soltetec.diskpanda.R.mipmap.ic_transactions_vip, modifier)
            }
        }

        TransactionFromType.SPACE -> {
            // Shows the first word of the title as the icon
            val firstWord = remember(title) { title.split(" ").firstOrNull().orEmpty() }
            Box(modifier = modifier
                .background(MaterialTheme.colorScheme.primary.copy(alpha = 0.1f), CircleShape), contentAlignment = Alignment.Center) {
                // The first word is split on single spaces and uppercased with Locale.ROOT, so the
                // result does not vary with the device language. For example, "Pro 2TB" becomes
                // PRO, and a title that starts with a space gives an empty badge.
                Text(text = firstWord.uppercase(Locale.ROOT), color = MaterialTheme.colorScheme.primary, fontSize = 18.sp, fontWeight = FontWeight.Bold)
            }
        }

        // Channel income and subscription both show the other party's avatar, drawn from the name
        // and avatar url.
        TransactionFromType.CHANNEL_INCOME -> {
            UserAvatar(username, avatar, modifier)
        }

        TransactionFromType.CHANNEL_SUBSCRIBE -> {
            UserAvatar(username, avatar, modifier)
        }

        // These two branches draw nothing, so the 44dp icon slot takes no space and only the 8dp
        // spacer comes before the text.
        TransactionFromType.CHANNEL_AMOUNT_CHARGE -> {
            //no-op
        }

        TransactionFromType.ALL -> {
            //no-op
        }
    }
}
/**
 * Draws one card: icon, title and signed amount on top, then the income or expense label and the
 * source label, optional detail lines, and the order id with a copy action.
 */
@Composable
private fun TransactionsItem(channelAvatar: String, channelName: String, packageName: String, levelName: String,
                     price: String, currency: String, isIncome: Boolean, fromType: TransactionFromType,
                     continueUrl: String, orderId: String, vip: Int, family: Int, cancelled: Int, afterAmount: String,
                     platform: String, addTime: String, purchaseDate: String, onCopy: () -> Unit,
                     onTypeClick: () -> Unit, onFromTypeClick: () -> Unit, onContinue: () -> Unit, modifier: Modifier = Modifier) {
    Column(modifier = modifier
        .fillMaxWidth()
        .background(MaterialTheme.colorScheme.background, MaterialTheme.shapes.medium)
        .border(width = 1.dp, color = FebTheme.colors.onContainer.copy(alpha = 0.2f), shape = MaterialTheme.shapes.medium)) {
        Row(modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp),
            verticalAlignment = Alignment.CenterVertically) {
            TransactionsIcon(channelAvatar, channelName, fromType, vip, family, packageName,
                Modifier.size(44.dp))
            Spacer(modifier = Modifier.width(8.dp))
            Column(modifier = Modifier.fillMaxWidth()) {
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Row(modifier = Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically) {
                        // Charge source types prefix the title with a plus; for example, a coin
                        // charge named "100 Coins" shows +100 Coins.
                        val title = if (fromType == TransactionFromType.FEBCOIN_CHARGE || fromType == TransactionFromType.CHANNEL_AMOUNT_CHARGE) {
                            "+$packageName"
                        } else {
                            packageName
                        }
                        // The title can shrink (weight with fill = false) but stays on one line,
                        // leaving room for the level name in parentheses.
                        BodyText(title, Modifier.weight(1f, fill = false), fontWeight = FontWeight.Bold, maxLines = 1)
                        if (levelName.isNotBlank()) {
                            Spacer(modifier = Modifier.width(3.dp))
                            LabelLightText("($levelName)")
                        }
                    }
                    Spacer(modifier = Modifier.width(5.dp))
                    // Income outside the charge types shows + in the error color, with a coin icon
                    // in place of the currency when currency is exactly "febcoin". Income of a
                    // charge type and all expenses show - in the primary text color. For example,
                    // an expense with currency USD and price 5 shows -USD 5.
                    if (isIncome) {
                        if (fromType != TransactionFromType.FEBCOIN_CHARGE && fromType != TransactionFromType.CHANNEL_AMOUNT_CHARGE) {
                            if (currency == "febcoin") {
                                Row(verticalAlignment = Alignment.CenterVertically) {
                                    Text(text = "+$price", color = MaterialTheme.colorScheme.error, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                                    Spacer(modifier = Modifier.width(3.dp))
                                    ImmutableImage(com.soltetec.diskpanda.R.mipmap.ic_coin, Modifier.size(18.dp))
                                }
                            } else {
                                Text(text = "+$currency $price", color = MaterialTheme.colorScheme.error, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                            }
                        } else {
                            Text(text = "-$currency $price", color = FebTheme.colors.primaryText, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                        }
                    } else {
                        if (currency == "febcoin") {
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                Text(text = "-$price", color = FebTheme.colors.primaryText, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                                Spacer(modifier = Modifier.width(3.dp))
                                ImmutableImage(com.soltetec.diskpanda.R.mipmap.ic_coin, Modifier.size(18.dp))
                            }
                        } else {
                            Text(text = "-$currency $price", color = FebTheme.colors.primaryText, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                        }
                    }
                }
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    // The first underlined label reads incomes or expenditures according to
                    // isIncome, and tapping it filters by the card's raw type.
                    val typeText = stringResource(if (isIncome) R.string.incomes else R.string.expenditures)
                    Text(text = typeText, fontSize = 12.sp, color = FebTheme.colors.tertiaryText,
                        textDecoration = TextDecoration.Underline, modifier = Modifier.clickable {
                            onTypeClick()
                        })
                    Text(text = " · ", fontSize = 12.sp, color = FebTheme.colors.tertiaryText)
                    val fromTypeTitle = stringResource(fromType.title)
                    // Unpaid VIP orders still carry a continue url
                    val unpaidText = if (fromType == TransactionFromType.VIP && continueUrl.isNotBlank()) {
                        stringResource(R.string.unpaid)
                    } else {
                        ""
                    }
                    // Tapping this label filters by the card's source type through
                    // onFromTypeClick.
                    Text(text = "$fromTypeTitle $unpaidText", fontSize = 12.sp, color = FebTheme.colors.tertiaryText,
                        textDecoration = TextDecoration.Underline, modifier = Modifier.clickable {
                            onFromTypeClick()
                        })
                }
            }
        }
        // A cancelled order (cancelled == 1) shows the canceled text in the payment-time line even
        // when purchaseDate is empty, which also keeps that line visible.
        val paymentTime = if (cancelled == 1) {
            stringResource(R.string.canceled)
        } else {
            purchaseDate
        }
        // The negative y offset only moves drawing 7dp up toward the header. The measured height
        // is unchanged, so the divider stays where the unshifted column ends.
        DescContent(afterAmount, platform, addTime, paymentTime, continueUrl, onContinue, Modifier
            .padding(horizontal = 12.dp)
            .offset(y = (-7).dp))
        LineLight()
        Row(modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically) {
            LabelLightText(stringResource(R.string.order_id))
            // The order id shrinks from 12sp down to 8sp to stay on one line within the width left
            // beside the label and the copy text.
            AutoSizeText(" $orderId", Modifier.weight(1f), minFontSize = 8.sp, maxFontSize = 12.sp, maxLines = 1)
            BodyMainText(stringResource(R.string.copy), Modifier.clickable(onClick = onCopy))
        }
    }
}
