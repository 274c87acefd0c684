/*
 * A Compose screen for picking a monthly coin subscription package and starting its payment.
 * FebCoinSubScreen reads the view model's state flows and passes their values, plus view model
 * callbacks, to the stateless FebCoinSubScreenContent. That content lays out the period header, a
 * grid of packages from PackageListContent, the fee line, the subscribe button and a link to the
 * Play Store subscriptions page. Tapping a tile calls toggleSelect. Tapping the button finds the
 * hosting Activity through getActivity and calls startPay with the selected product id. Toast
 * messages and payment success flow back out through the onToast and paySuccess callbacks.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.febcoinsub

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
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
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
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
import com.android.resources.R as commonR
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.model.Coin
import com.soltetec.diskpanda.core.ui.BodyLightText
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.DevicePreviews
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LabelLightText
import com.soltetec.diskpanda.core.ui.LabelSecondText
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.LoadingContent
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.ScaffoldDefault
import com.soltetec.diskpanda.core.ui.itemsWithStableKeys
import com.soltetec.diskpanda.feature.account.impl.R
import java.math.BigDecimal

/**
 * Draws one package tile. Selection is only drawn here, as a tinted border, a tinted background
 * and a badge. The tap handler arrives through the modifier from PackageListContent.
 */
@Composable
fun FebCoinPackageListItem(
    isSelected: Boolean,
    coinAmount: String,
    usd: String,
    modifier: Modifier = Modifier
) {
    // The caller's modifier starts the chain, so its clickable wraps the whole styled tile. The
    // border, background and clip are applied after it and use the same small shape, so both
    // states keep the same outline.
    val itemModifier = if (isSelected) {
        modifier
            .border(1.dp, MaterialTheme.colorScheme.primary.copy(alpha = 0.5f), MaterialTheme.shapes.small)
            .background(MaterialTheme.colorScheme.primary.copy(alpha = 0.1f), MaterialTheme.shapes.small)
            .clip(MaterialTheme.shapes.small)
    } else {
        modifier
            .border(1.dp, FebTheme.colors.container, MaterialTheme.shapes.small)
            .clip(MaterialTheme.shapes.small)
    }

    // A Box is used so the selection badge can sit in the bottom-end corner on top of the centred
    // column without moving it.
    Box(
        modifier = itemModifier
            .fillMaxWidth()
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 12.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The coin icon and amount share one row, with the amount in bold. The price label
            // sits below them.
            Row(verticalAlignment = Alignment.CenterVertically) {
                ImmutableImage(
                    R.mipmap.ic_coin,
                    modifier = Modifier.size(22.dp)
                )

                Spacer(modifier = Modifier.width(2.dp))
                BodyText(coinAmount, fontWeight = FontWeight.Bold)
            }
            Spacer(modifier = Modifier.height(3.dp))
            LabelLightText(usd)
        }
        // The badge is only composed for the selected tile, so unselected tiles keep their whole
        // area free of overlays.
        if (isSelected) {
            ImmutableImage(
                R.mipmap.ic_package_select,
                modifier = Modifier
                    .size(28.dp)
                    .align(Alignment.BottomEnd)
            )
        }
    }
}

/**
 * This is the stateful entry point. It turns view model flows into Compose state and forwards
 * events, leaving layout to FebCoinSubScreenContent.
 */
@Composable
fun FebCoinSubScreen(
    paySuccess: () -> Unit,
    backClick: () -> Unit,
    onToast: (String) -> Unit,
    viewModel: FebCoinSubViewModel
) {
    val context = LocalContext.current

    // The effect is keyed on the flow object, so collection starts once on entering composition.
    // It restarts only if a different flow instance is exposed. Each emitted string goes to
    // onToast.
    LaunchedEffect(viewModel.toastEvent) {
        viewModel.toastEvent.collect { onToast(it) }
    }

    val paySucceed by viewModel.paySucceed.collectAsState()
    // The effect reruns whenever paySucceed changes, and paySuccess fires only when the new value
    // is true. It also fires again if this composable re-enters composition while the flag is
    // still true.
    LaunchedEffect(paySucceed) {
        if (paySucceed) paySuccess()
    }

    val refresh by viewModel.refresh.collectAsState()
    val loading by viewModel.loading.collectAsState()
    val error by viewModel.error.collectAsState()
    val coinList by viewModel.coinList.collectAsState()
    val selectCoin by viewModel.selectCoin.collectAsState()
    val defaultPosition by viewModel.defaultPosition.collectAsState()

    // The arguments are positional, so their order must match FebCoinSubScreenContent's parameter
    // list. getPackageList serves as the retry action, and the pay lambda adapts startPay to the
    // (Activity, String) shape.
    FebCoinSubScreenContent(
        refresh,
        loading,
        error,
        coinList,
        selectCoin,
        defaultPosition,
        backClick,
        viewModel::getPackageList,
        viewModel::toggleSelect,
        { activity, packageId -> viewModel.startPay(activity, packageId) },
        onToast
    )

}

