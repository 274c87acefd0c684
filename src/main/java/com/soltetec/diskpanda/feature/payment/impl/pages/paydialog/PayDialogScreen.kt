/*
 * Renders the membership purchase dialog and connects it to PayDialogViewModel. The stateful
 * PayDialogScreen collects the view model's UI state, operation-loading flag and one-shot effects,
 * then hands plain state and callbacks to the stateless overload. The stateless overload builds
 * the dialog from cards: a user plan summary, plan tabs, an optional billing-period switch, free
 * and package cards, benefits, and legal links. Effects pass results and dismissal back to the
 * caller, show toasts, open a local Apple-subscription confirmation, and start billing. Billing
 * needs an Activity, which findActivity recovers by walking the Context wrapper chain.
 */
package com.soltetec.diskpanda.feature.payment.impl.pages.paydialog

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.android.billingclient.api.Purchase
import com.android.resources.R
import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.core.common.startBrowser
import com.soltetec.diskpanda.feature.payment.api.model.PurchaseResultDto
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BodyLightText
import com.soltetec.diskpanda.core.ui.DevicePreviews
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LabelLightText
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.LoadingCircularProgressIndicator
import com.soltetec.diskpanda.core.ui.LoadingContainer
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.MessageHintDialog
import com.soltetec.diskpanda.core.ui.ObserveAsEvents
import com.soltetec.diskpanda.core.ui.ScaffoldDefault
import com.soltetec.diskpanda.core.ui.UserAvatar

/**
 * 会员购买弹窗。
 *
 * @param viewModel 页面 ViewModel
 * @param onDismiss 关闭弹窗回调
 * @param onPaymentResult 支付结果回调
 */
@Composable
fun PayDialogScreen(
    viewModel: PayDialogViewModel,
    onDismiss: () -> Unit,
    onPaymentResult: (PurchaseResultDto) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The lifecycle-aware collector only gathers flow values while the lifecycle is at least
    // STARTED, so the UI does not react to state changes while hidden.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // This is separate from uiState. It drives the blocking loading overlay around the whole page,
    // not the page-level loading state.
    val operationLoading by viewModel.operationLoading.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // This dialog flag lives only in this composition. It uses remember, not rememberSaveable, so
    // it is lost on configuration change. The confirmation then has to be triggered again by a new
    // ShowAppleConfirm effect.
    var showAppleConfirm by remember { mutableStateOf(false) }

    // Each effect the view model emits is handled once here. UI-only reactions such as toasts, the
    // confirm dialog and billing launch stay in the composable. Decisions stay in the view model.
    ObserveAsEvents(viewModel.effects) { effect ->
        when (effect) {
            // Dismissal and the payment result are not handled here. They go to the
            // caller-supplied callbacks, and the caller decides how to close the dialog or route
            // the result.
            PayDialogEffect.Dismiss -> onDismiss()
            is PayDialogEffect.PaymentResult -> onPaymentResult(effect.result)
            is PayDialogEffect.Toast ->
                Toast.makeText(context, effect.message, Toast.LENGTH_SHORT).show()

            is PayDialogEffect.ShowAppleConfirm -> showAppleConfirm = true
            is PayDialogEffect.LaunchBilling -> {
                // Billing is launched with an Activity taken from the composition's Context. If no
                // Activity is found in the wrapper chain, the let block is skipped and
                // launchBilling is not called for this effect.
                findActivity(context)?.let { activity ->
                    viewModel.launchBilling(
                        activity = activity,
                        productId = effect.productId,
                        oldSub = effect.oldSub,
                        oldToken = effect.oldToken,
                    )
                }
            }
        }
    }

    // The confirm dialog is composed only while the flag is set. Both buttons clear the flag. Only
    // the confirm button then calls confirmApplePurchase, so cancelling never starts the purchase.
    if (showAppleConfirm) {
        MessageHintDialog(
            message = stringResource(R.string.pay_dialog_apple_subscription_confirm),
            onDismiss = { showAppleConfirm = false },
            onConfirm = {
                showAppleConfirm = false
                viewModel.confirmApplePurchase()
            },
        )
    }

    // The whole page is wrapped so the operation overlay can cover it. The empty dismiss handler
    // means a dismiss request does nothing here, and the overlay follows operationLoading alone.
    LoadingDialogContainer(
        loading = operationLoading,
        onDismissRequest = {},
    ) {
        // LoadingContainer receives the uiState and the retry reference. Its trailing lambda is
        // given a success value whose data is the PayDialogUiState rendered below.
        LoadingContainer(uiState, viewModel::retry, modifier) { success ->

            val data = success.data
            // This calls the stateless overload. onDismiss is passed positionally as onBackClick,
            // so the back button closes the dialog. Tab and period choices are forwarded to the
            // view model. The legal links open the view model's URLs through startBrowser.
            PayDialogScreen(
                state = data, onDismiss, onTabSelected = { tab ->
                    viewModel.selectTab(tab)
                }, onBillingPeriodSelected = { period ->
                    viewModel.selectBillingPeriod(period)
                }, onPayClick = {
                    viewModel.onPayClick()
                }, onTermsClick = {
                    context.startBrowser(viewModel.termsOfServiceUrl)
                }, onPrivacyClick = {
                    context.startBrowser(viewModel.privacyPolicyUrl)
                })
        }
    }
}

