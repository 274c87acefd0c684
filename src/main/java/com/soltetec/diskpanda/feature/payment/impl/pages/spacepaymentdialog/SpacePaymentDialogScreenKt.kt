/*
 * Renders the space-package payment sheet in Compose. The stateful SpacePaymentDialogScreen
 * collects the view model's uiState and operationLoading flows and wraps them in two loading
 * containers. It hands the success payload to the stateless overload, which shows either a spinner
 * or the content column. User actions go back as callbacks: package index, pay-method toggle and
 * pay go to the view model, while back and recharge go to the caller. One-off effects from
 * viewModel.effects pass through handleEffect, which dismisses, reports a purchase result or shows
 * a short Toast.
 */
@file:JvmName("SpacePaymentDialogScreenKt")
package com.soltetec.diskpanda.feature.payment.impl.pages.spacepaymentdialog

import android.content.Context
import android.widget.Toast
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.android.resources.R
import com.soltetec.diskpanda.feature.payment.api.model.PurchaseResultDto
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.DevicePreviews
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LabelLightText
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.LoadingCircularProgressIndicator
import com.soltetec.diskpanda.core.ui.LoadingContainer
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.ObserveAsEvents
import com.soltetec.diskpanda.core.ui.ScaffoldDefault
import com.soltetec.diskpanda.core.ui.getActivity

/**
 * One tappable package tile whose price follows the active pay method; a selected tile gets a
 * tinted border and fill plus a check image in its bottom-end corner.
 */
@Composable
private fun SpacePackageCard(
    item: SpacePackageItem,
    method: SpacePayMethod,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Any method other than GOOGLE, such as FEBCOIN, shows febcoinPrice.
    val price = if (method == SpacePayMethod.GOOGLE) item.googlePrice else item.febcoinPrice
    val borderMod = if (item.selected) {
        Modifier
            .border(1.dp, MaterialTheme.colorScheme.primary.copy(alpha = 0.5f), RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.primary.copy(alpha = 0.08f), RoundedCornerShape(12.dp))
    } else {
        Modifier.border(1.dp, FebTheme.colors.line, RoundedCornerShape(12.dp))
    }
    // Padding is applied after clickable, so the whole tile including its 12dp inset reacts to
    // taps and the text sits inside the border.
    Box(
        modifier = borderMod
            .then(modifier)
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(12.dp),
    ) {
        Column {
            BodyText(item.name, fontWeight = FontWeight.Bold)
            Spacer(Modifier.height(4.dp))
            LabelLightText(price)
            // The red badge appears only for a non-null, non-blank discount; in the preview "Save
            // 80%" shows on the first tile and the null entries show nothing.
            if (!item.discount.isNullOrBlank()) {
                // clip comes before background so the red fill gets rounded corners, and the
                // padding after background keeps the text inset inside the red area.
                Text(
                    text = item.discount,
                    color = Color.White,
                    fontSize = 10.sp,
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(Color.Red, RectangleShape)
                        .padding(horizontal = 6.dp, vertical = 2.dp),
                )
            }
        }
        // Drawn after the Column inside the Box, so the check image overlays the text at the
        // bottom-end corner.
        if (item.selected) {
            ImmutableImage(
                R.mipmap.ic_package_select,
                Modifier
                    .size(24.dp)
                    .align(Alignment.BottomEnd),
            )
        }
    }
}

/**
 * Lays the flat package list out two per row and turns a tapped card back into its position in the
 * original list.
 */
@Composable
private fun SpacePackageGrid(
    list: List<SpacePackageItem>,
    method: SpacePayMethod,
    onPackageClick: (Int) -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
        // chunked(2) yields rows of at most two items, so the list index can be rebuilt from row
        // and column.
        list.chunked(2).forEachIndexed { rowIndex, rowItems ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                rowItems.forEachIndexed { columnIndex, item ->
                    val index = rowIndex * 2 + columnIndex
                    SpacePackageCard(
                        item = item,
                        method = method,
                        onClick = { onPackageClick(index) },
                        modifier = Modifier.weight(1f),
                    )
                }
                // With an odd count the last row holds one card; a weighted spacer keeps that card
                // at half width instead of stretching it across the row. For example, 3 packages
                // give a final row of one card and one spacer.
                if (rowItems.size == 1) {
                    Spacer(Modifier.weight(1f))
                }
            }
        }
    }
}