/**
 * This composable is stateless: every value and action comes in as a parameter. That is what lets
 * the preview below render it with fixed data and no view model.
 */
@Composable
fun FebCoinSubScreenContent(
    refresh: Boolean,
    loading: Boolean,
    error: String,
    coinList: List<Coin>,
    selectCoin:Coin?,
    defaultPosition: Int,
    backClick: () -> Unit,
    onRetry: () -> Unit,
    onToggleSelect: (Coin) -> Unit,
    onStartPay: (Activity, String) -> Unit,
    onToast: (String) -> Unit,
    modifier: Modifier = Modifier,
){
    val context = LocalContext.current
    Surface(modifier = modifier.fillMaxSize()){
        LoadingDialogContainer(loading, {}) {
            ScaffoldDefault(
                stringResource(commonR.string.feb_coins),
                backClick,
                Modifier.fillMaxSize()
            ) {
                // The list area is handed to LoadingContent together with refresh, error and
                // onRetry. The column below is the content it shows.
                LoadingContent(
                    refresh,
                    false,
                    error,
                    Modifier.fillMaxSize(),
                    onRetry = onRetry
                ){
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(horizontal = 16.dp)
                    ) {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 12.dp)
                        ) {
                            BodyText(
                                stringResource(commonR.string.subscription_period),
                                modifier = Modifier.align(Alignment.CenterStart),
                                fontWeight = FontWeight.Bold
                            )
                            BodyLightText(
                                stringResource(commonR.string.monthly),
                                Modifier.align(Alignment.CenterEnd)
                            )
                        }
                        LineLight()
                        Spacer(modifier = Modifier.height(12.dp))
                        BodyText(stringResource(commonR.string.recharge_amount), fontWeight = FontWeight.Bold)
                        Spacer(modifier = Modifier.height(12.dp))
                        // Modifier.weight(1f) gives the grid whatever height is left in the
                        // column. The fee line, button and link below therefore stay on screen,
                        // and the grid scrolls inside its own bounds.
                        PackageListContent(
                            defaultPosition,
                            coinList,
                            onToggleSelect,
                            Modifier.weight(1f)
                        )
                        Spacer(modifier = Modifier.height(12.dp))
                        LineLight()
                        Spacer(modifier = Modifier.height(16.dp))
                        // The fee line is only considered while a package is selected. With no
                        // selection, nothing is computed or shown in this spot.
                        if (selectCoin != null) {
                            // Service fee shown is 30% of the package price
                            val serviceFee = remember(selectCoin) {
                                // The "$" is stripped before parsing because BigDecimal rejects
                                // it; a null price or any other non-numeric text gives no fee and
                                // the fee line is left out. For a price of "$2.99" the fee is
                                // 2.99 × 0.3 = 0.897, and toString keeps all three decimals
                                // because no rounding or scale is applied.
                                selectCoin.price?.replace("$", "")?.toBigDecimalOrNull()
                                    ?.multiply(BigDecimal("0.3"))?.toString()
                            }
                            if (serviceFee != null) {
                                LabelSecondText(
                                    stringResource(commonR.string.feb_coin_sub_service_fee_month, serviceFee),
                                    Modifier.align(Alignment.CenterHorizontally)
                                )
                            }
                        }
                        Spacer(modifier = Modifier.height(12.dp))
                        // The button's label uses the selected price with "$" removed, so "$4.99"
                        // is inserted as "4.99". A null price inserts an empty string. The
                        // clickable comes before the background and padding, so the whole padded
                        // pill responds to taps.
                        if (selectCoin != null) {
                            Text(
                                text = stringResource(
                                    commonR.string.feb_coin_subscribe_month,
                                    selectCoin.price?.replace("$", "") ?: ""
                                ),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable {
                                        // Payment needs an Activity, so the context is unwrapped
                                        // first. If no Activity is found, the tap does nothing. A
                                        // null product_id is passed on as an empty string.
                                        val activity = context.getActivity()
                                        if (activity != null) {
                                            onStartPay(activity, selectCoin.product_id ?: "")
                                        }
                                    }
                                    .background(MaterialTheme.colorScheme.primary, MaterialTheme.shapes.extraLarge)
                                    .padding(vertical = 12.dp)
                                    .wrapContentHeight(),
                                color = Color.White,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold,
                                textAlign = TextAlign.Center
                            )
                        }
                        Spacer(modifier = Modifier.height(20.dp))
                        // The notice is built from four string resources. Only the "manage"
                        // segment is styled as a link.
                        val annotatedString = buildAnnotatedString {
                            withStyle(
                                SpanStyle(
                                    color = FebTheme.colors.secondaryText,
                                    fontSize = 13.sp,
                                    fontWeight = FontWeight.Bold
                                )
                            ) {
                                append(stringResource(commonR.string.feb_coin_sub_service_desc_title))
                            }
                            withStyle(SpanStyle(color = FebTheme.colors.secondaryText, fontSize = 13.sp)) {
                                append(stringResource(commonR.string.feb_coin_sub_service_desc_content))
                            }
                            // Everything appended between this push and the pop() below carries
                            // the MANAGE tag. That is how the click handler tells the link from
                            // the surrounding text.
                            pushStringAnnotation(tag = "MANAGE", annotation = "Manage ")
                            withStyle(
                                SpanStyle(
                                    color = MaterialTheme.colorScheme.primary,
                                    fontSize = 13.sp,
                                    fontWeight = FontWeight.Bold,
                                    textDecoration = TextDecoration.Underline
                                )
                            ) {
                                append(stringResource(commonR.string.feb_coin_sub_manage))
                            }
                            pop()
                            withStyle(SpanStyle(color = FebTheme.colors.secondaryText, fontSize = 13.sp)) {
                                append(stringResource(commonR.string.feb_coin_sub_your_subscriptions))
                            }
                        }
                        // onClick receives the character offset of the tap. The range lookup at
                        // that single offset returns the MANAGE annotation only when the tapped
                        // character lies inside the link, so taps elsewhere are ignored.
                        ClickableText(
                            text = annotatedString,
                            modifier = Modifier.fillMaxWidth(),
                            onClick = { offset ->
                                if (annotatedString.getStringAnnotations("MANAGE", offset, offset).firstOrNull() != null) {
                                    // An ACTION_VIEW intent opens the store's subscription
                                    // management URL. If no installed app can handle it,
                                    // startActivity throws, and the catch shows the
                                    // cant_open_google_play toast instead of crashing.
                                    val intent = Intent(Intent.ACTION_VIEW)
                                    intent.data = Uri.parse("https://play.google.com/store/account/subscriptions")
                                    try {
                                        context.startActivity(intent)
                                    } catch (e: Exception) {
                                        onToast(context.getString(commonR.string.cant_open_google_play))
                                    }
                                }
                            }
                        )
                        Spacer(modifier = Modifier.height(16.dp))
                    }
                }
            }
        }
    }
}

