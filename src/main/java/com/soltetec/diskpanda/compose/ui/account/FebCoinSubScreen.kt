/*
 * Renders the monthly coin subscription screen: a title bar, a grid of coin packages, a computed
 * service fee, a subscribe button, and a service description with a link to manage subscriptions
 * in the store. All state comes from FebCoinSubViewModel. coinList feeds the grid, toggleSelect
 * changes the selection, selectCoin drives the fee line and the button, and startPay begins
 * payment with the chosen product_id. When paySucceed turns true, the screen invokes paySuccess.
 * The model's loading, refresh and error flags wrap the content, and a failed load retries through
 * getPackageList.
 */
package com.soltetec.diskpanda.compose.ui.account

import android.content.Intent
import android.net.Uri

import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.compose.base.BodyLightText
import com.soltetec.diskpanda.compose.base.BodyText
import com.soltetec.diskpanda.compose.base.LabelLightText
import com.soltetec.diskpanda.compose.base.LabelSecondText
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.compose.ui.common.CommonTitleBar
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.LoadingContent
import com.soltetec.diskpanda.compose.ui.common.LoadingDialogContainer
import com.soltetec.diskpanda.model.Coin
import com.soltetec.diskpanda.utils.getActivity
import com.soltetec.diskpanda.utils.tool.ToastUtils

import java.math.BigDecimal

/**
 * Navigation entry point. A completed payment and the back button both end the same way, by
 * popping the back stack to the previous destination.
 */
@Composable
fun FebCoinSubScreen(text: String? = "", navigator: DestinationsNavigator) {
    FebCoinSubScreenContent(
        paySuccess = { navigator.popBackStack() },
        backClick = { navigator.popBackStack() }
    )
}

