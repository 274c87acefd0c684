/*
 * Drives a dialog that sells extra storage space packages, paid either through Google Play billing
 * or from a coin balance held by PaymentStore. On creation it connects to the billing service,
 * starts three collectors on PaymentStore flows and loads the package list into _content, which is
 * exposed as uiState wrapped in Result. A Google payment runs launchBillingFlow, then verifyFlow
 * matched against pendingBillingProductId, then verifyOrder, then the consume flow, which sends a
 * PaymentResult effect. A coin payment calls purchaseSpaceByCoin directly and sends Dismiss on
 * success. Toasts and results go out through a buffered channel, and operationLoading drives the
 * spinner across these async steps.
 */
package com.soltetec.diskpanda.feature.payment.impl.pages.spacepaymentdialog

import android.app.Activity
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.core.common.asResult
import com.soltetec.diskpanda.core.common.WhileUiSubscribed as whileUiSubscribed
import com.soltetec.diskpanda.core.ui.LoadView
import com.soltetec.diskpanda.feature.payment.api.bridge.PaymentStore
import com.soltetec.diskpanda.feature.payment.api.model.GooglePurchaseDto
import com.soltetec.diskpanda.feature.payment.api.model.PurchaseDto
import com.soltetec.diskpanda.feature.payment.api.model.PurchaseResultDto
import com.soltetec.diskpanda.feature.payment.api.model.SpacePackageItemDto
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class SpacePaymentDialogViewModel @Inject constructor(
    private val paymentStore: PaymentStore,
    @ApplicationContext private val context: Context,
) : ViewModel(), LoadView {

    /**
     * Single source of truth for the dialog; every change goes through update with copy, so
     * collectors always see a whole new state.
     */
    private val _content = MutableStateFlow(SpacePaymentDialogUiState())
    /**
     * Subscribers see Result.Loading until the first mapped value arrives; when sharing starts and
     * stops follows the whileUiSubscribed policy.
     */
    val uiState: StateFlow<Result<SpacePaymentDialogUiState>> =
        _content.asResult().stateIn(
            scope = viewModelScope,
            started = whileUiSubscribed,
            initialValue = Result.Loading,
        )

    /**
     * Kept beside the mapped UI items because the coin check needs febcoinsTotalDouble, which
     * SpacePackageItem does not carry; the indexes match packages because both are built from the
     * same list in loadPackages.
     */
    private var rawPackages: List<SpacePackageItemDto> = emptyList()

    /**
     * With a BUFFERED channel, send usually does not suspend, and effects sent while no one
     * collects wait in the buffer; receiveAsFlow hands each effect to one collector only.
     */
    private val eventChannel = Channel<SpacePaymentDialogEffect>(Channel.BUFFERED)
    val effects: Flow<SpacePaymentDialogEffect> = eventChannel.receiveAsFlow()

    private val _operationLoading = MutableStateFlow(false)
    /**
     * Set only when a Google payment starts, so verify emissions for other products are ignored.
     */
    private var pendingBillingProductId: String? = null
    /**
     * Holds the last verified order so the consume collector can fill package_name and money.
     */
    private var purchaseResult: PurchaseResultDto? = null

    val operationLoading: StateFlow<Boolean> = _operationLoading.asStateFlow()

    /**
     * Launches a coroutine so non-suspending code can send an effect.
     */
    private fun emitToast(message: String) {
        viewModelScope.launch { eventChannel.send(SpacePaymentDialogEffect.Toast(message)) }
    }

    init {
        // showLoadingView and hideLoadingView are passed as the two callbacks, so the billing
        // connection toggles the same operationLoading flag as purchases.
        paymentStore.instantiateAndConnectToPlayBillingService(
            {
                showLoadingView()
            },{
                hideLoadingView()
            }
        )

        viewModelScope.launch {
            paymentStore.verifyFlow.collect { item ->
                if (item != null) {
                    val googlePurchaseDto = item.first
                    val purchaseDto = item.second
                    val pending = pendingBillingProductId
                    // Null items and purchases for any other product are skipped; with pending "a"
                    // and a purchase for "b", nothing is verified.
                    if (pending != null && googlePurchaseDto.productId == pending) {
                        verifyOrder(googlePurchaseDto, purchaseDto)
                    }
                }
            }
        }

        viewModelScope.launch {
            // collectLatest cancels the handling of an earlier result if a new one arrives while
            // send is suspended.
            paymentStore.consumeFlow.collectLatest { res ->
                val consume = res?.first
                if (consume != null) {
                    hideLoadingView()
                    // package_name and money come from the last verified order; if no order was
                    // verified they are null. A missing quantity counts as 1.
                    val sp = PurchaseResultDto(
                        token = consume.purchaseToken,
                        orderId = consume.orderId,
                        packageId = consume.productId,
                        appPackageName = consume.packageName,
                        package_name = purchaseResult?.package_name,
                        money = purchaseResult?.money,
                        quantity = consume.quantity ?: 1,
                    )
                    // The store is told of success before the PaymentResult effect is sent.
                    paymentStore.onPaymentSuccess()
                    eventChannel.send(SpacePaymentDialogEffect.PaymentResult(sp))
                }
            }
        }

        viewModelScope.launch {
            // The emitted state is not read; only a coin payment is rechecked, because
            // paymentStore.coinBalance may have changed.
            paymentStore.avatarAndUsernameFlow.collectLatest { state ->
                // The coin balance may have changed, so refresh the coin pay state
                if (_content.value.payMethod == SpacePayMethod.FEBCOIN) {
                    updatePayMethodState(_content.value.payMethod)
                }
            }
        }

        loadPackages()
    }

    private fun loadPackages() {
        // Set before the coroutine starts so the page shows loading right away, including on
        // retry.
        _content.update { it.copy(isPageLoading = true) }
        viewModelScope.launch {
            try {
                val data = paymentStore.loadSpacePackages()
                if (data != null) {
                    rawPackages = data.packages
                    // The first package starts selected, which matches selectedIndex = 0 below.
                    val mapped = data.packages.mapIndexed { index, pack ->
                        SpacePackageItem(
                            name = pack.name,
                            googlePrice = pack.googlePrice,
                            febcoinPrice = pack.febcoinPrice,
                            googleTotal = pack.googleTotal,
                            febcoinTotal = pack.febcoinTotal,
                            discount = pack.discount,
                            unSubPackageId = pack.unSubPackageId,
                            selected = index == 0,
                        )
                    }
                    _content.update {
                        it.copy(
                            title = data.title,
                            description = data.desc,
                            packages = mapped,
                            selectedIndex = 0,
                            coinBalance = data.amount,
                            isPageLoading = false,
                        )
                    }
                    // Every successful load, retry included, resets the pay method to GOOGLE.
                    updatePayMethodState(SpacePayMethod.GOOGLE)
                } else {
                    // Both a null result and an exception clear the page loading flag and show a
                    // toast, leaving the old packages in place.
                    _content.update { it.copy(isPageLoading = false) }
                    emitToast("Load failed")
                }
            } catch (e: Exception) {
                _content.update { it.copy(isPageLoading = false) }
                emitToast("Load failed:${e.message}")
            }
        }
    }

    fun retry() {
        loadPackages()
    }

    fun selectPackage(index: Int) {
        // Out-of-range indexes, and any index when the list is empty, are ignored.
        if (index < 0 || index >= _content.value.packages.size) return
        val updated = _content.value.packages.mapIndexed { i, item ->
            item.copy(selected = i == index)
        }
        _content.update { it.copy(packages = updated, selectedIndex = index) }
        // Totals and the pay button depend on the selected package, so they are recomputed for the
        // current method.
        updatePayMethodState(_content.value.payMethod)
    }

    // Recomputes the total text, pay label and whether paying is possible for the given method
    private fun updatePayMethodState(method: SpacePayMethod) {
        val selectedIndex = _content.value.selectedIndex
        val selected = _content.value.packages.getOrNull(selectedIndex)
        val coinBalance = paymentStore.coinBalance
        // With no selected package the text is just "Total ".
        val totalText = "Total " + when (method) {
            SpacePayMethod.GOOGLE -> selected?.googleTotal ?: ""
            SpacePayMethod.FEBCOIN -> selected?.febcoinTotal ?: ""
        }
        val payLabel = when (method) {
            SpacePayMethod.GOOGLE -> "Google Pay"
            SpacePayMethod.FEBCOIN -> "x $coinBalance"
        }
        val canPay = when (method) {
            SpacePayMethod.GOOGLE -> true
            // A febcoinsTotalDouble of 120.0 against a balance of 100 disables paying; a missing
            // raw package counts as 0.0, which enables it.
            SpacePayMethod.FEBCOIN -> (rawPackages.getOrNull(selectedIndex)?.febcoinsTotalDouble ?: 0.0) <= coinBalance
        }
        _content.update {
            it.copy(
                payMethod = method,
                totalText = totalText,
                payMethodLabel = payLabel,
                payEnabled = canPay,
            )
        }
    }

    fun togglePayMethod() {
        // Flips between the two methods and recomputes the derived fields.
        val newMethod = if (_content.value.payMethod == SpacePayMethod.GOOGLE) SpacePayMethod.FEBCOIN else SpacePayMethod.GOOGLE
        updatePayMethodState(newMethod)
    }

    fun onPayClick(activity: Activity) {
        // Users without VIP get a toast and no payment starts.
        if (!paymentStore.isVip()) {
            emitToast(context.getString(com.android.resources.R.string.extra_space_premium_only))
            return
        }
        // Returns silently when no package is selected; a blank package id is rejected with a
        // toast.
        val item = _content.value.packages.getOrNull(_content.value.selectedIndex) ?: return
        val pid = item.unSubPackageId
        if (pid.isBlank()) {
            emitToast(context.getString(com.android.resources.R.string.space_payment_invalid_package))
            return
        }
        if (_content.value.payMethod == SpacePayMethod.GOOGLE) {
            // Recorded before launching billing so that the verifyFlow collector can match the
            // returning purchase.
            pendingBillingProductId = pid
            paymentStore.launchBillingFlow(activity, pid, false)
        } else {
            purchaseByCoin(pid)
        }
    }

    private fun purchaseByCoin(packageId: String) {
        viewModelScope.launch {
            showLoadingView()
            try {
                val ok = paymentStore.purchaseSpaceByCoin(packageId)
                // A false result shows the failure toast and keeps the dialog open.
                if (!ok) {
                    emitToast(context.getString(com.android.resources.R.string.pay_dialog_purchased_failed))
                } else {
                    emitToast(context.getString(com.android.resources.R.string.payment_successful))
                    // User info is reloaded before the dialog is told to dismiss.
                    paymentStore.loadUserInfo()
                    eventChannel.send(SpacePaymentDialogEffect.Dismiss)
                }
            } catch (e: Exception) {
                emitToast(
                    context.getString(
                        com.android.resources.R.string.pay_dialog_purchased_failed_with_reason,
                        e.message ?: "",
                    ),
                )
            } finally {
                // Runs on success, failure and exception alike, so the spinner never stays on
                // after a coin payment.
                hideLoadingView()
            }
        }
    }

    private fun verifyOrder(googlePurchaseDto: GooglePurchaseDto, purchaseDto: PurchaseDto) {
        viewModelScope.launch {
            showLoadingView()
            try {
                // On a null result or an exception the spinner is hidden here; on success it stays
                // on until the consume collector hides it.
                val data = paymentStore.verifyGoogleOrder(googlePurchaseDto )
                if (data != null) {
                    // Must be set before consuming, because the consume collector reads it when
                    // the consume result arrives.
                    purchaseResult = data
                    paymentStore.handleConsumablePurchasesAsync(purchaseDto)
                    // loading is hidden once the consume flow reports the purchase
                } else {
                    hideLoadingView()
                    emitToast("Pay failed")
                }
            } catch (e: Exception) {
                hideLoadingView()
                emitToast("Pay failed:${e.message}")
            }
        }
    }

    override fun onCleared() {
        // Closes the billing connection opened in init before the base class clears.
        paymentStore.endConnection()
        super.onCleared()
    }

    /**
     * Page-level loading and error are not used here; page loading is carried by isPageLoading in
     * the UI state instead.
     */
    override fun showLoadingPage() {
    }

    override fun showLoadingView() {
        _operationLoading.value = true
    }

    override fun hideLoadingPage() {
    }

    override fun hideLoadingView() {
        _operationLoading.value = false
    }

    override fun showErrorPage() {
    }
}