/**
 * The preview renders seven sample packages with the first one selected and defaultPosition 0. All
 * callbacks are no-ops, so taps in the preview do nothing.
 */
@DevicePreviews
@Composable
fun FebCoinSubScreenPreview() {
    FebTheme{
        FebCoinSubScreenContent(
            refresh = false,
            loading = false,
            error = "",
            coinList = listOf(
                Coin(
                    "1234561",
                    "100",
                    "$2.99",
                    select = true
                ),
                Coin(
                    "1234562",
                    "200",
                    "$4.99",
                    select = false
                ),
                Coin(
                    "1234563",
                    "400",
                    "$7.99",
                    select = false
                ),
                Coin(
                    "1234564",
                    "800",
                    "$12.99",
                    select = false
                ), Coin(
                    "1234565",
                    "1850",
                    "$24.99",
                    select = false
                ), Coin(
                    "1234566",
                    "5000",
                    "$59.99",
                    select = false
                ), Coin(
                    "1234567",
                    "10000",
                    "$99.99",
                    select = false
                ),
            ),
            selectCoin = Coin(
                "1234561",
                "100",
                "$2.99",
                select = true
            ),
            defaultPosition = 0,
            backClick = {},
            onToggleSelect = {},
            onRetry = {},
            onStartPay = { _,_ ->  },
            onToast = {},
        )
    }
}

/**
 * Shows the packages as an adaptive grid and scrolls once to the initially selected package.
 */
@Composable
private fun PackageListContent(
    selectPosition: Int,
    list: List<Coin>,
    onSelect: (Coin) -> Unit,
    modifier: Modifier = Modifier
) {
    val gridState = rememberLazyGridState()
    // LaunchedEffect(Unit) runs only on first composition. The grid scrolls to selectPosition
    // once, and later changes to that value do not scroll it again.
    LaunchedEffect(Unit) {
        gridState.scrollToItem(selectPosition)
    }
    // Adaptive(100.dp) fits as many columns as allow at least 100dp each, counting the 12dp gaps.
    // For example, 328dp of width (360dp minus 32dp of side padding) gives (328 + 12) / (100 + 12)
    // ≈ 3.03, which is 3 columns.
    LazyVerticalGrid(
        columns = GridCells.Adaptive(100.dp),
        modifier = modifier.fillMaxWidth(),
        state = gridState,
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Items are keyed by product_id, so a tile's state stays with its coin when the list is
        // reloaded or reordered.
        itemsWithStableKeys(list, { _, item -> item.product_id }) { coin ->
            FebCoinPackageListItem(
                isSelected = coin.select,
                coinAmount = coin.product_name.orEmpty().replace("Febcoins", "").trim(),
                usd = "US${coin.price.orEmpty()}",
                modifier = Modifier
                    .clickable { onSelect(coin) }
            )
        }
    }
}

/**
 * The Activity check must come first, because an Activity is itself a ContextWrapper. Each other
 * wrapper is unwrapped through baseContext until an Activity is found or a non-wrapper context
 * ends the search with null.
 */
fun Context.getActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.getActivity()
    else -> null
}
