/*
 * Wraps a Google Play BillingClient so that screens can buy one-time products and subscriptions
 * and learn the results through flows. A purchase request that arrives before the client is ready
 * is kept in pendingBillingLaunch and replayed when setup finishes with OK; that same setup also
 * re-queries one-time purchases and acknowledges subscriptions. Purchases returned by Play, live
 * or re-queried, pass through processPurchases: auto-renewing ones go to subFlow as
 * GooglePurchase, the others go to verifyFlow as raw Purchase. A caller later hands a verified
 * purchase to handleConsumablePurchasesAsync, which reports the consumed purchase on consumeFlow.
 * endConnection stops automatic reconnection and sends null on all three flows.
 */
package com.soltetec.diskpanda.view.activity.payment

import android.app.Activity
import android.content.Context
import android.util.Log

import com.alibaba.fastjson.JSON
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.google.common.collect.ImmutableList
import com.soltetec.diskpanda.core.model.GooglePurchaseEntry
import com.soltetec.diskpanda.core.network.LoadView
import com.soltetec.diskpanda.core.ui.toast.ToastUtils
import com.soltetec.diskpanda.data.account.CurrentUserUidHolder
import com.soltetec.diskpanda.model.GooglePurchase
import com.soltetec.diskpanda.model.toGooglePurchase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * The repository is both the purchase listener and the connection listener of the client it
 * builds, so every Play callback lands in this object.
 */
class PaymentRepository @Inject constructor(@ApplicationContext private val context: Context) : PurchasesUpdatedListener, BillingClientStateListener {

    /**
     * Rebuilt by every call to instantiateAndConnectToPlayBillingService; public methods that
     * touch it before the first build throw, as Kotlin does for any unset lateinit.
     */
    private lateinit var playStoreBillingClient: BillingClient

    /**
     * The three flows have no replay and one extra buffer slot, and they are fed with tryEmit. A
     * value sent while nobody collects is dropped, and a value that finds the slot full is dropped
     * as well.
     */
    private val _consumeFlow = MutableSharedFlow<Pair<GooglePurchase, Purchase>?>(extraBufferCapacity = 1)
    val consumeFlow = _consumeFlow.asSharedFlow()

    private val _verifyFlow = MutableSharedFlow<Purchase?>(extraBufferCapacity = 1)
    val verifyFlow = _verifyFlow.asSharedFlow()

    private val _subFlow = MutableSharedFlow<GooglePurchase?>(extraBufferCapacity = 1)
    val subFlow = _subFlow.asSharedFlow()

    // subFlow and the purchase of consumeFlow as LiveData, for the screens that observe them so.
    val subLiveData: LiveData<GooglePurchase?> = subFlow.asLiveData()
    val consumeLivaData: LiveData<GooglePurchase?> = consumeFlow.map { it?.first }.asLiveData()

    /**
     * Runs on the main thread; SupervisorJob keeps one failed delayed job from cancelling the
     * scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Replaced on each instantiate call, and also passed back in when the client is rebuilt, so
     * that loading calls keep reaching the same view.
     */
    private var loadView: LoadView? = null
    /**
     * True from startConnection until onBillingSetupFinished; it stops
     * ensureBillingClientConnected from opening a second connection while one is in progress.
     */
    private var connecting = false
    /**
     * Set only by endConnection and cleared by a new instantiate. While it is set, the client
     * counts as not ready and disconnects do not reconnect.
     */
    private var billingConnectionEnded = false

    /**
     * Holds the last delayed processing job so a newer purchase update can cancel it.
     */
    private var processDelayJob: Job? = null

    fun instantiateAndConnectToPlayBillingService(loadView: LoadView? = null) {
        this.loadView = loadView
        billingConnectionEnded = false
        connecting = true
        // Pending purchases are enabled for one-time products, so processPurchases can later see
        // PENDING states and skip them.
        playStoreBillingClient = BillingClient.newBuilder(context)
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .setListener(this)
            .build()
        connectToPlayBillingService()
    }

    fun launchBillingFlow(
        activity: Activity,
        packageId: String,
        sub: Boolean,
        oldSub: String? = null,
        oldToken: String? = null,
        loading: Boolean = false
    ) {
        // Keeps every argument together so the launch can run unchanged after the client connects.
        val pending = PendingBillingLaunch(activity, packageId, sub, oldSub, oldToken, loading)
        // When the client is not ready, only the newest request is kept, and loading is shown now
        // so the user sees progress while the connection is made.
        if (!isBillingClientReady()) {
            pendingBillingLaunch = pending
            if (loading) loadView?.showLoadingView()
            ensureBillingClientConnected()
            return
        }
        queryProductDetailsAndLaunch(pending)
    }

