/*
 * Shows a coin purchase screen with the current balance, a grid of coin packages, a fee line, a
 * pay button and a footnote. The stateful FebCoinPayDialogScreen collects the view model's state
 * and one-off effects, wraps the content in loading containers, and hands the data to the
 * stateless overload that draws it. Package taps send their list index to selectPackage, and the
 * pay button calls onPayClick. A LaunchBilling effect is turned into a billing call on the hosting
 * Activity, which findActivity digs out of the Compose context; dismissals and payment results go
 * to the caller's callbacks.
 */
package com.soltetec.diskpanda.feature.payment.impl.pages.febcoinpaydialog

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.widget.Toast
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
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.android.resources.R
import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.feature.payment.api.model.PurchaseResultDto
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.DevicePreviews
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LabelLightText
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.LoadingContainer
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.ObserveAsEvents
import com.soltetec.diskpanda.core.ui.normalizeLazyListKey

/**
 * Draws one package tile: a coin icon with the package name, the price below it, and a corner
 * badge when selected. The caller's modifier, such as the click handler, comes first in the chain,
 * so the border and background are added after it.
 */
@Composable
private fun FebCoinPackageListItem(
    selected: Boolean,
    coinName: String,
    price: String,
    modifier: Modifier = Modifier,
) {
    // A selected tile gets a primary-colored border at half opacity and a 10% primary fill; an
    // unselected tile gets only a border in the container color and no fill. Both clip their
    // content to the small shape.
    val containerModifier = if (selected) {
        modifier
            .border(1.dp, MaterialTheme.colorScheme.primary.copy(alpha = 0.5f), MaterialTheme.shapes.small)
            .background(MaterialTheme.colorScheme.primary.copy(alpha = 0.1f), MaterialTheme.shapes.small)
            .clip(MaterialTheme.shapes.small)
    } else {
        modifier
            .border(1.dp, FebTheme.colors.container, MaterialTheme.shapes.small)
            .clip(MaterialTheme.shapes.small)
    }
    Box(
        modifier = containerModifier
            .fillMaxWidth()
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 12.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                ImmutableImage(modifier = Modifier.size(22.dp), resId = R.mipmap.ic_coin)
                Spacer(modifier = Modifier.width(2.dp))
                BodyText(text = coinName, fontWeight = FontWeight.Bold)
            }
            Spacer(modifier = Modifier.height(3.dp))
            LabelLightText(text = price)
        }
        // The badge is declared after the Column inside the Box, so it is drawn on top of the text
        // and pinned to the bottom-end corner. It is shown only while item.selected is true.
        if (selected) {
            ImmutableImage(
                modifier = Modifier
                    .size(28.dp)
                    .align(Alignment.BottomEnd),
                resId = R.mipmap.ic_package_select,
            )
        }
    }
}

/**
 * This stateful entry point connects the view model to the stateless screen below. Effects are
 * handled here because showing a toast and launching billing need the Android Context.
 */
@Composable
fun FebCoinPayDialogScreen(
    viewModel: FebCoinPayDialogViewModel,
    onDismiss: () -> Unit,
    onPaymentResult: (PurchaseResultDto) -> Unit,
    modifier: Modifier = Modifier,
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    val context = LocalContext.current

    // Each effect is handled once as an event and is not kept as state. This means a recomposition
    // does not show a toast again or start billing a second time.
    ObserveAsEvents(viewModel.effects) { effect ->
        when (effect) {
            FebCoinPayDialogEffect.Dismiss -> onDismiss()

            is FebCoinPayDialogEffect.Toast -> {
                Toast.makeText(context, effect.message, Toast.LENGTH_SHORT).show()
            }

            is FebCoinPayDialogEffect.LaunchBilling -> {
                // Billing needs a real Activity. If none is found in the context chain, the
                // LaunchBilling effect is dropped without any message to the user.
                val activity = context.findActivity()
                if (activity != null) {
                    viewModel.launchBilling(activity, effect.productId)
                }
            }

            is FebCoinPayDialogEffect.PaymentResult -> {
                onPaymentResult(effect.result)
            }
        }
    }

    // The dismiss request is an empty lambda, so the loading overlay cannot close itself while
    // isOperationLoading reports an operation in progress.
    LoadingDialogContainer(
        loading = viewModel.isOperationLoading(),
        onDismissRequest = {}
    ) {
        // uiState is passed as a Result. The content lambda receives a success value, and its data
        // becomes the stateless screen's state. onRetry asks the view model to load again.
        LoadingContainer(
            result = uiState,
            modifier = modifier,
            onRetry = { viewModel.retry() }
        ) { success ->
            FebCoinPayDialogScreen(
                uiState = success.data,
                onPackageClick = viewModel::selectPackage,
                onPayClick = viewModel::onPayClick,
            )
        }
    }

}

