/*
 * Runs a purchase dialog for coin packages. Packages from PaymentStore go into a MutableStateFlow,
 * which is exposed as a Result-wrapped StateFlow, and one-shot effects go out through a channel. A
 * purchase moves through these steps: onPayClick emits LaunchBilling, then launchBilling starts
 * the store's flow, then verifyFlow triggers verifyOrder, which keeps the server response in
 * purchaseResult. Last, consumeFlow merges that response with the consumed purchase into a
 * PaymentResult effect. The billing connection opens in init and ends in onCleared, and
 * operationLoading is toggled across the connect, verify and consume steps.
 */
package com.soltetec.diskpanda.feature.payment.impl.pages.febcoinpaydialog

import android.app.Activity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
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
import java.math.BigDecimal
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Of the LoadView methods, only showLoadingView and hideLoadingView change state; the page-level
 * and error-page overrides are empty.
 */
class FebCoinPayDialogViewModel @Inject constructor(
    private val paymentStore: PaymentStore,
) : ViewModel(), LoadView {
    // 用于显示“操作进行中”等轻量 loading，不会影响主列表的页面级 loading。
    private var operationLoading by mutableStateOf(false)

    // 页面 UI 状态
    private val _content = MutableStateFlow(FebCoinPayDialogUiState())
    /**
     * Subscribers see Result.Loading until the first value of _content is collected through
     * asResult.
     */
    val uiState: StateFlow<Result<FebCoinPayDialogUiState>> = _content.asResult()
        .stateIn(viewModelScope, whileUiSubscribed, Result.Loading)
    /**
     * Set only by a successful verifyOrder; if consumeFlow emits first, money and package_name in
     * the result are null.
     */
    private var purchaseResult: PurchaseResultDto? = null


    // 仅页面消费的一次性副作用 / 事件流。使用 Channel 以避免状态残留。
    private val eventChannel = Channel<FebCoinPayDialogEffect>(Channel.BUFFERED)
    /**
     * With receiveAsFlow, each effect goes to one collector only; send suspends if the buffer is
     * full.
     */
    val effects: Flow<FebCoinPayDialogEffect> = eventChannel.receiveAsFlow()


    init {
        // The two lambdas let the store toggle operationLoading while it connects.
        paymentStore.instantiateAndConnectToPlayBillingService({ showLoadingView() }, { hideLoadingView() })
        viewModelScope.launch {
            paymentStore.verifyFlow.collect {
                // Null emissions are skipped; first goes to server verification and second to
                // consumption.
                it?.also {
                    verifyOrder(it.first, it.second)
                }
            }
        }
        viewModelScope.launch {
            paymentStore.consumeFlow.collect {
                // Only a non-null first element produces a result; a null quantity becomes 1.
                it?.first?.apply {
                    hideLoadingView()
                    val res = PurchaseResultDto(
                        token = purchaseToken,
                        orderId = orderId,
                        packageId = productId,
                        appPackageName = packageName,
                        money = purchaseResult?.money,
                        package_name = purchaseResult?.package_name,
                        quantity = quantity ?: 1
                    )
                    // The store is notified before the page receives the PaymentResult effect.
                    paymentStore.onCoinPaySuccess()
                    eventChannel.send(FebCoinPayDialogEffect.PaymentResult(res))
                }
            }
        }

        viewModelScope.launch {
            // The emitted value is ignored; each emission just re-reads coinBalance into the
            // balance text.
            paymentStore.avatarAndUsernameFlow.collect {
                _content.update {
                    it.copy(balance = paymentStore.coinBalance.toString())
                }
            }
        }
        loadPackages()
    }

    private fun loadPackages() {
        // Clearing the error and setting the loading flag first lets retry start from a clean
        // state.
        _content.update { it.copy(isPageLoading = true, errorMessage = "") }
        viewModelScope.launch {
            try {
                val list = paymentStore.loadFebCoinPackages()
                if (list != null) {
                    // The first package is marked selected, which matches the selectedIndex of 0
                    // set below.
                    val items = list.mapIndexed { idx, dto ->
                        FebCoinPackageItem(
                            productId = dto.productId,
                            productName = dto.productName,
                            price = dto.price,
                            selected = idx == 0,
                        )
                    }
                    _content.update {
                        it.copy(
                            balance = paymentStore.coinBalance.toString(),
                            isPageLoading = false,
                            packages = items,
                            selectedIndex = 0,
                            serviceFeeText = items.firstOrNull()?.serviceFeeText() ?: "",
                            payButtonText = items.firstOrNull()?.let { "Pay ${it.price}" } ?: "",
                        )
                    }
                } else {
                    // Only a null list counts as a failure; an empty list takes the branch above
                    // with blank fee and button texts.
                    _content.update {
                        it.copy(
                            isPageLoading = false,
                            errorMessage = "Load failed",
                        )
                    }
                }
            } catch (e: Exception) {
                // A null exception message leaves errorMessage as an empty string.
                _content.update {
                    it.copy(
                        isPageLoading = false,
                        errorMessage = e.message ?: "",
                    )
                }
            }
        }
    }

    fun selectPackage(index: Int) {
        val list = _content.value.packages
        // An out-of-range index or the already selected one returns without an update; for
        // example, index 2 with two packages is ignored.
        if (index !in list.indices) return
        if (index == _content.value.selectedIndex) return
        val updated = list.mapIndexed { i, item -> item.copy(selected = i == index) }
        val selected = updated[index]
        _content.update {
            it.copy(
                packages = updated,
                selectedIndex = index,
                serviceFeeText = selected.serviceFeeText(),
                payButtonText = "Pay ${selected.price}",
            )
        }
    }

    fun onPayClick() {
        // With no packages loaded, the lookup fails and no effect is sent.
        val selected = _content.value.packages.getOrNull(_content.value.selectedIndex) ?: return
        // Channel.send suspends, so it needs a coroutine.
        viewModelScope.launch {
            eventChannel.send(FebCoinPayDialogEffect.LaunchBilling(productId = selected.productId))
        }
    }

    private fun verifyOrder(googlePurchase: GooglePurchaseDto, purchaseDto: PurchaseDto) {
        viewModelScope.launch {
            showLoadingView()
            try {
                // On success the loading view stays shown, and the consumeFlow collector hides it
                // later.
                val response = paymentStore.verifyGoogleOrder(googlePurchase)
                if (response != null) {
                    purchaseResult = response
                    paymentStore.handleConsumablePurchasesAsync(purchaseDto)
                } else {
                    hideLoadingView()
                    // Toast effects are sent from a new coroutine in this scope, like the other
                    // effects.
                    viewModelScope.launch {
                        eventChannel.send(FebCoinPayDialogEffect.Toast("Pay failed"))
                    }
                }
            } catch (e: Exception) {
                hideLoadingView()
                viewModelScope.launch {
                    eventChannel.send(FebCoinPayDialogEffect.Toast("Pay failed:${e.message}"))
                }
            }
        }
    }

    fun launchBilling(activity: Activity,productId: String){
        // Takes the Activity from the caller because the view model does not hold one.
        paymentStore.launchBillingFlow(activity, productId, false)
    }

    private fun FebCoinPackageItem.serviceFeeText(): String {
        val base = price.replace("$", "")
        // The fee is 30% of the price with the "$" removed, e.g. "$4.99" gives 4.99 × 0.3 = 1.497,
        // shown as "US$1.497 service fee" because BigDecimal keeps the scale of three. A price
        // that does not parse as a number gives an empty fee text.
        return base.toBigDecimalOrNull()?.let { "US$" + (it * BigDecimal("0.3")) + " service fee" } ?: ""
    }

    /**
     * Reloads everything, so the selection resets to the first package.
     */
    fun retry() { loadPackages() }

    override fun showLoadingView() {
        operationLoading = true
    }

    override fun hideLoadingView() {
        operationLoading = false
    }

    override fun showLoadingPage() {
    }

    override fun hideLoadingPage() {
    }

    /**
     * Backed by Compose state, so composables that read it recompose when it changes.
     */
    fun isOperationLoading(): Boolean = operationLoading

    override fun showErrorPage() {
    }

    override fun onCleared() {
        // Closes the billing connection opened in init before the base cleanup runs.
        paymentStore.endConnection()
        super.onCleared()
    }
}
