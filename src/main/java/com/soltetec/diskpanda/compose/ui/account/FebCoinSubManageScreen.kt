/*
 * Shows the auto-recharge subscription screen: a title bar whose action opens a recharge dialog,
 * then a list of the user's plans held by a Hilt view model, followed by a service description.
 * FebCoinSubManageScreen wraps the content in LoadingContent, so the plan list and the description
 * appear only once the view model's loading and error state allows. PlanListContent turns each
 * plan into a FebCoinSubItem card and adds one trailing item whose link opens the Google Play
 * subscriptions page. The context captured from LocalContext is shared by the dialog action and
 * that link.
 */
package com.soltetec.diskpanda.compose.ui.account

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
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
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.android.resources.R
import com.soltetec.diskpanda.compose.base.BodyText
import com.soltetec.diskpanda.compose.base.LabelLightText
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.compose.ui.common.CommonTitleBar
import com.soltetec.diskpanda.core.ui.LoadingContent
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.getActivity
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.view.dialog.FebCoinSubDialog

/**
 * Renders one plan card: a title chip, then a row with the amount and payment method on the left
 * and the time column pushed to the right edge.
 */
@Composable
private fun FebCoinSubItem(
    title: String,
    packageName: String,
    paymentMethod: String,
    autoRenewStatus: Int,
    timeText: String,
    modifier: Modifier = Modifier
) {
    // Padding comes last so it insets only the children; the border and background fill the full
    // card bounds with the same medium shape.
    Column(
        modifier = modifier
            .border(
                width = 1.dp,
                color = FebTheme.colors.line,
                shape = MaterialTheme.shapes.medium
            )
            .background(
                color = MaterialTheme.colorScheme.background,
                shape = MaterialTheme.shapes.medium
            )
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The chip has its own container-colored background; includeFontPadding false keeps the
        // 4.dp vertical padding from growing on Android's default font metrics.
        Text(
            text = title,
            modifier = Modifier
                .background(
                    color = FebTheme.colors.container,
                    shape = MaterialTheme.shapes.medium
                )
                .padding(horizontal = 10.dp, vertical = 4.dp)
                .wrapContentHeight(Alignment.CenterVertically),
            textAlign = TextAlign.Center,
            style = TextStyle(
                color = FebTheme.colors.primaryText,
                fontSize = 12.sp,
                platformStyle = PlatformTextStyle(includeFontPadding = false)
            )
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Row: recharge amount, payment method, and end time block
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // recharge amount
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                // Each column stacks a light label over a bold value; the three columns share this
                // label, spacer and value layout.
                LabelLightText(stringResource(id = com.android.resources.R.string.recharge_amount))
                Spacer(modifier = Modifier.height(4.dp))
                BodyText(packageName, fontWeight = FontWeight.Bold)
            }
            Spacer(modifier = Modifier.width(30.dp))
            // payment method
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                LabelLightText(stringResource(id = com.android.resources.R.string.payment_method))
                Spacer(modifier = Modifier.height(4.dp))
                BodyText(paymentMethod, fontWeight = FontWeight.Bold)
            }
            // The weighted spacer takes all leftover row width, so the time column stays at the
            // right end whatever the widths of the first two columns.
            Spacer(modifier = Modifier.weight(1f))
            // recharge time
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                // Only an autoRenewStatus of exactly 1 shows the next-recharge label; 0 or any
                // other value shows the expire label, and timeText below is the same in both
                // cases.
                LabelLightText(
                    stringResource(
                        id = if (autoRenewStatus == 1) com.android.resources.R.string.next_recharge_time
                        else com.android.resources.R.string.expire_time
                    )
                )
                Spacer(modifier = Modifier.height(4.dp))
                BodyText(timeText, fontWeight = FontWeight.Bold)
            }
        }
    }
}

@Composable
fun FebCoinSubManageScreen(
    backClick: () -> Unit
) {
    // The view model comes from Hilt, scoped to the current navigation entry or activity, so it is
    // not recreated on each recomposition.
    val viewModel = hiltViewModel<FebCoinSubManageViewModel>()
    val context = LocalContext.current
    Surface(
        modifier = Modifier.fillMaxSize(),
        shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title bar's action opens the recharge dialog through the context rather than
            // through the view model, so the plan list is not reloaded when the dialog closes.
            CommonTitleBar(
                title = stringResource(R.string.auto_recharge),
                showAction = true,
                actionText = stringResource(R.string.recharge),
                onActionClick = {
                    context.invokeShowSubDialog()
                },
                onBackClick = backClick
            )
            // empty is fixed to false, so an empty plan list still shows the rule text and the
            // description instead of an empty state; retry asks the view model to fetch the plans
            // again.
            LoadingContent(
                loading = viewModel.loading,
                empty = false,
                error = viewModel.errorMsg,
                onRetry = {
                    viewModel.getPlanList()
                }
            ) {
                PlanListContent(viewModel,context)
            }
        }
    }
}