/**
 * Stacks title, package grid, description, total, payment-method row and Pay button, separated by
 * light dividers.
 */
@Composable
private fun SpacePaymentDialogContent(
    state: SpacePaymentDialogUiState,
    onPackageClick: (Int) -> Unit,
    onTogglePayMethod: () -> Unit,
    onRechargeClick: () -> Unit,
    onPayClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
    ) {
        BodyText(state.title, fontWeight = FontWeight.Bold, fontSize = 18.sp)
        Spacer(modifier = Modifier.height(16.dp))

        // 空间包列表
        SpacePackageGrid(
            list = state.packages,
            method = state.payMethod,
            onPackageClick = onPackageClick,
        )
        LineLight(modifier = Modifier.padding(vertical = 10.dp))

        LabelLightText(state.description)
        LineLight(modifier = Modifier.padding(vertical = 16.dp))

        BodyText(
            state.totalText,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.End,
            fontWeight = FontWeight.Bold,
        )
        LineLight(modifier = Modifier.padding(vertical = 16.dp))

        // 支付行
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            BodyText("Payment Methods")
            Spacer(Modifier.weight(1f))
            // The icon follows the same GOOGLE-or-otherwise split as the card prices.
            val payRes = if (state.payMethod == SpacePayMethod.GOOGLE) R.mipmap.ic_google_g else R.mipmap.ic_coin
            ImmutableImage(payRes, Modifier.size(14.dp))
            Spacer(Modifier.width(4.dp))
            LabelLightText(state.payMethodLabel)
            // The Recharge link exists only in FEBCOIN mode and calls the caller's
            // onRechargeClick, not the view model.
            if (state.payMethod == SpacePayMethod.FEBCOIN) {
                Text(
                    text = "Recharge",
                    color = MaterialTheme.colorScheme.primary,
                    fontSize = 16.sp,
                    modifier = Modifier
                        .padding(start = 10.dp)
                        .clickable(onClick = onRechargeClick),
                )
            }
            // The switch image only reports the tap; the view model decides what the new method
            // is.
            ImmutableImage(
                R.mipmap.ic_switch_pay_method,
                Modifier
                    .padding(start = 8.dp)
                    .size(width = 40.dp, height = 24.dp)
                    .clickable(onClick = onTogglePayMethod),
            )
        }
        Spacer(Modifier.height(24.dp))
        // 支付按钮
        val btnBg = MaterialTheme.colorScheme.primary
        // Pay is a styled Text rather than a button. When payEnabled is false, clicks are disabled
        // and the label drops to 0.4 alpha, while the background keeps the primary colour.
        Text(
            "Pay",
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(24.dp))
                .background(btnBg, RectangleShape)
                .clickable(enabled = state.payEnabled, onClick = onPayClick)
                .padding(vertical = 14.dp),
            color = Color.White.copy(alpha = if (state.payEnabled) 1.0f else 0.4f),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(20.dp))
    }
}

/**
 * Stateful entry point that connects the view model to the stateless overload.
 */
@Composable
fun SpacePaymentDialogScreen(
    viewModel: SpacePaymentDialogViewModel,
    onDismiss: () -> Unit,
    onPaymentResult: (PurchaseResultDto) -> Unit,
    onRechargeClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val pageState by viewModel.uiState.collectAsState()
    val loading by viewModel.operationLoading.collectAsState()
    val context = LocalContext.current
    // LocalActivity is tried first and getActivity is the fallback, so activity can still be null.
    val activity = LocalActivity.current ?: context.getActivity()

    // Effects are delivered through handleEffect using the composition's context and the caller's
    // callbacks.
    com.soltetec.diskpanda.core.ui.ObserveAsEvents(viewModel.effects) { effect ->
        handleEffect(
            onDismiss = onDismiss,
            onPaymentResult = onPaymentResult,
            context = context,
            effect = effect,
        )
    }

    // The no-op onDismissRequest means dismiss requests do nothing while an operation such as a
    // purchase is loading.
    LoadingDialogContainer(
        loading = loading,
        onDismissRequest = {},
    ) {
        // pageState drives loading, error-with-retry and success; on success the payload is passed
        // down. The pay lambda does nothing when no activity was found, because onPayClick needs
        // one.
        LoadingContainer(
            result = pageState,
            onRetry = viewModel::retry,
            modifier = modifier,
        ) { success ->
            SpacePaymentDialogScreen(
                uiState = success.data,
                onBackClick = onDismiss,
                onPackageClick = viewModel::selectPackage,
                onTogglePayMethod = viewModel::togglePayMethod,
                onRechargeClick = onRechargeClick,
                onPayClick = { activity?.let { viewModel.onPayClick(it) } },
            )
        }
    }
}