/**
 * 仅 UI，无业务层与 IO；供页面容器传入状态与回调。
 */
@Composable
fun PayDialogScreen(
    state: PayDialogUiState,
    onBackClick: () -> Unit,
    onTabSelected: (PayPlanTab) -> Unit,
    onBillingPeriodSelected: (PayBillingPeriod) -> Unit,
    onPayClick: () -> Unit,
    onTermsClick: () -> Unit,
    onPrivacyClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // This connection lets the Column's vertical scroll take part in nested scrolling with an
    // enclosing Android View parent. One example is a bottom-sheet host that should drag only
    // after the content reaches its edge.
    val nestedScrollConnection = rememberNestedScrollInteropConnection()
    // The title is empty, and zero insets are passed for both insets parameters, so the scaffold
    // gets no system-bar padding from here.
    ScaffoldDefault(
        modifier = modifier.fillMaxWidth().fillMaxHeight(),
        title = "",
        onBackClick = onBackClick,
        insets = WindowInsets(0, 0, 0, 0),
        contentWindowInsets = WindowInsets(0, 0, 0, 0),
    ) {
        // Modifier order matters here. nestedScroll is applied before verticalScroll so scroll
        // deltas from the scroll container pass through the interop connection.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .nestedScroll(nestedScrollConnection)
                .verticalScroll(rememberScrollState()),
        ) {
            // While the page itself is loading, a fixed 240dp-high box with a spinner replaces all
            // content. This keeps some height inside the scrollable column instead of collapsing
            // it.
            if (state.isPageLoading) {
                Box(
                    modifier = Modifier.fillMaxWidth().height(240.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    LoadingCircularProgressIndicator()
                }
            } else {
                PayDialogContent(
                    state = state,
                    onTabSelected = onTabSelected,
                    onBillingPeriodSelected = onBillingPeriodSelected,
                    onPayClick = onPayClick,
                    onTermsClick = onTermsClick,
                    onPrivacyClick = onPrivacyClick,
                )
            }
        }
    }
}

/**
 * This lays out the loaded dialog top to bottom. Each optional section is gated by a flag on
 * PayDialogUiState. The composable holds no state of its own, and every user action goes out
 * through the callbacks.
 */