/**
 * Receives the context from the caller so the click handler inside the list can start an activity.
 */
@Composable
private fun PlanListContent(viewModel: FebCoinSubManageViewModel,context: Context) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(FebTheme.colors.container)
            .padding(16.dp)
    ) {
        // The flow is collected only while the lifecycle is at least STARTED; each new list
        // triggers recomposition of the LazyColumn below.
        val list = viewModel.list.collectAsStateWithLifecycle()

        BodyText(
            stringResource(id = com.android.resources.R.string.auto_recharge_rule),
            fontWeight = FontWeight.Bold
        )
        Spacer(modifier = Modifier.height(12.dp))
        // weight(1f) gives the list the height left under the rule heading, so it scrolls within
        // the column instead of asking for unbounded height.
        LazyColumn(
            modifier = Modifier.fillMaxWidth().weight(1f),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // A plan is called monthly if "month" appears in any of its three fields, e.g. a
            // base_plan_id of "pro_monthly"; the match is case-sensitive, so "Monthly" alone does
            // not count, and any other plan is labelled yearly.
            items(list.value) { plan ->
                FebCoinSubItem(
                    title = if (plan.base_plan_id.contains("month")
                        || plan.current_plan.contains("month")
                        || plan.package_name.contains("month")
                    ) {
                        stringResource(R.string.monthly_recharge)
                    } else {
                        stringResource(R.string.yearly_recharge)
                    },
                    packageName = plan.package_name,
                    paymentMethod = plan.type,
                    autoRenewStatus = plan.auto_renew_status,
                    timeText = TimeUtils.formatTime2(plan.current_plan_expire.times(1000))
                )
            }
            // The description is a list item after the plans, so it scrolls with them rather than
            // being pinned below the list.
            item {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 20.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The string is rebuilt on each recomposition; the same instance is both
                    // displayed and searched for annotations in the click handler.
                    val annotatedString = buildAnnotatedString {
                        withStyle(
                            SpanStyle(
                                color = FebTheme.colors.secondaryText,
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Bold
                            )
                        ) {
                            append("Service Description\n")
                        }
                        withStyle(
                            SpanStyle(
                                color = FebTheme.colors.secondaryText,
                                fontSize = 13.sp
                            )
                        ) {
                            append(
                                "The Automatic Recharge Service is an intelligent recharge feature introduced by our platform to enhance the user experience. After enabling automatic recharge, the system will automatically complete recharge operations based on the rules set by the user. Users can modify or cancel the automatic recharge settings at any time.\nThe automatic recharge service itself is free, but different payment methods may incur corresponding handling fees. The handling fee standard is subject to the amount displayed at the time of payment.\nSubscriptions can be canceled at any time. After cancellation, the previously recharged balance will not be affected.\n"
                            )
                        }
                        // The annotation spans only the "Manage " text, because pop() closes it
                        // before the trailing sentence is appended.
                        pushStringAnnotation(tag = "MANAGE", annotation = "Manage ")
                        withStyle(
                            SpanStyle(
                                color = MaterialTheme.colorScheme.primary,
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Bold,
                                textDecoration = TextDecoration.Underline
                            )
                        ) {
                            append("Manage ")
                        }
                        pop()
                        withStyle(
                            SpanStyle(
                                color = FebTheme.colors.secondaryText,
                                fontSize = 13.sp
                            )
                        ) {
                            append("your subscriptions.")
                        }
                    }
                    // A click looks up MANAGE annotations at the tapped offset; a tap on "Manage "
                    // finds one and opens the link, while a tap anywhere else returns an empty
                    // list and does nothing.
                    ClickableText(
                        text = annotatedString,
                        modifier = Modifier.fillMaxWidth(),
                        onClick = { offset ->
                            annotatedString.getStringAnnotations(
                                tag = "MANAGE",
                                start = offset,
                                end = offset
                            ).firstOrNull()?.let { _ ->
                                Intent(Intent.ACTION_VIEW).apply {
                                    data =
                                        Uri.parse("https://play.google.com/store/account/subscriptions")
                                }.apply {
                                    // Any exception from starting the activity is caught, for
                                    // example when no app handles the view intent, and a short
                                    // toast is shown instead.
                                    try {
                                        context.startActivity(this)
                                    } catch (e: Exception) {
                                        ToastUtils.showShort("Can't open google play store.")
                                    }
                                }
                            }
                        }
                    )
                }
            }

        }
    }
}

/**
 * Nothing is shown if no activity can be found from this context. The dialog is created by
 * reflection, so it needs a public no-argument constructor, and its class simple name is the
 * fragment tag.
 */
private fun Context.invokeShowSubDialog() {
    this.getActivity()?.let { FebCoinSubDialog::class.java.newInstance().show(it.supportFragmentManager, FebCoinSubDialog::class.simpleName) }
}