@Composable
fun FebCoinSubScreenContent(paySuccess: () -> Unit, backClick: () -> Unit){
    // hiltViewModel scopes the model to the current navigation back stack entry, so selection and
    // payment state outlive recomposition and configuration changes while this destination stays
    // on the stack.
    val model: FebCoinSubViewModel = hiltViewModel()
    val context = LocalContext.current
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED and
    // resumes with the latest value afterwards.
    val paySucceed = model.paySucceed.collectAsStateWithLifecycle()
    // Keying the effect on the value means it restarts only when the value changes, not on every
    // recomposition. The callback therefore fires once for each switch to true, and a false value
    // does nothing.
    LaunchedEffect(paySucceed.value) {
        if (paySucceed.value) {
            paySuccess.invoke()
        }
    }
    Surface(modifier = Modifier.fillMaxSize()) {
        LoadingDialogContainer(
            model.loading,
            { model.loading = true }
        ) {
            Column(
                Modifier
                    .fillMaxSize()
                    .background(color = MaterialTheme.colorScheme.background),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                CommonTitleBar(
                    stringResource(com.android.resources.R.string.feb_coins),
                    Modifier.background(color = MaterialTheme.colorScheme.background),
                    onBackClick = { backClick() }
                )
                // The package list, selection and default position flows are collected inside the
                // content lambda, so they are read only when that lambda is composed. onRetry asks
                // the model to request the package list again.
                LoadingContent(
                    model.refresh,
                    false,
                    model.error,
                    Modifier.fillMaxSize(),
                    onRetry = {
                        model.getPackageList()
                    },
                    content = {
                        val coinList = model.coinList.collectAsStateWithLifecycle()
                        val selectCoin = model.selectCoin.collectAsStateWithLifecycle()
                        val defaultPosition =
                            model.defaultPosition.collectAsStateWithLifecycle()
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(horizontal = 16.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            //Subscription Term
                            Box (
                                Modifier
                                    .fillMaxWidth()
                                    .padding(vertical = 12.dp), contentAlignment = Alignment.TopStart) {
                                // Both texts share one Box and are pinned to opposite edges with
                                // align, giving a label-and-value row without needing a Row or
                                // weights.
                                BodyText(
                                    text = stringResource(id = com.android.resources.R.string.subscription_period),
                                    modifier = Modifier.align(Alignment.CenterStart),
                                    fontWeight = FontWeight.Bold
                                )
                                BodyLightText(
                                    text = stringResource(id = com.android.resources.R.string.monthly),
                                    modifier = Modifier.align(Alignment.CenterEnd)
                                )
                            }
                            LineLight()
                            Spacer(Modifier.height(12.dp))
                            BodyText(
                                text = stringResource(id = com.android.resources.R.string.recharge_amount),
                                modifier = Modifier,
                                fontWeight = FontWeight.Bold
                            )
                            Spacer(Modifier.height(12.dp))
                            // weight with fill = false lets the grid take at most the height left
                            // after the unweighted children are measured, and shrink to its
                            // content when the list is short. The fee line, button and description
                            // below therefore keep their space, and a long list scrolls inside the
                            // grid.
                            PackageListContent(
                                selectPosition = defaultPosition.value,
                                list = coinList.value,
                                itemClick = { coin ->
                                    model.toggleSelect(coin)
                                },
                                modifier = Modifier.weight(1f, fill = false)
                            )
                            Spacer(Modifier.height(12.dp))
                            LineLight()
                            Spacer(Modifier.height(16.dp))
                            //Calculate the handling fee
                            selectCoin.value?.let {
                                // Only the "$" sign is stripped before parsing. For example, a
                                // price of "$9.99" becomes "9.99".
                                var fee = it.price?.replace("$", "")
                                val price = fee?.toBigDecimalOrNull()
                                // price is null when the coin has no price or the stripped text is
                                // not a valid decimal, and in that case no fee line is shown at
                                // all.
                                if (price != null) {
                                    // BigDecimal multiplication keeps the sum of both scales and
                                    // does not round. Tracing "9.99": 9.99 × 0.3 = 2.997 at scale
                                    // 3, giving "US$2.997/Month service fee".
                                    fee = "US$" + price
                                        .multiply(BigDecimal("0.3")) + "/Month service fee"
                                    LabelSecondText(
                                        fee, modifier = Modifier.align(Alignment.CenterHorizontally)
                                    )
                                }
                            }
                            Spacer(Modifier.height(12.dp))
                            //Subscribe Button
                            if (selectCoin.value != null) {
                                // The button exists only while a package is selected. With a price
                                // of "$9.99" the label reads "Subscribe US$9.99/Month", because
                                // "US" is prepended directly to the stored price.
                                Text(
                                    text = "Subscribe US" + selectCoin.value!!.price + "/Month",
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .clickable {
                                            // Payment starts only when an Activity can be obtained
                                            // from the composition's context. Otherwise the tap
                                            // does nothing. A null product_id is passed to
                                            // startPay as an empty string.
                                            val activity = context.getActivity()
                                            if (activity != null) {
                                                model.startPay(activity, selectCoin.value!!.product_id ?: "")
                                            }
                                        }
                                        .background(
                                            color = MaterialTheme.colorScheme.primary,
                                            shape = MaterialTheme.shapes.extraLarge
                                        )
                                        .padding(vertical = 12.dp)
                                        .wrapContentHeight(),
                                    fontSize = 16.sp,
                                    textAlign = TextAlign.Center,
                                    color = Color.White,
                                    fontWeight = FontWeight.Bold,
                                )
                            }
                            Spacer(Modifier.height(20.dp))
                            // The text is built from four styled runs: a bold heading, the
                            // description body, the underlined "Manage " link and the closing
                            // words. Only the link run is covered by the MANAGE string annotation
                            // that the click handler looks for.
                            val annotatedText = buildAnnotatedString {
                                withStyle(
                                    style = SpanStyle(
                                        color = FebTheme.colors.secondaryText,
                                        fontWeight = FontWeight.Bold,
                                        fontSize = 13.sp
                                    )
                                ) {
                                    append("Service Description\n")
                                }
                                withStyle(
                                    style = SpanStyle(
                                        color = FebTheme.colors.secondaryText,
                                        fontSize = 13.sp
                                    )
                                ) {
                                    append(
                                        "The Automatic Recharge Service is an intelligent " +
                                                "recharge feature introduced by our platform to " +
                                                "enhance the user experience. After enabling " +
                                                "automatic recharge, the system will automatically " +
                                                "complete recharge operations based on the rules " +
                                                "set by the user. Users can modify or cancel the " +
                                                "automatic recharge settings at any time.\n" +
                                                "The automatic recharge service itself is free, " +
                                                "but different payment methods may incur " +
                                                "corresponding handling fees. The handling fee " +
                                                "standard is subject to the amount displayed " +
                                                "at the time of payment.\n" +
                                                "Subscriptions can be canceled at any time. After cancellation, the previously recharged balance will not be affected.\n"
                                    )
                                }
                                //Point Manage
                                pushStringAnnotation(
                                    tag = "MANAGE",
                                    annotation = "Manage "
                                )
                                // The styled run sits between pushStringAnnotation and pop, so the
                                // annotation spans exactly the characters of "Manage " and nothing
                                // around them.
                                withStyle(
                                    style = SpanStyle(
                                        color = MaterialTheme.colorScheme.primary,
                                        fontWeight = FontWeight.Bold,
                                        textDecoration = TextDecoration.Underline,
                                        fontSize = 13.sp,
                                    )
                                ) {
                                    append("Manage ")
                                }
                                // pop closes the annotation opened above. Without it, the
                                // annotation would also cover "your subscriptions." and make those
                                // words open the store page as well.
                                pop()
                                withStyle(
                                    style = SpanStyle(
                                        color = FebTheme.colors.secondaryText,
                                        fontSize = 13.sp
                                    )
                                ) {
                                    append("your subscriptions.")
                                }
                            }
                            // ClickableText reports the character offset that was tapped. Querying
                            // the range offset..offset returns the annotations covering that
                            // character, so taps anywhere outside "Manage " get an empty list and
                            // are ignored.
                            ClickableText(
                                text = annotatedText,
                                modifier = Modifier.fillMaxWidth(),
                                onClick = { offset ->
                                    val annotations =
                                        annotatedText.getStringAnnotations(
                                            tag = "MANAGE",
                                            start = offset,
                                            end = offset
                                        )
                                    annotations.firstOrNull()
                                        ?.let {
                                            // ACTION_VIEW with an https URI lets the system choose
                                            // a handler for the subscriptions page, such as the
                                            // store app or a browser.
                                            val intent = Intent(Intent.ACTION_VIEW)
                                            intent.data = Uri.parse(
                                                "https://play.google.com/store/account/subscriptions"
                                            )
                                            // startActivity throws when no installed app can
                                            // handle the intent. Any exception here is caught and
                                            // shown as a short toast instead of propagating out of
                                            // the click handler.
                                            try {
                                                context.startActivity(intent)
                                            } catch (e: Exception) {
                                                ToastUtils.showShort("Can't open google play store.")
                                            }
                                        }
                                }
                            )
                            Spacer(Modifier.height(16.dp))
                        }
                    },
                )
            }
        }
    }
}

