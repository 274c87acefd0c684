/*
 * Holds the state of the channel renewal screen and drives the flow from checking a package,
 * through a Play billing purchase and server-side order verification, to subscribing the channel.
 * Screen state, the loading flag, the join-success flag and the two confirm-dialog messages are
 * exposed as StateFlows, all written from coroutines in one Main-dispatched scope. Purchases
 * arrive from two billing flows, subscription and consumable, and are verified after a short
 * delay. checkJoin stores the chosen package in the pending fields so that a later successful
 * verification can call joinChannel with confirm set to 1.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge

import android.app.Activity
import com.soltetec.diskpanda.core.data.channel.model.ChannelRenewConfirmRequiredException
import com.soltetec.diskpanda.core.data.channel.refresh.ChannelRenewRefreshCoordinator
import com.soltetec.diskpanda.core.data.channel.repository.ChannelRenewRepository
import com.soltetec.diskpanda.core.data.payment.repository.PaymentRepository
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelRenewBillingPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelRenewHostPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelRenewPurchase
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelRenewState
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelRenewStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * ChannelRenewStore 实现。
 * 收到续费成功后调用 refreshUserInfo 而非直接修改状态。
 */
class ChannelRenewStoreImpl @Inject constructor(
    private val channelRenewRepository: ChannelRenewRepository,
    private val paymentRepository: PaymentRepository,
    private val channelRenewBillingPort: ChannelRenewBillingPort,
    private val channelRenewHostPort: ChannelRenewHostPort,
    private val renewRefreshCoordinator: ChannelRenewRefreshCoordinator,
) : ChannelRenewStore {

    /**
     * SupervisorJob keeps a failure in one launched coroutine from cancelling the collectors
     * started in init.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    /**
     * Order id of the last consumable purchase seen while listening was off; a purchase with this
     * same id is ignored once listening is back on.
     */
    private var lastPurchaseOrderId: String? = null
    private var lastSubPurchaseOrderId: String? = null

    private val _storeState = MutableStateFlow<ChannelRenewState>(ChannelRenewState.Loading)
    override val storeState: StateFlow<ChannelRenewState> = _storeState.asStateFlow()

    private val _loading = MutableStateFlow(false)
    override val loading: StateFlow<Boolean> = _loading.asStateFlow()

    private val _joinSuccess = MutableStateFlow(false)
    override val joinSuccess: StateFlow<Boolean> = _joinSuccess.asStateFlow()

    private val _showConfirmDialog = MutableStateFlow("")
    override val showConfirmDialog: StateFlow<String> = _showConfirmDialog.asStateFlow()

    private val _showJoinConfirmDialog = MutableStateFlow("")
    override val showJoinConfirmDialog: StateFlow<String> = _showJoinConfirmDialog.asStateFlow()

    /**
     * Both listener flags start true, so purchases are handled unless the caller turns listening
     * off.
     */
    private var listenerPayment: Boolean = true
    private var listenerSubPayment: Boolean = true

    /**
     * Set by checkJoin and read after a verified purchase; while pendingPackageUid is blank,
     * verification does not go on to join.
     */
    private var pendingPackageUid: String = ""
    private var pendingPackageLevel: Int = 0
    private var pendingPeriod: String = "month"

    init {
        // 订阅余额变化：有数据时实时更新 Success 中的 currentBalance
        scope.launch {
            // While the state is Loading or Failed, balance updates are dropped; loadPackageData
            // reads the current balance itself when it builds Success.
            channelRenewHostPort.observeUserBalance().collectLatest { balance ->
                if (_storeState.value is ChannelRenewState.Success) {
                    // The type is checked again inside update because the state may have left
                    // Success between the outer check and the update.
                    _storeState.update { current ->
                        if (current is ChannelRenewState.Success)
                            current.copy(balance = balance)
                        else current
                    }
                }
            }
        }

        // 监听订阅类购买
        scope.launch {
            // With listening off, each emission, null included, only records its order id, so the
            // same purchase is skipped after re-enabling; with listening on, null emissions are
            // ignored.
            channelRenewBillingPort.subPurchaseFlow().collectLatest { purchase ->
                if (!listenerSubPayment) {
                    lastSubPurchaseOrderId = purchase?.orderId
                } else if (purchase != null) {
                    handleSubPurchase(purchase)
                }
            }
        }

        // 监听消耗类购买
        scope.launch {
            channelRenewBillingPort.consumePurchaseFlow().collectLatest { purchase ->
                if (!listenerPayment) {
                    lastPurchaseOrderId = purchase?.orderId
                } else if (purchase != null) {
                    handleConsumePurchase(purchase)
                }
            }
        }
    }

    /**
     * collectLatest would cancel work still in its block on the next emission; launching here lets
     * a started verification finish even if a new purchase arrives.
     */
    private fun handleConsumePurchase(purchase: ChannelRenewPurchase) {
        if (purchase.orderId == lastPurchaseOrderId) return
        scope.launch {
            _loading.value = true
            // Waits VERIFY_DELAY_MS (one second) after showing loading before calling the server.
            delay(VERIFY_DELAY_MS)
            verifyConsumeOrder(purchase)
        }
    }

    private fun handleSubPurchase(purchase: ChannelRenewPurchase) {
        if (purchase.orderId == lastSubPurchaseOrderId) return
        scope.launch {
            _loading.value = true
            delay(VERIFY_DELAY_MS)
            verifySubOrder(purchase)
        }
    }

    /**
     * A null orderId is sent as an empty string. Any failure, from verification or
     * refreshUserInfo, ends in a short toast with the exception message, and the finally clears
     * loading.
     */
    private suspend fun verifyConsumeOrder(purchase: ChannelRenewPurchase) {
        try {
            paymentRepository.verifyGoogleOrder(
                purchase.purchaseToken,
                purchase.productId,
                purchase.packageName,
                purchase.orderId.orEmpty(),
            )
            // 支付完成后刷新用户信息
            channelRenewHostPort.refreshUserInfo()
            // 继续加入频道
            if (pendingPackageUid.isNotBlank()) {
                // joinChannel only launches a new coroutine, so the finally below clears loading
                // first, and the join then sets it again when its coroutine runs.
                joinChannel(pendingPackageUid, pendingPackageLevel, 1, pendingPeriod)
            }
        } catch (e: Exception) {
            channelRenewHostPort.showToastShort("Verify order failed:${e.message}")
        } finally {
            _loading.value = false
        }
    }

    /**
     * Same sequence as verifyConsumeOrder, but calls the subscription verification endpoint.
     */
    private suspend fun verifySubOrder(purchase: ChannelRenewPurchase) {
        try {
            paymentRepository.verifySubOrder(
                purchase.purchaseToken,
                purchase.productId,
                purchase.packageName,
                purchase.orderId.orEmpty(),
            )
            channelRenewHostPort.refreshUserInfo()
            if (pendingPackageUid.isNotBlank()) {
                joinChannel(pendingPackageUid, pendingPackageLevel, 1, pendingPeriod)
            }
        } catch (e: Exception) {
            channelRenewHostPort.showToastShort("Verify order failed:${e.message}")
        } finally {
            _loading.value = false
        }
    }

    override fun checkJoin(
        activity: Activity,
        packageUid: String,
        packageLevel: Int,
        period: String,
        recommendSubMonthCoinId: String,
        recommendMonthCoinId: String,
        recommendYearCoinId: String,
        sub: Boolean,
    ) {
        // The pending fields are stored before the check runs, so they hold this package even if
        // the check fails or asks for confirmation.
        pendingPackageUid = packageUid
        pendingPackageLevel = packageLevel
        pendingPeriod = period
        scope.launch {
            _loading.value = true
            try {
                // When the server needs confirmation, this throws
                // ChannelRenewConfirmRequiredException and no payment is started.
                channelRenewRepository.checkJoinChannel(packageUid, packageLevel, period)
                val productId = when (period) {
                    "month" -> if (sub) recommendSubMonthCoinId else recommendMonthCoinId
                    else -> recommendYearCoinId
                }
                startPaymentFlow(activity, productId, sub && period == "month")
            } catch (e: ChannelRenewConfirmRequiredException) {
                // An empty string means no dialog, so a confirmation exception with a null message
                // shows nothing.
                _showConfirmDialog.value = e.message ?: ""
            } catch (e: Exception) {
                channelRenewHostPort.showToastLong("Join failed:${e.message}")
            } finally {
                _loading.value = false
            }
        }
    }

    /**
     * After a successful subscribe, user info is refreshed, the new level is posted to the host
     * and to the refresh coordinator, and only then is joinSuccess raised.
     */
    override fun joinChannel(packageUid: String, packageLevel: Int, confirm: Int, period: String) {
        scope.launch {
            _loading.value = true
            try {
                channelRenewRepository.subscribeChannel(packageUid, packageLevel, confirm, period)
                // 续费成功后刷新用户信息
                channelRenewHostPort.refreshUserInfo()
                channelRenewHostPort.postRenewChannelLevel(packageLevel)
                renewRefreshCoordinator.notifyRenewLevel(packageLevel)
                _joinSuccess.value = true
            } catch (e: ChannelRenewConfirmRequiredException) {
                // This dialog is separate from the one set by checkJoin, so each is dismissed
                // through its own method.
                _showJoinConfirmDialog.value = e.message ?: ""
            } catch (e: Exception) {
                channelRenewHostPort.showToastLong("Join failed:${e.message}")
            } finally {
                _loading.value = false
            }
        }
    }

    override fun loadPackageData() {
        // joinSuccess is cleared before the reload, so a success already consumed does not fire
        // again when the screen reloads.
        _joinSuccess.value = false
        scope.launch {
            _storeState.value = ChannelRenewState.Loading
            try {
                val data = channelRenewRepository.loadPackageData()
                _storeState.value = ChannelRenewState.Success(
                    coinList = data.coinList,
                    subCoinList = data.subCoinList,
                    currPlanList = data.currPlanList,
                    balance = channelRenewHostPort.getCurrentBalance(),
                )
            } catch (e: Exception) {
                // A null exception message becomes an empty Failed message.
                _storeState.value = ChannelRenewState.Failed(e.message ?: "")
            }
        }
    }

    /**
     * joinSuccess stays true until this is called, so the caller resets it after acting on a join.
     */
    override fun consumeJoinSuccess() {
        _joinSuccess.value = false
    }

    override fun dismissConfirmDialog() {
        _showConfirmDialog.value = ""
    }

    override fun dismissJoinConfirmDialog() {
        _showJoinConfirmDialog.value = ""
    }

    /**
     * Only decides whether consumable purchases are handled or just recorded, as in the collector
     * in init.
     */
    override fun enableListenerPayment(enable: Boolean) {
        listenerPayment = enable
    }

    override fun enableListenerSubPayment(enable: Boolean) {
        listenerSubPayment = enable
    }

    /**
     * The first callback passed to connect sets loading and the second clears it.
     */
    override fun connectPlayBilling() {
        // 连接期间显示加载状态
        channelRenewBillingPort.connect(
            { _loading.value = true },
            { _loading.value = false },
        )
    }

    override fun endConnection() {
        channelRenewBillingPort.endConnection()
    }

    /**
     * The purchase result does not come back from here; it arrives later through the purchase
     * flows collected in init.
     */
    override fun startPaymentFlow(activity: Activity, productId: String, sub: Boolean) {
        channelRenewBillingPort.launchBillingFlow(
            activity = activity,
            productId = productId,
            sub = sub,
            loading = true,
        )
    }

    companion object {
        private const val VERIFY_DELAY_MS = 1_000L
    }
}
