/*
 * Backs a coin-subscription screen. It loads the package list from the server, preselects a
 * package from the navigation arguments or else the first one, and exposes the list, the
 * selection, the initial scroll index and the payment result as StateFlows. The billing connection
 * opens in init and closes in onCleared. Each purchase the repository emits is verified with the
 * server, and success sets paySucceed. The Compose fields refresh, loading and error drive the
 * progress and error UI.
 */
package com.soltetec.diskpanda.compose.ui.account

import android.app.Activity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.ramcosta.composedestinations.generated.destinations.FebCoinSubScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.navArgs
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.listener.LoadView
import com.soltetec.diskpanda.model.Coin
import com.soltetec.diskpanda.model.GooglePurchase
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.ParameterizedTypeImpl
import com.soltetec.diskpanda.utils.coroutine.execute
import com.soltetec.diskpanda.utils.doRequest
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.view.activity.payment.PaymentRepository2
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class FebCoinSubViewModel @Inject constructor(private val savedStateHandle: SavedStateHandle) :
    ViewModel(),
    LoadView {

    private val paymentRepository = PaymentRepository2(MyApplication.getInstance())
    private val _coinList = MutableStateFlow<List<Coin>>(listOf())
    val coinList = _coinList.asStateFlow()
    private val _selectCoin = MutableStateFlow<Coin?>(null)
    val selectCoin = _selectCoin.asStateFlow()
    private val _paySucceed = MutableStateFlow<Boolean>(false)
    val paySucceed = _paySucceed.asStateFlow()
    private val _defaultPosition = MutableStateFlow<Int>(0)
    val defaultPosition = _defaultPosition.asStateFlow()

    var refresh by mutableStateOf(false)
    var error by mutableStateOf("")
    var loading by mutableStateOf(false)

    init {
        // The repository receives this object as its LoadView, so its loading callbacks toggle
        // loading below.
        paymentRepository.instantiateAndConnectToPlayBillingService(this)
        getPackageList()

        viewModelScope.launch {
            // Null emissions are skipped; each non-null purchase goes to server verification.
            paymentRepository.subLiveData.asFlow().collectLatest { purchase ->
                purchase?.let { verifySubFebCoinOrder(it) }
            }
        }
    }

    /**
     * Verify the subscription order and display payment succeed
     */
    internal fun verifySubFebCoinOrder(purchase: GooglePurchase) {
        execute {
            purchase.verifySubFebCoinQuery()
        }.onStart {
            loading = true
        }.onFinally {
            loading = false
        }.onSuccess {
            // Reloads user info so the new subscription is reflected; paySucceed is never set back
            // to false here.
            UserDataHelper.getInstance().loadUserInfo()
            ToastUtils.showShort("Subscribe succeed")
            _paySucceed.update { true }
        }.onError {
            onVerifyOrderError(it)
        }
    }

    fun getPackageList() {
        execute {
            val data = Api.febCoinSubList.doRequest<JsonObject>()
            // If the response has no "list" key, get returns null and toString() yields "null",
            // which Gson parses to null, so b becomes an empty list.
            val list = data["list"].toString()
            // Any parse failure or wrong result type also falls back to an empty list rather than
            // reaching onError.
            val b: List<Coin> = runCatching {
                GSON.fromJson<Any>(
                    list,
                    ParameterizedTypeImpl(Coin::class.java) // 将解析的类型传递进入
                ) as? List<Coin>
            }.getOrNull() ?: ArrayList()
            var productId: String
            // Missing or unreadable navigation arguments throw, which is treated the same as
            // having no preselected product.
            try {
                productId = savedStateHandle.navArgs<FebCoinSubScreenDestinationNavArgs>().selectProductId
            } catch (e: Exception) {
                productId = ""
            }
            if (productId.isNotBlank()) {
                // find has select coin
                b.find {
                    it.product_id == productId
                }?.apply {
                    // The found Coin is mutated in place before the list is published, so the list
                    // already carries the flag.
                    select = true
                    // For example, if selectProductId is "p2" and it sits at index 1, selectCoin
                    // becomes that coin and defaultPosition becomes 1.
                    _selectCoin.update { this }
                    // set default scroll position
                    _defaultPosition.value = b.indexOf(this)
                } ?: run {
                    // 没有找到选中的 Coin ，默认选中第一个
                    b.firstOrNull()?.apply {
                        select = true
                    }
                    // In this fallback defaultPosition keeps its previous value, initially 0.
                    _selectCoin.update { b.firstOrNull() }
                }
            } else {
                // 默认选中第一个
                b.firstOrNull()?.apply {
                    select = true
                }
                _selectCoin.update { b.firstOrNull() }
            }
            // The list is published only after the selection flows are set.
            _coinList.update { b }
        }.onStart {
            refresh = true
        }.onFinally {
            refresh = false
        }.onError {
            // error keeps this text until it is assigned again; a later successful load does not
            // reset it.
            error = "Load failed:${it.message}"
            ToastUtils.showShort("Load failed:${it.message}")
        }
    }

    fun startPay(activity: Activity, packageId: String) {
        // The outcome arrives through subLiveData, which init collects.
        paymentRepository.launchBillingFlow(activity, packageId, true)
    }

    fun toggleSelect(coin: Coin) {
        // Tapping the already selected coin does nothing. Otherwise each coin is copied with
        // select true only when its product_id matches, so every entry sharing that id gets
        // selected.
        if (!coin.select) {
            _coinList.update { list ->
                list.map {
                    it.copy(select = it.product_id == coin.product_id)
                }.toList()
            }
            // This stores the passed instance, whose select field is still false, not the copied
            // list entry.
            _selectCoin.update { coin }
        }
    }

    /**
     * The page-level LoadView callbacks are no-ops; only the view-level ones change loading.
     */
    override fun showLoadingPage() {

    }

    override fun hideLoadingPage() {

    }

    override fun showErrorPage() {

    }

    override fun showLoadingView() {
        loading = true
    }

    override fun hideLoadingView() {
        loading = false
    }

    override fun onCleared() {
        // Ends the billing connection that init opened, before calling super.
        paymentRepository.endConnection()
        super.onCleared()
    }
}
