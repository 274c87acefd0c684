/*
 * Drives a subscription purchase dialog. It loads the user's current plan and the available pay
 * packages from PaymentStore, turns them into a PayDialogUiState, and sends one-shot
 * PayDialogEffect events through a channel. Private fields hold the state that the handlers share:
 * currPlan and four package slots are filled by the loaders, selectPackage turns one slot into UI
 * state and records currPackageId, and onPayClick reads that id. A purchase runs through
 * onPayClick and checkUserRenew to a LaunchBilling effect, whose ids launchBilling takes along
 * with an Activity. Purchases arriving on paymentStore.subFlow are then verified in
 * verifySubPayment, which ends in a PaymentResult effect or a toast.
 */
package com.soltetec.diskpanda.feature.payment.impl.pages.paydialog

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import android.app.Activity
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.resources.R
import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.core.common.asResult
import com.soltetec.diskpanda.core.common.formatTime
import com.soltetec.diskpanda.core.common.WhileUiSubscribed as whileUiSubscribed
import com.soltetec.diskpanda.core.common.runtime.AppExternalLinks
import com.soltetec.diskpanda.core.ui.LoadView
import com.soltetec.diskpanda.feature.payment.api.bridge.PaymentStore
import com.soltetec.diskpanda.feature.payment.api.model.CurrentPlanDto
import com.soltetec.diskpanda.feature.payment.api.model.GooglePurchaseDto
import com.soltetec.diskpanda.feature.payment.api.model.PayInfoResultDto
import com.soltetec.diskpanda.feature.payment.api.model.PayPackageItemDto
import com.soltetec.diskpanda.feature.payment.api.navigation.PayDialogNavKey
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.Locale
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * navKey comes from the assisted Factory at creation and the other dependencies from Hilt. Of the
 * LoadView methods, only the loading-view pair changes state; the page methods do nothing.
 */