/**
 * Lays out the coin packages in a scrollable grid and reports taps through itemClick. Each cell's
 * highlight is read from the coin's own select flag, while selectPosition is used only for the
 * initial scroll.
 */
@Composable
private fun PackageListContent(
    selectPosition: Int,
    list: List<Coin>,
    itemClick: (Coin) -> Unit,
    modifier: Modifier = Modifier,
) {
    val state = rememberLazyGridState()
    // Keyed on Unit, this scroll runs once when the grid first enters composition. A later change
    // to selectPosition does not scroll again. The value is used as an item index into list.
    LaunchedEffect(Unit) {
        state.scrollToItem(selectPosition)
    }
    // Adaptive(100.dp) fits as many columns as possible, each at least 100dp wide, with the count
    // computed as (width + spacing) / (100 + spacing), and at least one. For example, a 328dp-wide
    // grid with 12dp spacing gets (328 + 12) / 112 = 3 columns.
    LazyVerticalGrid(
        columns = GridCells.Adaptive(100.dp),
        modifier = modifier.fillMaxWidth(),
        state = state,
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Keying cells by product_id ties each cell's identity to its product across list updates,
        // with a null id mapped to an empty string. Each cell strips "Febcoins" from product_name
        // and trims it, so "500 Febcoins" shows as "500", and prefixes the price with "US", so
        // "$4.99" becomes "US$4.99".
        items(
            count = list.size,
            key = {
                list[it].product_id ?: ""
            },
            contentType = {
                null
            },
            itemContent = {
                val coin = list[it]
                val selected = coin.select
                var amount = coin.product_name ?: ""
                amount = amount.replace("Febcoins", "").trim()
                val usd = "US" + (coin.price ?: "")
                FebCoinPackageListItem(
                    selected,
                    amount,
                    usd,
                    Modifier.clickable {
                        // The tap only forwards the coin. The highlight changes after the model
                        // supplies a list whose items carry updated select flags.
                        itemClick(coin)
                    }
                )
            }
        )
    }
}

/**
 * Draws one package card, with a coin icon and the amount on the first line and the price centred
 * below. The outer Box lets a selection badge overlay the card's bottom-end corner when select is
 * true.
 */
@Composable
fun FebCoinPackageListItem(
    select: Boolean,
    coinAmount: String,
    usd: String,
    modifier: Modifier = Modifier,
) {
    // Selected packages get a tinted border and background, others a plain container border
    val itemModifier = if (select) {
        // border and background each take the shape themselves. The trailing clip limits what is
        // drawn inside the card, including the badge, to the same rounded outline.
        modifier
            .border(
                1.dp,
                MaterialTheme.colorScheme.primary.copy(alpha = 0.5f),
                MaterialTheme.shapes.small
            )
            .background(
                MaterialTheme.colorScheme.primary.copy(alpha = 0.1f),
                MaterialTheme.shapes.small
            )
            .clip(MaterialTheme.shapes.small)
    } else {
        modifier
            .border(1.dp, FebTheme.colors.container, MaterialTheme.shapes.small)
            .clip(MaterialTheme.shapes.small)
    }
    // fillMaxWidth stretches every card to its grid cell's width, so cards in a row line up
    // regardless of how long the amount text is.
    Box(itemModifier.fillMaxWidth()) {
        Column(
            Modifier
                .fillMaxWidth()
                .padding(vertical = 12.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                ImmutableImage(R.mipmap.ic_coin, Modifier.size(22.dp))
                Spacer(Modifier.width(2.dp))
                BodyText(coinAmount, fontWeight = FontWeight.Bold)
            }
            Spacer(Modifier.height(3.dp))
            LabelLightText(usd)
        }
        // The badge is declared after the Column, so it is drawn on top of the amount and price
        // and stays inside the clipped outline.
        if (select) {
            ImmutableImage(
                R.mipmap.ic_package_select,
                Modifier
                    .size(28.dp)
                    .align(Alignment.BottomEnd)
            )
        }
    }
}