@Composable
private fun PayDialogContent(
    state: PayDialogUiState,
    onTabSelected: (PayPlanTab) -> Unit,
    onBillingPeriodSelected: (PayBillingPeriod) -> Unit,
    onPayClick: () -> Unit,
    onTermsClick: () -> Unit,
    onPrivacyClick: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // A null avatar or username is turned into an empty string before it reaches UserAvatar.
        PlanSummaryRow(
            avatar = state.avatar.orEmpty(),
            username = state.username.orEmpty(),
            planSummary = state.planSummary,
            modifier = Modifier.padding(horizontal = 20.dp),
        )
        Spacer(modifier = Modifier.height(14.dp))
        PlanTabRow(
            tab = state.selectedTab,
            familyMemberDesc = state.familyMemberDesc,
            onTabSelected = onTabSelected,
            modifier = Modifier.padding(horizontal = 16.dp),
        )
        LineLight()
        // The billing-period switch appears only when showTimeTab is set. Its discount badge comes
        // from packageState, so a null package gives a null discount and no badge.
        if (state.showTimeTab) {
            Spacer(modifier = Modifier.height(16.dp))
            BillingPeriodRow(
                period = state.billingPeriod,
                discount = state.packageState?.discount,
                onSelect = onBillingPeriodSelected,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        PayPlanContentCard(
            modifier = Modifier.padding(horizontal = 16.dp),
        ) {
            // The free and package sections are separate flags. Both, either, or neither may
            // render inside the same card.
            if (state.showFreeSection) {
                FreePlanCard(state = state)
            }

            if (state.showPackageSection) {
                val packageState = state.packageState
                // showPackageSection alone is not enough. A null packageState also hides the
                // package card.
                if (packageState != null) {
                    // selected is derived from the tab, not passed in. Any tab except FREE counts
                    // as selected, and this shows the pay button inside PackageCard.
                    PackageCard(
                        state = packageState,
                        selected = state.selectedTab != PayPlanTab.FREE,
                        onPayClick = onPayClick,
                    )
                }
            }

            // The title and the list are shown only together. An empty benefits list hides both,
            // even if benefitsTitle is set.
            if (state.benefits.isNotEmpty()) {
                Text(
                    text = state.benefitsTitle,
                    modifier = Modifier.padding(start = 16.dp, top = 16.dp),
                    color = FebTheme.colors.primaryText,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                )
                Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp)) {
                    state.benefits.forEach { item ->
                        BenefitRow(item = item)
                    }
                }
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
        PaySubscriptionDetailsCard(
            onTermsClick = onTermsClick,
            onPrivacyClick = onPrivacyClick,
            modifier = Modifier.padding(horizontal = 16.dp),
        )
        Spacer(modifier = Modifier.height(20.dp))
    }
}

@Composable
private fun BenefitRow(item: PayBenefitItem) {
    // Each benefit is one row: a 20dp icon from iconRes, an 8dp gap, then the text. The row is
    // centred vertically so the icon lines up with single-line text.
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ImmutableImage(
            resId = item.iconRes,
            modifier = Modifier.size(20.dp),
        )
        Spacer(modifier = Modifier.width(8.dp))
        BodyLightText(item.text)
    }
}

@Composable
private fun PayPlanContentCard(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // clip comes before background, so the fill follows the 12dp rounded shape. The border is
    // drawn with the same shape so the outline matches the clipped corners. The card adds no
    // padding, so child cards fill edge to edge.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.surface)
            .border(1.dp, MaterialTheme.colorScheme.outline, RoundedCornerShape(12.dp)),
    ) {
        content()
    }
}

@Composable
private fun PaySubscriptionDetailsCard(
    onTermsClick: () -> Unit,
    onPrivacyClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // This has the same rounded, bordered card as PayPlanContentCard. Here the 16dp padding comes
    // after the border, so the text is inset inside the outline.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.surface)
            .border(1.dp, MaterialTheme.colorScheme.outline, RoundedCornerShape(12.dp))
            .padding(horizontal = 16.dp, vertical = 16.dp),
    ) {
        Text(
            text = stringResource(R.string.subscription_details),
            color = FebTheme.colors.secondaryText,
            fontSize = 13.sp,
            fontWeight = FontWeight.Bold,
        )
        Text(
            text = stringResource(R.string.subscriptions_desc),
            modifier = Modifier.padding(top = 4.dp),
            color = FebTheme.colors.secondaryText,
            fontSize = 13.sp,
        )
        PayLegalLinks(
            onTermsClick = onTermsClick,
            onPrivacyClick = onPrivacyClick,
            modifier = Modifier.padding(top = 10.dp, bottom = 10.dp),
        )
    }
}