/**
 * This stateless overload only draws the given state and reports taps, so the preview can call it
 * with plain data and no view model.
 */
@Composable
fun FebCoinPayDialogScreen(
    uiState: FebCoinPayDialogUiState,
    onPackageClick: (Int) -> Unit,
    onPayClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Surface(
        modifier = modifier.fillMaxSize(),
        shape = RoundedCornerShape(topStart = 14.dp, topEnd = 14.dp),
        color = MaterialTheme.colorScheme.background,
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp)
        ) {
            LabelLightText(
                text = stringResource(R.string.feb_coins),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 20.dp),
            )
            Row(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 20.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                ImmutableImage(modifier = Modifier.size(35.dp), resId = R.mipmap.ic_coin)
                Spacer(modifier = Modifier.width(5.dp))
                Text(
                    text = uiState.balance,
                    color = FebTheme.colors.primaryText,
                    fontSize = 32.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
            Spacer(modifier = Modifier.height(24.dp))
            LineLight()
            // weight(1f) gives the grid whatever height is left after the fixed header and footer,
            // so the grid scrolls and the pay button stays on screen. Packages are laid out three
            // per row.
            LazyVerticalGrid(
                columns = GridCells.Fixed(3),
                modifier = Modifier
                    .weight(1f)
                    .padding(vertical = 16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // Taps report the list index, not the productId, so selectPackage must read the
                // index against the same order as uiState.packages. The key combines productId
                // with the index through normalizeLazyListKey.
                itemsIndexed(
                    items = uiState.packages,
                    key = { index, item -> normalizeLazyListKey(item.productId, index) }
                ) { index, item ->
                    FebCoinPackageListItem(
                        selected = item.selected,
                        coinName = item.productName,
                        price = item.price,
                        modifier = Modifier.clickable { onPackageClick(index) },
                    )
                }

            }
            LineLight()
            LabelLightText(
                text = uiState.serviceFeeText,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 16.dp),
            )
            // Pay button drawn as a clickable text on a rounded primary background
            Text(
                text = uiState.payButtonText,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp)
                    .clip(RoundedCornerShape(24.dp))
                    .background(MaterialTheme.colorScheme.primary, RectangleShape)
                    .clickable(onClick = onPayClick)
                    .padding(vertical = 14.dp),
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
            // This fixed footnote comes from a string resource and does not depend on the state,
            // unlike the balance, fee and button text.
            Text(
                text = stringResource(R.string.payment_coin_desc),
                modifier = Modifier.padding(bottom = 16.dp),
                color = FebTheme.colors.tertiaryText,
                fontSize = 11.sp,
            )
        }
    }
}

/**
 * Walks the chain of baseContext links until it finds an Activity. For example, a theme wrapper
 * around an Activity gives the Activity after one step. When the chain reaches a context that is
 * not a ContextWrapper, the loop stops and returns null.
 */
private fun Context.findActivity(): Activity? {
    var ctx = this
    while (ctx is ContextWrapper) {
        if (ctx is Activity) return ctx
        ctx = ctx.baseContext
    }
    return null
}

/**
 * The preview sets only the balance and fee text, so every other field, such as the package list
 * and button text, uses the state's defaults.
 */
@DevicePreviews
@Composable
private fun FebCoinPayDialogScreenPreview() {
    FebTheme() {
        FebCoinPayDialogScreen(
            uiState = FebCoinPayDialogUiState(balance = "50000", serviceFeeText = "test"),
            onPackageClick = {},
            onPayClick = {}
        )
    }
}
