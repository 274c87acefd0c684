/*
 * Shows a centered dialog saying high-speed data is unavailable, with two ways forward: an
 * underlined link that opens TrafficFlowActivity and an upgrade button that calls
 * CommonUtils.startPay. OnContent overrides the base class's content hook and builds the whole UI
 * inside FebTheme. The close icon dismisses the dialog, but neither action does, so the dialog
 * stays open while the next screen or payment flow appears. Text comes from
 * com.android.resources.R, while the images come from the app's own R.
 */
package com.soltetec.diskpanda.view.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.compose.base.BaseComposeCenterDialogFragment
import com.soltetec.diskpanda.compose.base.BodySecondText
import com.soltetec.diskpanda.compose.base.RouteBuilder
import com.soltetec.diskpanda.compose.base.TitleText
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.PrimaryColorBtn
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.view.activity.payment.TrafficFlowActivity

class NoHighDataDialog : BaseComposeCenterDialogFragment() {

    @Composable
    override fun OnContent() {
        // FebTheme wraps everything so that MaterialTheme.colorScheme.primary, used for the link
        // colour below, resolves to this theme's colours.
        FebTheme {
            // The context is read once during composition because the click lambdas run outside
            // composition, where LocalContext.current cannot be read.
            val context = LocalContext.current
            // The Surface draws the card with 16dp rounded corners. Every visible element sits
            // inside it.
            Surface(
                shape = RoundedCornerShape(16.dp),
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The close button is aligned End in the outer, unpadded column, so it sits in
                    // the top-right corner outside the 16dp body padding. dismissAllowingStateLoss
                    // does not throw if the fragment's state has already been saved.
                    IconButton(
                        onClick = {
                            dismissAllowingStateLoss()
                        },
                        modifier = Modifier.align(Alignment.End)
                    ) {
                        ImmutableImage(R.mipmap.ic_blue_close, Modifier.size(16.dp))
                    }
                    // Only the body content gets the 16dp padding. The images, title, message and
                    // actions are centred horizontally.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        ImmutableImage(R.mipmap.ic_red_gantanhao, Modifier.size(40.dp))
                        Spacer(modifier = Modifier.height(12.dp))
                        // The title and the message below use string IDs from
                        // com.android.resources.R, not from the app's R package.
                        TitleText(stringResource(id = com.android.resources.R.string.hd_unavailable_title))

                        Spacer(modifier = Modifier.height(8.dp))
                        BodySecondText(stringResource(id = com.android.resources.R.string.hd_unavailable_message))

                        Spacer(modifier = Modifier.height(12.dp))

                        val text = stringResource(id = com.android.resources.R.string.high_speed_data_detail)
                        // The text is styled as a link, using the primary colour and an underline,
                        // and is made clickable through debouncedClickable. It starts
                        // TrafficFlowActivity through RouteBuilder using the captured context.
                        Text(
                            text = text,
                            modifier = Modifier.debouncedClickable(
                                onClick = {
                                    RouteBuilder.startActivity(
                                        context,
                                        TrafficFlowActivity::class.java
                                    )
                                }
                            ),
                            color = MaterialTheme.colorScheme.primary,
                            fontSize = 13.sp,
                            textDecoration = TextDecoration.Underline
                        )

                        Spacer(modifier = Modifier.height(24.dp))

                        val text2 = stringResource(id = com.android.resources.R.string.upgrade)
                        // The click is attached through the modifier rather than a button
                        // callback. It passes both the captured context and this dialog's
                        // childFragmentManager to CommonUtils.startPay.
                        PrimaryColorBtn(
                            text = text2,
                            modifier = Modifier.debouncedClickable(
                                onClick = {
                                    CommonUtils.startPay(
                                        context,
                                        childFragmentManager
                                    )
                                }
                            )
                        )
                    }
                }
            }
        }
    }
}