@Composable
private fun PayLegalLinks(
    onTermsClick: () -> Unit,
    onPrivacyClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The two underlined labels form a single row. Each label is clickable on its own text bounds,
    // and 16dp separates the two tap targets.
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.terms_of_service),
            modifier = Modifier.clickable(onClick = onTermsClick),
            color = FebTheme.colors.secondaryText,
            fontSize = 12.sp,
            textDecoration = TextDecoration.Underline,
        )
        Spacer(modifier = Modifier.width(16.dp))
        Text(
            text = stringResource(R.string.privacy_policy),
            modifier = Modifier.clickable(onClick = onPrivacyClick),
            color = FebTheme.colors.secondaryText,
            fontSize = 12.sp,
            textDecoration = TextDecoration.Underline,
        )
    }
}

@Composable
private fun PlanSummaryRow(
    avatar: String,
    username: String,
    planSummary: String,
    modifier: Modifier = Modifier,
) {
    // The top padding is applied before clip, so it stays outside the pill. The later padding is
    // applied after the background, so it insets the avatar and text inside the container colour.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 10.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(FebTheme.colors.container)
            .padding(horizontal = 4.dp, vertical = 5.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        UserAvatar(
            modifier = Modifier.size(24.dp),
            name = username,
            imageUrl = avatar,
        )
        Spacer(modifier = Modifier.width(6.dp))
        // weight(1f) gives the summary all width left after the 24dp avatar and 6dp gap. maxLines
        // = 1 keeps the pill a single line high.
        LabelLightText(planSummary, Modifier.weight(1f), maxLines = 1)
    }
}

@Composable
private fun PlanTabRow(
    tab: PayPlanTab,
    familyMemberDesc: String?,
    onTabSelected: (PayPlanTab) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Clipping is turned off on this row's layer so the family tab's member badge, shifted 5dp
    // upward, is not cut at the row's top edge.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 10.dp)
            .graphicsLayer { clip = false },
    ) {
        // One equal-weight box is created per enum entry, in declaration order. Adding an entry
        // adds a tab and also needs a titleRes branch.
        PayPlanTab.entries.forEach { item ->
            val title = stringResource(item.titleRes())
            when (item) {
                // Only the family tab can carry the member-description badge. Its box turns layer
                // clipping off again, so the badge can overflow the tab like the parent row
                // allows.
                PayPlanTab.FAMILY -> {
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth()
                            .wrapContentSize()
                            .graphicsLayer { clip = false }
                            .clickable { onTabSelected(item) },
                        contentAlignment = Alignment.TopCenter,
                    ) {
                        PlanTabTitleColumn(
                            title = title,
                            selected = tab == item,
                        )
                        // A null or blank description renders no badge. The badge is aligned to
                        // the top centre and overlaps the tab title instead of taking layout
                        // space.
                        if (!familyMemberDesc.isNullOrBlank()) {
                            Text(
                                text = familyMemberDesc,
                                modifier = Modifier
                                    .align(Alignment.TopCenter)
                                    .offset(y = (-5).dp)
                                    .wrapContentWidth()
                                    .clip(RoundedCornerShape(16.dp))
                                    .background(FebTheme.colors.container)
                                    .padding(horizontal = 5.dp, vertical = 3.dp)
                                    .wrapContentHeight(Alignment.CenterVertically),
                                color = FebTheme.colors.tertiaryText,
                                fontSize = 11.sp,
                                maxLines = 1,
                                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                            )
                        }
                    }
                }

                else -> {
                    // Tabs other than FAMILY have only the title column, and the whole weighted
                    // box is the tap target.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth()
                            .clickable { onTabSelected(item) },
                        contentAlignment = Alignment.TopCenter,
                    ) {
                        PlanTabTitleColumn(
                            title = title,
                            selected = tab == item,
                        )
                    }
                }
            }
        }
    }
}

/**
 * This maps each tab to its title string resource. The when expression must cover every entry, so
 * a new enum value fails to compile until it gets a branch here.
 */
