/*
 * Shows the result page of a payment: a status icon and heading, an optional spinner, plan,
 * renewal and amount rows once the payment has succeeded, and a Done button. PaymentResultScreen
 * turns the view model's StateFlow into Compose state and hands each snapshot to
 * PaymentResultContent, which holds no state of its own and only reads PaymentResultUiState. Back
 * and Done clicks go straight out to the caller's lambdas, and nothing here navigates or changes
 * the state.
 */
package com.soltetec.diskpanda.feature.payment.impl.pages.paymentresult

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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.ScaffoldDefault
import com.soltetec.diskpanda.feature.payment.api.bridge.PaymentResultUiState

/**
 * Entry point wired to the view model. It only reads model.uiState, so any change to what is shown
 * has to come through the state the view model builds.
 */
@Composable
fun PaymentResultScreen(
    model: PaymentResultViewModel,
    onBackClick: () -> Unit,
    onDoneClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The delegated collectAsState recomposes this function on each new StateFlow value and starts
    // from the flow's current value, so the first frame already has a full state.
    val state by model.uiState.collectAsState()
    PaymentResultContent(
        state = state,
        onBackClick = onBackClick,
        onDoneClick = onDoneClick,
        modifier = modifier
    )
}

/**
 * Takes a plain state instead of the view model, so it can be called with any PaymentResultUiState
 * built by hand. The title is the payment title whatever the state.
 */
@Composable
fun PaymentResultContent(
    state: PaymentResultUiState,
    onBackClick: () -> Unit,
    onDoneClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    ScaffoldDefault(
        title = stringResource(R.string.payment_title),
        onBackClick = onBackClick,
        modifier = modifier
    ) {
        PaymentResultContentBody(state = state, onDoneClick = onDoneClick)
    }
}

@Composable
private fun PaymentResultContentBody(state: PaymentResultUiState, onDoneClick: () -> Unit) {
    // Scrolling keeps the Done button reachable when the fixed spacers (64, 24, 60 and 100 dp)
    // plus the rows are taller than the screen. The remembered scroll state keeps the position
    // across recompositions.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(64.dp))

        // isSuccess alone picks both the icon and the heading text, so every non-success state,
        // processing or not, gets the waiting image and the processing string.
        ImmutableImage(
            if (state.isSuccess) R.mipmap.ic_payment_successful else R.mipmap.ic_payment_waiting,
            modifier = Modifier.size(60.dp)
        )
        Spacer(modifier = Modifier.height(24.dp))

        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(if (state.isSuccess) R.string.payment_successful else R.string.payment_processing),
                color = FebTheme.colors.primaryText,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )

            // isProcessing is checked apart from isSuccess. With both true, the success heading
            // gets a spinner beside it. With both false, the processing heading shows without one.
            if (state.isProcessing) {
                Spacer(modifier = Modifier.width(15.dp))
                CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
            }
        }

        // Detail rows appear only on success. A divider opens the block and each row adds one
        // below itself, so every row sits between two lines.
        if (state.isSuccess) {
            Spacer(modifier = Modifier.height(60.dp))
            LineLight(Modifier.fillMaxWidth(1f))
            Row(
                Modifier.fillMaxWidth(1f).height(40.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                BodyText(
                    stringResource(R.string.payment_plan),
                    color = FebTheme.colors.primaryText,
                    fontSize = 14.sp
                )
                // The weighted spacer takes all the width left over, pushing the value to the
                // right edge while the label stays on the left.
                Spacer(Modifier.weight(1f))
                BodyText(
                    state.packageName,
                    color = FebTheme.colors.secondaryText,
                    fontSize = 14.sp
                )
            }
            LineLight(Modifier.fillMaxWidth(1f))

            // The renewal row and its divider are dropped together when showRenew is false,
            // leaving plan and amount with a single divider between them.
            if (state.showRenew) {
                Row(
                    Modifier.fillMaxWidth(1f).height(40.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    BodyText(
                        stringResource(R.string.renew),
                        color = FebTheme.colors.primaryText,
                        fontSize = 14.sp
                    )
                    Spacer(Modifier.weight(1f))
                    BodyText(
                        state.renewDate,
                        color = FebTheme.colors.secondaryText,
                        fontSize = 14.sp
                    )
                }
                LineLight(Modifier.fillMaxWidth(1f))
            }

            Row(
                Modifier.fillMaxWidth(1f).height(40.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                BodyText(
                    stringResource(R.string.payment_amount),
                    color = FebTheme.colors.primaryText,
                    fontSize = 14.sp
                )
                Spacer(Modifier.weight(1f))
                BodyText(state.amount, color = FebTheme.colors.secondaryText, fontSize = 14.sp)
            }
            LineLight(Modifier.fillMaxWidth(1f))
        }

        Spacer(modifier = Modifier.height(100.dp))
        // A fixed 163 by 40 dp outlined box. clickable comes after the size and border in the
        // chain, so the whole box, not just the text, takes the tap and calls onDoneClick.
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .width(163.dp)
                .height(40.dp)
                .border(
                    width = 1.dp,
                    color = FebTheme.colors.secondaryText,
                    shape = RoundedCornerShape(4.dp)
                )
                .clickable(onClick = onDoneClick)
        ) {
            Text(
                text = stringResource(R.string.done),
                color = FebTheme.colors.primaryText,
                fontSize = 16.sp,
                textAlign = TextAlign.Center
            )
        }
    }
}
