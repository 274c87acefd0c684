/*
 * Holds the state of a coin subscription package screen and turns billing purchases into verified
 * orders. initialize stores the product id to preselect, connects the billing port, starts a
 * collector on its purchase flow and then loads the packages. Loaded packages pass through
 * applyDefaultSelection before they are published to coinList, and toggleSelect moves the
 * selection afterwards. Each non-null purchase is verified with the repository, then the user
 * profile is reloaded and paySucceed is set. All coroutines run on one shared nullable Main scope,
 * which onDestroy drops and which the loaders recreate when they find it null.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge

import android.app.Activity
import com.soltetec.diskpanda.core.data.account.repository.FebCoinSubRepository
import com.soltetec.diskpanda.model.Coin
import com.soltetec.diskpanda.feature.account.api.bridge.AccountUserProfilePort
import com.soltetec.diskpanda.feature.account.api.bridge.FebCoinSubBillingPort
import com.soltetec.diskpanda.feature.account.api.bridge.FebCoinSubPurchase
import com.soltetec.diskpanda.feature.account.api.bridge.FebCoinSubStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

class FebCoinSubStoreImpl @Inject constructor(
    private val febCoinSubRepository: FebCoinSubRepository,
    private val febCoinSubBillingPort: FebCoinSubBillingPort,
    private val accountUserProfilePort: AccountUserProfilePort,
) : FebCoinSubStore {

    /**
     * Set to null by onDestroy; getPackageList and verifySubFebCoinOrder create a new Main scope
     * when they find it null.
     */
    private var scope: CoroutineScope? = null

    private val _coinList = MutableStateFlow<List<Coin>>(emptyList())
    override val coinList: StateFlow<List<Coin>> = _coinList.asStateFlow()

    private val _selectCoin = MutableStateFlow<Coin?>(null)
    override val selectCoin: StateFlow<Coin?> = _selectCoin.asStateFlow()

    private val _paySucceed = MutableStateFlow(false)
    override val paySucceed: StateFlow<Boolean> = _paySucceed.asStateFlow()

    private val _defaultPosition = MutableStateFlow(0)
    override val defaultPosition: StateFlow<Int> = _defaultPosition.asStateFlow()

    private val _loading = MutableStateFlow(false)
    override val loading: StateFlow<Boolean> = _loading.asStateFlow()

    private val _refresh = MutableStateFlow(false)
    override val refresh: StateFlow<Boolean> = _refresh.asStateFlow()

    private val _error = MutableStateFlow("")
    override val error: StateFlow<String> = _error.asStateFlow()

    /**
     * When blank, applyDefaultSelection selects the first package.
     */
    private var selectProductId: String = ""

    override fun initialize(selectProductId: String, loadView: Any) {
        this.selectProductId = selectProductId
        febCoinSubBillingPort.connect(loadView)
        val newScope = CoroutineScope(Dispatchers.Main)
        scope = newScope
        newScope.launch {
            // verifySubFebCoinOrder only launches a coroutine and returns, so a newer purchase
            // does not cancel an earlier verification.
            febCoinSubBillingPort.subPurchaseFlow().collectLatest { purchase ->
                if (purchase != null) {
                    verifySubFebCoinOrder(purchase as FebCoinSubPurchase)
                }
            }
        }
        // Runs after selectProductId is stored, because applyDefaultSelection reads it.
        getPackageList()
    }

    override fun onDestroy() {
        febCoinSubBillingPort.disconnect()
        scope = null
    }

    override fun getPackageList() {
        // Recreate the scope lazily if it was dropped in onDestroy
        var scope = this.scope
        if (scope == null) {
            scope = CoroutineScope(Dispatchers.Main)
            this.scope = scope
        }
        scope.launch {
            _refresh.value = true
            _error.value = ""
            try {
                // A mutable copy, because applyDefaultSelection sets select on its elements in
                // place before the list is published.
                val packages = febCoinSubRepository.getFebCoinSubPackages().toMutableList()
                applyDefaultSelection(packages)
                _coinList.update { packages }
            } catch (e: Exception) {
                _error.value = "Load failed: ${e.message}"
            } finally {
                _refresh.value = false
            }
        }
    }

    /**
     * Example: with packages [A, B, C] and selectProductId "B", B is marked, selectCoin becomes B
     * and defaultPosition becomes 1. With "Z", or with a blank id, A is marked and defaultPosition
     * keeps its old value. An empty list makes selectCoin null.
     */
    private fun applyDefaultSelection(packages: MutableList<Coin>) {
        if (selectProductId.isNotBlank()) {
            val target = packages.firstOrNull { it.product_id == selectProductId }
            if (target != null) {
                target.select = true
                _selectCoin.update { target }
                _defaultPosition.value = packages.indexOf(target)
            } else {
                packages.firstOrNull()?.select = true
                _selectCoin.update { packages.firstOrNull() }
            }
        } else {
            packages.firstOrNull()?.select = true
            _selectCoin.update { packages.firstOrNull() }
        }
    }

    override fun toggleSelect(coin: Coin) {
        // Tapping the coin that is already selected does nothing.
        if (!coin.select) {
            _coinList.update { list ->
                list.map { it.copy(select = it.product_id == coin.product_id) }
            }
            // Reads the coin back from the rebuilt list, so selectCoin holds the copy with select
            // set to true rather than the argument.
            _selectCoin.update { _coinList.value.firstOrNull { it.product_id == coin.product_id } }
        }
    }

    override fun startPay(activity: Activity, packageId: String) {
        febCoinSubBillingPort.launchBilling(activity, packageId)
    }

    private fun verifySubFebCoinOrder(purchase: FebCoinSubPurchase) {
        // Recreate the scope lazily if it was dropped in onDestroy
        var scope = this.scope
        if (scope == null) {
            scope = CoroutineScope(Dispatchers.Main)
            this.scope = scope
        }
        scope.launch {
            _loading.value = true
            _error.value = ""
            try {
                // A failure here or in loadUserInfo skips paySucceed and sets error instead.
                // loading is always cleared in finally.
                febCoinSubRepository.verifyFebCoinSubOrder(
                    purchase.purchaseToken,
                    purchase.productId,
                    purchase.packageName,
                    purchase.orderId,
                )
                accountUserProfilePort.loadUserInfo()
                // Nothing in this class sets it back to false.
                _paySucceed.update { true }
            } catch (e: Exception) {
                _error.value = "Verify order failed: ${e.message}"
            } finally {
                _loading.value = false
            }
        }
    }
}