/**
 * Stateless overload that renders only from uiState and callbacks, which lets the preview call it
 * directly.
 */
@Composable
fun SpacePaymentDialogScreen(
    uiState: SpacePaymentDialogUiState,
    onBackClick: () -> Unit,
    onPackageClick: (Int) -> Unit,
    onTogglePayMethod: () -> Unit,
    onRechargeClick: () -> Unit,
    onPayClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Lets this column's scrolling cooperate with a View-based nested-scrolling parent that hosts
    // the Compose content.
    val nestedScrollConnection = rememberNestedScrollInteropConnection()
    // With an empty title and zero insets, the scaffold adds no system-bar padding and leaves that
    // to the host.
    ScaffoldDefault(
        title = "",
        onBackClick = onBackClick,
        modifier = modifier.fillMaxWidth().fillMaxHeight(),
        insets = WindowInsets(0),
        contentWindowInsets = WindowInsets(0),
    ) {
        // nestedScroll is placed before verticalScroll so the interop connection receives the
        // scroll deltas this column produces.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .nestedScroll(nestedScrollConnection)
                .verticalScroll(rememberScrollState()),
        ) {
            // While isPageLoading is true, a fixed 240dp box with a centred spinner replaces all
            // content, including the Pay button.
            if (uiState.isPageLoading) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(240.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    LoadingCircularProgressIndicator()
                }
            } else {
                SpacePaymentDialogContent(
                    state = uiState,
                    onPackageClick = onPackageClick,
                    onTogglePayMethod = onTogglePayMethod,
                    onRechargeClick = onRechargeClick,
                    onPayClick = onPayClick,
                )
            }
        }
    }
}

/**
 * Maps each effect case to one UI action; the when covers Dismiss, PaymentResult and Toast.
 */
private fun handleEffect(
    onDismiss: () -> Unit,
    onPaymentResult: (PurchaseResultDto) -> Unit,
    context: Context,
    effect: SpacePaymentDialogEffect,
) {
    when (effect) {
        SpacePaymentDialogEffect.Dismiss -> onDismiss()
        is SpacePaymentDialogEffect.PaymentResult -> onPaymentResult(effect.result)
        is SpacePaymentDialogEffect.Toast -> {
            // Uses the context captured from LocalContext in the calling composable.
            Toast.makeText(context, effect.message, Toast.LENGTH_SHORT).show()
        }
    }
}

/**
 * Preview with four packages and the first one selected, giving two full rows and a visible
 * discount badge in GOOGLE pricing mode.
 */
@DevicePreviews
@Composable
private fun SpacePaymentDialogScreenPreview() {
    FebTheme {
        Box(Modifier.fillMaxSize()){
            SpacePaymentDialogScreen(
                uiState = SpacePaymentDialogUiState(
                    packages = listOf(
                        SpacePackageItem("50 GB Space", "$4.99", "$ 0.99", "$4.99", "$ 0.99", "Save 80%", "", true),
                        SpacePackageItem("200 GB Space", "$9.99", "$ 2.99", "$9.99", "$ 2.99", null, "", false),
                        SpacePackageItem("500 GB Space", "$19.99", "$ 5.99", "$19.99", "$ 5.99", null, "", false),
                        SpacePackageItem("1 TB Space", "$29.99", "$ 9.99", "$29.99", "$ 9.99", null, "", false),
                    ),
                    payMethod = SpacePayMethod.GOOGLE,
                ),
                onBackClick = {},
                onPackageClick = {},
                onTogglePayMethod = {},
                onRechargeClick = {},
                onPayClick = {},
                modifier = Modifier.fillMaxSize(),
            )
        }
    }
}