    /**
     * The ended flag is checked as well, because after endConnection the old client must not be
     * used even if it still reports ready.
     */
    private fun isBillingClientReady(): Boolean {
        if (!::playStoreBillingClient.isInitialized) return false
        return !billingConnectionEnded && playStoreBillingClient.isReady
    }

    private fun ensureBillingClientConnected() {
        if (isBillingClientReady()) return
        // A missing or ended client is rebuilt with a fresh connection; an existing client that is
        // only disconnected is reconnected, unless a connection is already in progress.
        if (!::playStoreBillingClient.isInitialized || billingConnectionEnded) {
            instantiateAndConnectToPlayBillingService(loadView)
        } else if (!connecting) {
            connectToPlayBillingService()
        }
    }

    /**
     * Returns false and does nothing when there is no client yet or it is already ready; otherwise
     * it starts the connection and returns true.
     */
    private fun connectToPlayBillingService(): Boolean {
        Log.d(LOG_TAG, "connectToPlayBillingService")

        if (!::playStoreBillingClient.isInitialized || playStoreBillingClient.isReady) {
            return false
        }
        connecting = true
        playStoreBillingClient.startConnection(this)
        return true
    }

    /**
     * At most one launch waits for a connection; a second request made before setup finishes
     * replaces the first.
     */
    private var pendingBillingLaunch: PendingBillingLaunch? = null