class PayDialogViewModel @AssistedInject constructor(
    @Assisted private val navKey: PayDialogNavKey,
    @ApplicationContext private val context: Context,
    private val paymentStore: PaymentStore,
    private val appExternalLinks: AppExternalLinks,
) : ViewModel(), LoadView {

    @AssistedFactory
    interface Factory {
        /**
         * navKey is read once, in buildInitialState, which copies its fromPlayer flag into the
         * first state.
         */
        fun create(navKey: PayDialogNavKey): PayDialogViewModel
    }

    /**
     * Set true while the renew check in onPayClick and purchase verification run, and while the
     * billing connection callbacks passed in init ask for it.
     */
    private val _operationLoading = MutableStateFlow(false)
    val operationLoading: StateFlow<Boolean> = _operationLoading.asStateFlow()

    /**
     * Starts from buildInitialState, so the free-plan texts and the "no plan" summary are in place
     * before any network data arrives.
     */
    private val _content = MutableStateFlow(buildInitialState())
    /**
     * Collectors see Result.Loading until the first wrapped value of _content arrives;
     * whileUiSubscribed decides how long the upstream stays active without subscribers.
     */
    val uiState: StateFlow<Result<PayDialogUiState>> =
        _content.asResult().stateIn(viewModelScope, whileUiSubscribed, Result.Loading)

    /**
     * A BUFFERED channel queues effects sent while nothing collects, and senders suspend only once
     * the buffer is full. With receiveAsFlow, each effect goes to one collector only.
     */
    private val eventChannel = Channel<PayDialogEffect>(Channel.BUFFERED)
    val effects: Flow<PayDialogEffect> = eventChannel.receiveAsFlow()

    /**
     * Holds the subPackageId of the last selected package; while it is blank, onPayClick returns
     * without doing anything.
     */
    private var currPackageId: String = ""
    /**
     * Set from the server's current_plan; selectPackage compares it with a package's packageId to
     * disable paying for the plan already held.
     */
    private var currPlan: String? = null
    /**
     * The four slots are filled by parsePackages. A slot stays null when the server sent no
     * matching package, and then selecting that tab or period changes nothing.
     */
    private var yearlyPerson: PayPackageItemDto? = null
    private var monthlyPerson: PayPackageItemDto? = null
    private var yearlyFamily: PayPackageItemDto? = null
    private var monthlyFamily: PayPackageItemDto? = null

    /**
     * Lazy, so the strings are resolved through the application context only when a package is
     * first shown.
     */
    private val allBenefits: List<PayBenefitItem> by lazy {
        listOf(
            PayBenefitItem(R.mipmap.ic_green_up, context.getString(R.string.pay_dialog_benefit_tb_storage)),
            PayBenefitItem(R.mipmap.ic_green_up, context.getString(R.string.pay_dialog_benefit_ultra_hd)),
            PayBenefitItem(R.mipmap.ic_blod_blue_arrow, context.getString(R.string.pay_dialog_benefit_collab_storage)),
            PayBenefitItem(R.mipmap.ic_blod_blue_arrow, context.getString(R.string.pay_dialog_benefit_extra_space)),
            PayBenefitItem(R.mipmap.ic_blod_blue_arrow, context.getString(R.string.pay_dialog_benefit_multi_account)),
            PayBenefitItem(R.mipmap.ic_blod_blue_arrow, context.getString(R.string.cloud_download)),
            PayBenefitItem(R.mipmap.ic_blod_blue_arrow, context.getString(R.string.hide_file)),
        )
    }

    private val freeBenefits: List<PayBenefitItem> by lazy {
        listOf(
            PayBenefitItem(R.mipmap.ic_blod_blue_arrow, context.getString(R.string.pay_dialog_benefit_free_10gb)),
            PayBenefitItem(R.mipmap.ic_blod_blue_arrow, context.getString(R.string.pay_dialog_benefit_free_core)),
            PayBenefitItem(R.mipmap.ic_blod_blue_arrow, context.getString(R.string.pay_dialog_benefit_free_high_speed)),
        )
    }

    private val upgradeBenefits: List<PayBenefitItem> by lazy {
        listOf(
            PayBenefitItem(R.mipmap.ic_blod_blue_arrow, context.getString(R.string.pay_dialog_benefit_family_share)),
        )
    }

    val privacyPolicyUrl: String
        get() = appExternalLinks.privacyPolicyUrl

    val termsOfServiceUrl: String
        get() = appExternalLinks.termsOfServiceUrl

    /**
     * A snapshot of operationLoading for callers that are not collecting the flow.
     */
    val isOperationLoading: Boolean
        get() = operationLoading.value

    /**
     * The store connects to billing and loads user info before the collectors start; loadData runs
     * last.
     */
    init {
        paymentStore.loadUserInfo()
        paymentStore.instantiateAndConnectToPlayBillingService({ showLoadingView() }, { hideLoadingView() })

        viewModelScope.launch {
            // Each non-null purchase starts verification in its own coroutine, so a later emission
            // cancels only this block and not a verification already launched.
            paymentStore.subFlow.collectLatest { sub ->
                if (sub != null) {
                    verifySubPayment(sub)
                }
            }
        }

        viewModelScope.launch {
            // A null pair leaves the previous avatar and username in place.
            paymentStore.avatarAndUsernameFlow.collectLatest { pair ->
                if (pair != null) {
                    _content.update { state ->
                        state.copy(avatar = pair.first, username = pair.second)
                    }
                }
            }
        }

        loadData()
    }

    private fun buildInitialState(): PayDialogUiState {
        return PayDialogUiState(
            planSummary = context.getString(R.string.pay_dialog_no_plan_purchased),
            freePlanTitle = context.getString(R.string.pay_dialog_tab_free_plan),
            freePlanDesc = context.getString(R.string.pay_dialog_free_plan_desc),
            freePlanPrice = context.getString(R.string.pay_dialog_free_plan_price),
            fromPlayer = navKey.fromPlayer,
        )
    }

    /**
     * Reruns both loaders. The package slots are not cleared, so entries missing from the new
     * response keep their old values.
     */
    fun retry() {
        loadData()
    }

    override fun showLoadingView() {
        _operationLoading.value = true
    }

    override fun hideLoadingView() {
        _operationLoading.value = false
    }

    override fun hideLoadingPage() {}

    override fun showErrorPage() {}

    override fun showLoadingPage() {}

    /**
     * The free tab sets its state directly. The paid tabs keep the current billing period and, if
     * no package exists for that tab and period, leave the state and the selected tab unchanged.
     */
    fun selectTab(tab: PayPlanTab) {
        when (tab) {
            PayPlanTab.FREE -> {
                _content.update { state ->
                    state.copy(
                        selectedTab = tab,
                        showTimeTab = false,
                        showFreeSection = true,
                        showPackageSection = false,
                        benefits = freeBenefits,
                        benefitsTitle = context.getString(R.string.pay_dialog_whats_included),
                    )
                }
            }
            PayPlanTab.PERSONAL -> {
                val pkg = packageFor(PayPlanTab.PERSONAL, _content.value.billingPeriod)
                if (pkg != null) selectPackage(pkg, tab, _content.value.billingPeriod)
            }
            PayPlanTab.FAMILY -> {
                val pkg = packageFor(PayPlanTab.FAMILY, _content.value.billingPeriod)
                if (pkg != null) selectPackage(pkg, tab, _content.value.billingPeriod)
            }
        }
    }

    /**
     * Ignored on the free tab, and ignored when there is no package for the new period, so the
     * period shown never points at a missing package.
     */
    fun selectBillingPeriod(period: PayBillingPeriod) {
        val tab = _content.value.selectedTab
        if (tab == PayPlanTab.FREE) return
        val pkg = packageFor(tab, period) ?: return
        selectPackage(pkg, tab, period)
    }

    /**
     * checkUserRenew decides the purchase path. If the response type is "google", its packageId
     * and token go along as the old subscription. If it is "apple", the user is asked to confirm
     * first. A null response or any other type gives a plain purchase. Any exception becomes a
     * toast, and the finally block always hides the loading view.
     */
    fun onPayClick() {
        if (currPackageId.isBlank()) return
        viewModelScope.launch {
            showLoadingView()
            try {
                val upRsp = paymentStore.checkUserRenew(currPackageId)
                if (upRsp == null) {
                    emitLaunchBilling(currPackageId, null, null)
                    return@launch
                }
                when (upRsp.type) {
                    "google" -> emitLaunchBilling(
                        currPackageId,
                        upRsp.packageId,
                        upRsp.token,
                    )
                    "apple" -> {
                        // The send happens inside this coroutine; confirmApplePurchase then
                        // continues the purchase with no old subscription.
                        eventChannel.send(PayDialogEffect.ShowAppleConfirm(currPackageId))
                    }
                    else -> emitLaunchBilling(currPackageId, null, null)
                }
            } catch (e: Exception) {
                emitToast(e.message.orEmpty())
            } finally {
                hideLoadingView()
            }
        }
    }

    fun confirmApplePurchase() {
        // Reads currPackageId at the time of confirming, so a selection changed after the prompt
        // is what gets bought.
        emitLaunchBilling(currPackageId, null, null)
    }

    /**
     * Needs an Activity, which the ViewModel does not hold, so the effect collector passes it in
     * together with the ids from a LaunchBilling effect.
     */
    fun launchBilling(activity: Activity, productId: String, oldSub: String?, oldToken: String?) {
        paymentStore.launchBillingFlow(
            activity,
            productId,
            true,
            oldSub,
            oldToken,
        )
    }

    /**
     * Sends from a new coroutine so that non-suspending callers such as confirmApplePurchase can
     * emit.
     */
    private fun emitLaunchBilling(productId: String, oldSub: String?, oldToken: String?) {
        viewModelScope.launch {
            eventChannel.send(PayDialogEffect.LaunchBilling(productId, oldSub, oldToken))
        }
    }

    private fun emitToast(message: String) {
        viewModelScope.launch {
            eventChannel.send(PayDialogEffect.Toast(message))
        }
    }

    /**
     * Only loadPayInfo clears isPageLoading; loadCurrentPlan runs alongside it and never touches
     * the flag.
     */
    private fun loadData() {
        _content.update { it.copy(isPageLoading = true) }
        loadCurrentPlan()
        loadPayInfo()
    }

    /**
     * A null response leaves both currPlan and the summary as they were; a failure shows a toast
     * carrying the exception message.
     */
    private fun loadCurrentPlan() {
        viewModelScope.launch {
            try {
                val planRsp = paymentStore.getUserCurrentPlan()
                if (planRsp != null) {
                    currPlan = planRsp.current_plan
                    _content.update { state ->
                        state.copy(planSummary = buildPlanSummary(planRsp))
                    }
                }
            } catch (e: Exception) {
                emitToast(
                    context.getString(
                        R.string.pay_dialog_load_failed,
                        e.message.orEmpty(),
                    ),
                )
            }
        }
    }

    /**
     * Users who are not VIP always get the "no plan" text, whatever the response holds. auto_renew
     * is in seconds and is multiplied by 1000 for formatTime; for example, 1,700,000,000 is
     * formatted from 1,700,000,000,000 ms as MMM/dd/yyyy in the US locale.
     */
    private fun buildPlanSummary(rsp: CurrentPlanDto): String {
        if (!paymentStore.isVip()) {
            return context.getString(R.string.pay_dialog_no_plan_purchased)
        }
        return when {
            // A family value of 2 is checked first and shows the family package name with the
            // renew date.
            rsp.family == 2 -> {
                val packageName = rsp.family_plan_package_name.orEmpty()
                val date = formatTime(rsp.auto_renew * 1000, "MMM/dd/yyyy", Locale.US)
                context.getString(R.string.pay_dialog_plan_summary_renew, packageName, date)
            }
            rsp.auto_renew_status == 1 -> {
                // When auto-renew is on but the timestamp is zero, only the last ordered package
                // name is shown, with no date.
                if (rsp.auto_renew != 0L) {
                    val packageName = rsp.last_order_package_name.orEmpty()
                    val date = formatTime(rsp.auto_renew * 1000, "MMM/dd/yyyy", Locale.US)
                    context.getString(R.string.pay_dialog_plan_summary_renew, packageName, date)
                } else {
                    rsp.last_order_package_name.orEmpty()
                }
            }
            else -> {
                // Every other case shows the last package name together with an expiry date taken
                // from the same auto_renew field.
                val packageName = rsp.last_order_package_name.orEmpty()
                val date = formatTime(rsp.auto_renew * 1000, "MMM/dd/yyyy", Locale.US)
                "$packageName · ${context.getString(R.string.expires_on, date)}"
            }
        }
    }

    /**
     * All three outcomes clear isPageLoading. On success the yearly family package is preselected
     * if one exists; otherwise no package is selected and currPackageId keeps its earlier value.
     */
    private fun loadPayInfo() {
        viewModelScope.launch {
            try {
                val payInfo = paymentStore.loadPayInfo()
                if (payInfo != null) {
                    parsePackages(payInfo)
                    yearlyFamily?.let { selectPackage(it, PayPlanTab.FAMILY, PayBillingPeriod.YEARLY) }
                    _content.update { state -> state.copy(isPageLoading = false) }
                } else {
                    _content.update { state -> state.copy(isPageLoading = false) }
                    emitToast(context.getString(R.string.pay_dialog_load_failed_generic))
                }
            } catch (e: Exception) {
                _content.update { state -> state.copy(isPageLoading = false) }
                emitToast(context.getString(R.string.pay_dialog_load_failed, e.message.orEmpty()))
            }
        }
    }

    /**
     * Groups are matched case-sensitively on name, and "Single" is tested before "Family". Within
     * a group, a packageId containing "month" fills the monthly slot and any other fills the
     * yearly one. Duplicates overwrite, so the last one wins.
     */
    private fun parsePackages(payInfo: PayInfoResultDto) {
        var hasFamily = false
        var familyDesc: String? = null
        payInfo.packages?.forEach { group ->
            when {
                group.name?.contains("Single") == true -> {
                    group.packages?.forEach { item ->
                        if (item.packageId.contains("month")) {
                            monthlyPerson = item
                        } else {
                            yearlyPerson = item
                        }
                    }
                }
                group.name?.contains("Family") == true -> {
                    hasFamily = true
                    familyDesc = group.desc
                    group.packages?.forEach { item ->
                        if (item.packageId.contains("month")) {
                            monthlyFamily = item
                        } else {
                            yearlyFamily = item
                        }
                    }
                }
            }
        }

        // Without a family group the badge is null, which also clears a badge left from an earlier
        // load.
        var badge: String? = null
        if (hasFamily) {
            // A family description without digits falls back to 4 members.
            val memberCount = familyMemberCountFromDesc(familyDesc) ?: 4
            badge = context.getString(R.string.pay_dialog_family_members_badge, memberCount)
        }
        _content.update { state ->
            state.copy(
                familyMemberDesc = badge,
            )
        }
    }

    /**
     * The free tab never has a package; any period other than MONTHLY maps to the yearly slot.
     */
    private fun packageFor(tab: PayPlanTab, period: PayBillingPeriod): PayPackageItemDto? {
        return when (tab) {
            PayPlanTab.FREE -> null
            PayPlanTab.PERSONAL -> if (period == PayBillingPeriod.MONTHLY) monthlyPerson else yearlyPerson
            PayPlanTab.FAMILY -> if (period == PayBillingPeriod.MONTHLY) monthlyFamily else yearlyFamily
        }
    }

    /**
     * Sets currPackageId and rebuilds the package section. pricePer "$4.99/month" splits into two
     * parts and shows "$4.99". A value with no slash, or with two slashes, or a null value falls
     * back to price.
     */
    private fun selectPackage(pkg: PayPackageItemDto, tab: PayPlanTab, period: PayBillingPeriod) {
        currPackageId = pkg.subPackageId
        val priceParts = pkg.pricePer?.split("/") ?: emptyList()
        val priceNow = if (priceParts.size == 2) priceParts[0] else (pkg.price.orEmpty())
        val isSelected = currPlan == pkg.packageId
        val isVip = paymentStore.isVip()
        // The family test uses subPackageId, while the already-owned test above uses packageId.
        val isFamilyPlan = pkg.subPackageId.contains("family")
        val isFamilyVip = isVip && currPlan?.contains("family") == true
        // Non-VIP users see the package's own family flag, VIP users the one of their current plan.
        val isFamilyMarked = if (isVip) isFamilyVip else isFamilyPlan
        // Example: a VIP on a plan whose id lacks "family" who selects a package whose
        // subPackageId contains "family" gets isUpgrade true, which brings the family-share
        // benefit list and the upgrade title.
        val isUpgrade = isVip && !isFamilyVip && isFamilyPlan

        _content.update { state ->
            state.copy(
                selectedTab = tab,
                billingPeriod = period,
                packageState = PayPackageUiState(
                    planName = pkg.plan.orEmpty(),
                    planDesc = context.getString(R.string.pay_dialog_package_desc),
                    price = pkg.price.orEmpty(),
                    pricePerMonth = priceNow,
                    discount = pkg.discount?.takeIf { !it.isBlank() },
                    packageId = pkg.packageId,
                    subPackageId = pkg.subPackageId,
                    payEnabled = !isSelected,
                    payButtonText = if (isSelected) {
                        // Paying is disabled for the plan already held, and the button says so.
                        context.getString(R.string.pay_dialog_cannot_resubscribe)
                    } else {
                        context.getString(R.string.upgrade)
                    },
                    showPopular = isFamilyMarked,
                    isFamilyPackage = isFamilyPlan,
                ),
                showTimeTab = true,
                showFreeSection = false,
                showPackageSection = true,
                benefitsTitle = if (isUpgrade) {
                    // The shorter upgradeBenefits list is shown only in the upgrade case; every
                    // other paid selection gets allBenefits.
                    context.getString(R.string.pay_dialog_personal_features_with)
                } else {
                    context.getString(R.string.pay_dialog_whats_included)
                },
                benefits = if (isUpgrade) upgradeBenefits else allBenefits,
            )
        }
    }

    /**
     * Takes the first run of digits, so "Up to 6 members" gives 6. No digits, or a digit run too
     * long for an Int, gives null.
     */
    private fun familyMemberCountFromDesc(desc: String?): Int? {
        if (desc == null) return null
        val regex = Regex("\\d+")
        val match = regex.find(desc) ?: return null
        return match.value.toIntOrNull()
    }

    /**
     * Waits one second before calling verifySubOrder. On success it fills the response from the
     * purchase, tells the store about the payment, and emits PaymentResult. A null response or an
     * exception shows a failure toast.
     */
    private fun verifySubPayment(purchase: GooglePurchaseDto) {
        viewModelScope.launch {
            showLoadingView()
            delay(1000)
            try {
                try {
                    val rsp = paymentStore.verifySubOrder(purchase)
                    if (rsp != null) {
                        // These fields are written onto the response before it is sent, so the
                        // receiver of PaymentResult sees the purchase's token, order, product and
                        // app package.
                        rsp.token = purchase.purchaseToken
                        rsp.orderId = purchase.orderId
                        rsp.packageId = purchase.productId
                        rsp.appPackageName = purchase.packageName
                        rsp.autoRenew = true
                        paymentStore.onPaymentSuccess()
                        paymentStore.onVipPaymentSuccess()
                        eventChannel.send(PayDialogEffect.PaymentResult(rsp))
                    } else {
                        emitToast(context.getString(R.string.pay_dialog_purchased_failed))
                    }
                } catch (e: Exception) {
                    emitToast(
                        context.getString(
                            R.string.pay_dialog_purchased_failed_with_reason,
                            e.message.orEmpty(),
                        ),
                    )
                }
            } finally {
                // The outer finally hides the loading view whether verification succeeded,
                // returned null or threw.
                hideLoadingView()
            }
        }
    }

    override fun onCleared() {
        // Ends the billing connection opened in init before the base class clears the ViewModel.
        paymentStore.endConnection()
        super.onCleared()
    }
}