@Composable
private fun PayPlanTab.titleRes(): Int =
    when (this) {
        PayPlanTab.FAMILY -> R.string.pay_dialog_tab_family_plan
        PayPlanTab.FREE -> R.string.pay_dialog_tab_free_plan
        PayPlanTab.PERSONAL -> R.string.pay_dialog_tab_personal_plan
    }

@Composable
private fun PlanTabTitleColumn(
    title: String,
    selected: Boolean,
) {
    // The indicator box always takes 60x2dp and only changes colour. Switching tabs therefore
    // never changes the row height.
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            text = title,
            modifier = Modifier.padding(top = 10.dp),
            color = if (selected) MaterialTheme.colorScheme.primary else FebTheme.colors.secondaryText,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
        )
        Spacer(modifier = Modifier.height(7.dp))
        Box(
            modifier = Modifier.width(60.dp).height(2.dp).background(
                if (selected) MaterialTheme.colorScheme.primary else Color.Transparent
            ),
        )
    }
}

@Composable
private fun BillingPeriodRow(
    period: PayBillingPeriod,
    discount: String?,
    onSelect: (PayBillingPeriod) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The 20dp end padding reserves room for the discount badge, which is offset 20dp to the right
    // of the switch. The badge therefore ends at the outer box's edge instead of beyond it.
    Box(
        modifier = modifier.padding(top = 10.dp, end = 20.dp),
        contentAlignment = Alignment.TopCenter,
    ) {
        // 关闭裁剪，让折扣角标可以超出切换条边界
        Box(
            modifier = Modifier.wrapContentSize().graphicsLayer { clip = false },
        ) {
            // The track is 32dp high with 3dp vertical padding, which leaves 32 − 2×3 = 26dp for
            // segments. That matches the 26dp segment height exactly.
            Row(
                modifier = Modifier
                    .height(32.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .background(FebTheme.colors.container)
                    .padding(horizontal = 5.dp, vertical = 3.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Only monthly and yearly are offered, in that order, each paired with its label
                // for the loop below.
                listOf(
                    PayBillingPeriod.MONTHLY to
                        stringResource(R.string.pay_dialog_billing_monthly),
                    PayBillingPeriod.YEARLY to
                        stringResource(R.string.pay_dialog_billing_yearly),
                ).forEach { (item, label) ->
                    val selected = period == item
                    // Each segment is 76dp wide. The 13dp corner radius is half of the 26dp
                    // height, which gives fully rounded ends. Only the selected segment is filled
                    // with the primary colour.
                    Box(
                        modifier = Modifier.width(76.dp).height(26.dp)
                            .clip(RoundedCornerShape(13.dp))
                            .background(
                                if (selected) {
                                    MaterialTheme.colorScheme.primary
                                } else {
                                    Color.Transparent
                                }
                            ).clickable { onSelect(item) },
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            text = label,
                            color = if (selected) Color.White else FebTheme.colors.secondaryText,
                            fontSize = 14.sp,
                        )
                    }
                }
            }
            // The badge is aligned to the switch's top-end corner and moved 20dp right and 10dp
            // up, so it sits over the corner. softWrap false and maxLines 1 keep long text on one
            // line.
            if (!discount.isNullOrBlank()) {
                Text(
                    text = discount,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .offset(x = 20.dp, y = (-10).dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(Color.Red)
                        .padding(horizontal = 7.dp, vertical = 2.dp),
                    color = Color.White,
                    fontSize = 10.sp,
                    softWrap = false,
                    maxLines = 1,
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                )
            }
        }
    }
}

@Composable
private fun FreePlanCard(state: PayDialogUiState) {
    // The large 50dp top padding sets the free plan's title well down inside its coloured block.
    // Every text comes from PayDialogUiState except the per-month suffix.
    Column(
        modifier = Modifier.fillMaxWidth()
            .background(colorResource(R.color.free_package_color))
            .padding(top = 50.dp, bottom = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = state.freePlanTitle,
            color = FebTheme.colors.primaryText,
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
        )
        Text(
            text = state.freePlanDesc,
            modifier = Modifier.padding(top = 12.dp),
            color = FebTheme.colors.primaryText,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
        )
        // Bottom alignment puts the smaller suffix on the same baseline area as the 28sp price
        // instead of centring it.
        Row(
            modifier = Modifier.padding(vertical = 30.dp),
            verticalAlignment = Alignment.Bottom,
        ) {
            Text(
                text = state.freePlanPrice,
                color = FebTheme.colors.primaryText,
                fontSize = 28.sp,
                fontWeight = FontWeight.Bold,
            )
            Text(
                text = stringResource(R.string.pay_dialog_per_month_suffix),
                color = FebTheme.colors.secondaryText,
                fontSize = 16.sp,
            )
        }
    }
}

@Composable
private fun PackageCard(
    state: PayPackageUiState,
    selected: Boolean,
    onPayClick: () -> Unit,
) {
    // The card background depends only on isFamilyPackage. Every non-family package uses the
    // personal colour.
    val containerColor =
        when {
            state.isFamilyPackage -> colorResource(R.color.family_package_color)
            else -> colorResource(R.color.person_package_color)
        }
    Column(
        modifier = Modifier.fillMaxWidth().background(containerColor),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // When the popular image shows, the title's top padding shrinks from 20dp to 6dp. Example:
        // image at 20dp plus 26dp height, then 6dp, puts the title 52dp down. Without the image it
        // sits 20dp down.
        if (state.showPopular) {
            ImmutableImage(
                resId = R.mipmap.ic_most_popular,
                modifier = Modifier.padding(top = 20.dp).width(123.dp).height(26.dp),
            )
        }

        Text(
            text = state.planName,
            modifier = Modifier.padding(top = if (state.showPopular) 6.dp else 20.dp),
            color = FebTheme.colors.primaryText,
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
        )

        Text(
            text = state.planDesc,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 12.dp),
            color = FebTheme.colors.primaryText,
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
        )

        Text(
            text = state.price,
            modifier = Modifier.padding(top = 16.dp),
            color = FebTheme.colors.primaryText,
            fontSize = 28.sp,
            fontWeight = FontWeight.Bold,
        )

        // The pay button exists only for a selected package, meaning a non-FREE tab. When
        // payEnabled is false, the click is disabled and the label fades to 20% alpha while the
        // background stays full primary.
        if (selected) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 32.dp)
                    .height(44.dp)
                    .clip(RoundedCornerShape(24.dp))
                    .background(MaterialTheme.colorScheme.primary)
                    .clickable(enabled = state.payEnabled, onClick = onPayClick),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = state.payButtonText,
                    color = Color.White.copy(alpha = if (!state.payEnabled) 0.2f else 1f),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                )
            }
        }
        // A blank pricePerMonth hides the line. Otherwise the literal suffix "/Month" is appended
        // to the provided text.
        if (state.pricePerMonth.isNotBlank()) {
            LabelLightText(
                "${state.pricePerMonth}/Month",
                Modifier.padding(top = 12.dp, bottom = 16.dp),
            )
        }
        // This draws a divider at the bottom of the package card, separating it from the benefits
        // that follow in the same content card.
        LineLight()
    }
}

// 沿 ContextWrapper 链向上查找宿主 Activity
private fun findActivity(context: Context): Activity? {
    // The loop follows baseContext through ContextWrapper layers and returns the first one that is
    // an Activity. A Context that is not a wrapper ends the loop, and the function returns null.
    var current = context
    while (current is ContextWrapper) {
        if (current is Activity) {
            return current
        }
        current = current.baseContext
    }
    return null
}

@DevicePreviews
@Composable
private fun PayDialogScreenPreview() {
    // The preview drives the stateless overload with a default PayDialogUiState and no-op
    // callbacks, so no view model or billing is involved.
    FebTheme {
        PayDialogScreen(
            state = PayDialogUiState(),
            onBackClick = {},
            onTabSelected = {},
            onBillingPeriodSelected = {},
            onPayClick = {},
            onTermsClick = {},
            onPrivacyClick = {},
        )
    }
}