    /**
     * Loading is hidden only if the dropped request had asked for it, which keeps showLoadingView
     * and hideLoadingView in pairs.
     */
    private fun clearPendingLaunchLoading() {
        val pending = pendingBillingLaunch
        pendingBillingLaunch = null
        if (pending?.loading == true) loadView?.hideLoadingView()
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        connecting = false
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                Log.d(LOG_TAG, "onBillingSetupFinished successfully")
                // The pending launch is taken and cleared before it is replayed, so a later setup
                // callback cannot launch the same request again.
                val pending = pendingBillingLaunch
                pendingBillingLaunch = null
                if (pending != null) queryProductDetailsAndLaunch(pending)
                queryPurchasesAsync()
                queryAcknowledgeSubPurchases()
            }

            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
                Log.d(LOG_TAG, billingResult.debugMessage)
                // The toast appears only when the user was waiting on a purchase; a background
                // connection fails without a message.
                pendingBillingLaunch?.let {
                    ToastUtils.showShort(billingResult.debugMessage)
                }
                clearPendingLaunchLoading()
            }

            else -> {
                Log.d(LOG_TAG, billingResult.debugMessage)
                pendingBillingLaunch?.let {
                    ToastUtils.showShort("Start pay failed:${billingResult.debugMessage}")
                }
                clearPendingLaunchLoading()
            }
        }
    }

    /**
     * Reconnects on its own after any disconnect unless endConnection has been called.
     */
    override fun onBillingServiceDisconnected() {
        if (billingConnectionEnded) return
        connectToPlayBillingService()
    }

    private fun isSub(packageId: String): Boolean {
        return packageId.contains("auto_renew")
    }

    /**
     * When the first purchase is auto-renewing, the whole list goes to processing at once.
     * Otherwise each purchase goes through the 300 ms delay.
     */
    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?,
    ) {
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                purchases?.firstOrNull()?.let { purchase ->
                    if (purchase.isAutoRenewing) {
                        Log.d(LOG_TAG, "onPurchasesUpdated OK ${purchases.size}")
                        processPurchases(purchases)
                        return
                    }
                }
                // handleProcessDelay cancels the job before it, so when this list holds two
                // purchases, for example, only the second reaches processPurchases after 300 ms.
                purchases?.forEach { purchase ->
                    handleProcessDelay(purchase)
                }
            }

            BillingClient.BillingResponseCode.USER_CANCELED -> {
                com.soltetec.diskpanda.core.ui.toast.ToastUtils.showShort(
                    "Purchase canceled"
                )
            }

            // Re-queries owned one-time purchases, so an item that is already owned reaches
            // verifyFlow again.
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                queryPurchasesAsync()
            }
        }
    }

    /**
     * A newer update inside 300 ms cancels the waiting job, and only the latest purchase is
     * processed.
     */
    private fun handleProcessDelay(purchase: Purchase) {
        processDelayJob?.let {
            it.cancel()
        }
        processDelayJob = scope.launch {
            delay(300L)
            Log.d(LOG_TAG, "onPurchasesUpdated OK ${purchase}")
            processPurchases(listOf(purchase))
        }
    }

    /**
     * PENDING purchases are skipped here, so they reach a flow only when a later callback or query
     * reports them in another state. Subscriptions are parsed from their original JSON with
     * fastjson into GooglePurchaseEntry before conversion.
     */
    private fun processPurchases(purchases: List<Purchase>) {
        purchases.forEach {
            if (it.purchaseState != Purchase.PurchaseState.PENDING) {
                if (!it.isAutoRenewing) {
                    _verifyFlow.tryEmit(it)
                } else {
                    _subFlow.tryEmit(
                        JSON.parseObject(it.originalJson, GooglePurchaseEntry::class.java).toGooglePurchase()
                    )
                }
            }
        }
    }

    /**
     * Looks up one product as SUBS or INAPP, following pending.sub, and then opens the Play
     * purchase sheet from the result.
     */
    private fun queryProductDetailsAndLaunch(pending: PendingBillingLaunch) {
        if (pending.loading) loadView?.showLoadingView()

        val products = ImmutableList.of(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(pending.packageId)
                .setProductType(
                    if (pending.sub) BillingClient.ProductType.SUBS else BillingClient.ProductType.INAPP
                )
                .build()
        )

        val params = QueryProductDetailsParams.newBuilder().apply {
            setProductList(products)
        }.build()

        // Every path hides loading at the end of this callback, except SERVICE_DISCONNECTED. That
        // path keeps loading up and stores the request again, so the reconnect replays it.
        playStoreBillingClient.queryProductDetailsAsync(params) { billingResult, productDetailsResult ->
            val list = productDetailsResult
            when (billingResult.responseCode) {
                BillingClient.BillingResponseCode.OK -> {
                    var productDetails = list.firstOrNull()
                    if (productDetails == null) {
                        ToastUtils.showShort("Pay failed:there is no this package")
                    } else {
                        // for sub
                        val productDetailsParamsList: List<BillingFlowParams.ProductDetailsParams>
                        // The value has the form uid|packageId|epoch seconds. For uid 1001,
                        // package vip_month and time 1700000000500 ms, it gives
                        // 1001|vip_month|1700000000.
                        val offerId = "${
                            CurrentUserUidHolder.originalUid().toLong()
                        }|${pending.packageId}|${System.currentTimeMillis() / 1000}"
                        val offerDetailsList = productDetails.subscriptionOfferDetails
                        offerDetailsList?.firstOrNull()
                        // A subscription needs an offer token, and the token of the first offer is
                        // used; when there is no offer, an empty token is passed.
                        if (pending.sub) {
                            productDetailsParamsList = listOf(
                                BillingFlowParams.ProductDetailsParams.newBuilder()
                                    .setProductDetails(productDetails)
                                    .setOfferToken(offerDetailsList?.firstOrNull()?.offerToken.orEmpty())
                                    .build(),
                            )
                        } else {
                            // for pay
                            productDetailsParamsList = listOf(
                                BillingFlowParams.ProductDetailsParams.newBuilder()
                                    .setProductDetails(productDetails)
                                    .build(),
                            )
                        }

                        val billingFlowParamsBuilder =
                            BillingFlowParams.newBuilder().apply {
                                setProductDetailsParamsList(productDetailsParamsList)

                                // A non-blank oldSub makes this a subscription change keyed by
                                // oldToken. Only a plain purchase carries the account id built
                                // above.
                                if (!pending.oldSub.isNullOrBlank()) {
                                    val subscriptionUpdateParamsBuilder =
                                        BillingFlowParams.SubscriptionUpdateParams.newBuilder().apply {
                                            setOldPurchaseToken(pending.oldToken.orEmpty())
                                        }
                                    setSubscriptionUpdateParams(subscriptionUpdateParamsBuilder.build())
                                } else {
                                    setObfuscatedAccountId(offerId)
                                }
                            }

                        val launchResult = playStoreBillingClient.launchBillingFlow(
                            pending.activity,
                            billingFlowParamsBuilder.build()
                        )
                        // A failed launch only shows its response code. The purchase result itself
                        // comes later through onPurchasesUpdated.
                        if (launchResult.responseCode != BillingClient.BillingResponseCode.OK) {
                            com.soltetec.diskpanda.core.ui.toast.ToastUtils.showShort(
                                "Start pay failed:${launchResult.responseCode}"
                            )
                        }
                    }
                }

                BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> {
                    pendingBillingLaunch = pending
                    connectToPlayBillingService()
                    return@queryProductDetailsAsync
                }

                else -> {
                    com.soltetec.diskpanda.core.ui.toast.ToastUtils.showShort(
                        "Pay failed:${billingResult.responseCode} ${billingResult.debugMessage}"
                    )
                }
            }

            if (pending.loading) loadView?.hideLoadingView()
        }
    }

    /**
     * Only one-time products are queried here; the results go through processPurchases, as live
     * updates do.
     */
    private fun queryPurchasesAsync() {
        val params = QueryPurchasesParams.newBuilder().apply {
            setProductType(BillingClient.ProductType.INAPP)
        }.build()

        playStoreBillingClient.queryPurchasesAsync(params) { billingResult, purchases ->
            when (billingResult.responseCode) {
                BillingClient.BillingResponseCode.OK -> {
                    processPurchases(purchases)
                }

                else -> {
                    ToastUtils.showShort("Pay failed:${billingResult.responseCode} ${billingResult.debugMessage}")
                }
            }
        }
    }

    /**
     * The flag is set before the client is closed, so the disconnect callback that follows does
     * not reconnect.
     */
    fun endConnection() {
        pendingBillingLaunch = null
        connecting = false
        billingConnectionEnded = true
        if (::playStoreBillingClient.isInitialized) {
            playStoreBillingClient.endConnection()
        }

        // Observers receive null as a reset signal, subject to the same drop rule as any other
        // tryEmit.
        _consumeFlow.tryEmit(null)
        _subFlow.tryEmit(null)
        _verifyFlow.tryEmit(null)
    }

    // consumable purchases
    fun handleConsumablePurchasesAsync(purchase: Purchase) {
        // Consumes a one-time purchase by its token, which lets the product be bought again. It
        // expects a built client and is meant for a purchase already taken from verifyFlow.
        Log.d(
            LOG_TAG,
            "Consume purchase:${purchase.orderId}"
        )

        loadView?.showLoadingView()

        val consumeParams = ConsumeParams.newBuilder().setPurchaseToken(
            purchase.purchaseToken
        ).build()

        // Loading is hidden after either result. Only a successful consume is reported, as the
        // parsed GooglePurchase paired with the original Purchase.
        playStoreBillingClient.consumeAsync(consumeParams) { billingResult, purchaseToken ->
            when (billingResult.responseCode) {
                BillingClient.BillingResponseCode.OK -> {
                    _consumeFlow.tryEmit(
                        Pair(
                            JSON.parseObject(purchase.originalJson, GooglePurchaseEntry::class.java)
                                .toGooglePurchase(),
                            purchase
                        )
                    )
                }

                else -> {
                    Log.w(LOG_TAG, billingResult.debugMessage)
                    ToastUtils.showShort(
                        "Pay failed,consume failed${billingResult.responseCode}:${billingResult.debugMessage}"
                    )
                }
            }
            loadView?.hideLoadingView()
        }

    }

    private fun handleSubAcknowledgeAsync(purchase: Purchase) {
        // Purchases that are already acknowledged are skipped, so repeated queries cause no extra
        // calls or loading.
        if (!purchase.isAcknowledged) {
            loadView?.showLoadingView()

            val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(
                purchase.purchaseToken
            ).build()

            // The result is only logged on failure; nothing is sent to the flows here.
            playStoreBillingClient.acknowledgePurchase(
                acknowledgePurchaseParams,
                object : AcknowledgePurchaseResponseListener {
                    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
                        when (billingResult.responseCode) {
                            BillingClient.BillingResponseCode.OK -> {
                            }

                            else -> {
                                Log.w(LOG_TAG, billingResult.debugMessage)
                            }
                        }
                        loadView?.hideLoadingView()
                    }

                })
        }
    }

    /**
     * Runs after each successful setup and acknowledges every subscription that Play returns. A
     * failed query shows a toast even when no purchase screen is waiting.
     */
    fun queryAcknowledgeSubPurchases() {
        val params = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
            .build()

        playStoreBillingClient.queryPurchasesAsync(params) { billingResult, subs ->
            when (billingResult.responseCode) {
                BillingClient.BillingResponseCode.OK -> {
                    subs.forEach {
                        handleSubAcknowledgeAsync(it)
                    }
                }

                else -> {
                    ToastUtils.showShort("Pay failed:${billingResult.responseCode} ${billingResult.debugMessage}")
                }
            }
        }
    }

    companion object {
        private const val LOG_TAG = "PaymentRepository"

        /**
         * Volatile makes a value written under the lock visible to threads that read it without
         * the lock.
         */
        @Volatile
        private var instance: PaymentRepository? = null

        /** The one repository of the process, so the pay screens share one billing connection. */
        @JvmStatic
        fun getInstance(context: Context): PaymentRepository =
            instance ?: synchronized(this) {
                // The second null check inside the lock keeps two threads that passed the first
                // check from creating two repositories.
                instance ?: PaymentRepository(context).also { instance = it }
            }
    }

}
