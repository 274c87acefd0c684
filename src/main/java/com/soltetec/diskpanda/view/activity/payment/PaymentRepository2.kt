/*
 * Connects to Google Play Billing, starts a purchase for one product, and turns completed
 * purchases into GooglePurchase objects for observers. instantiateAndConnectToPlayBillingService
 * must run first: it builds playStoreBillingClient, which every other method uses, and it stores
 * the LoadView that is shown and hidden around async billing calls. Purchases come back through
 * onPurchasesUpdated or the query methods and are routed through processPurchases. Auto-renewing
 * purchases are posted to subLiveData, and one-time purchases are consumed and then posted to
 * consumeLivaData. Subscriptions are acknowledged only when queryAcknowledgeSubPurchases is
 * called.
 */
package com.soltetec.diskpanda.view.activity.payment

import android.app.Activity
import android.app.Application
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.media3.common.util.RequestCallHelpers

import com.alibaba.fastjson.JSON
import com.android.billingclient.api.AcknowledgePurchaseParams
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
import com.soltetec.diskpanda.listener.LoadView
import com.soltetec.diskpanda.model.GooglePurchase
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.tool.ToastUtils

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

class PaymentRepository2 constructor(private val application: Application) :
    PurchasesUpdatedListener, BillingClientStateListener {
    companion object {
        private const val LOG_TAG = "PaymentRepository2"
    }
    /**
     * Set only by instantiateAndConnectToPlayBillingService; any method called before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var playStoreBillingClient: BillingClient
    /**
     * Holds the subscription of the most recent delayed purchase from handleProcessDelay, so the
     * next call can dispose it.
     */
    private var lastDisposable: Disposable? = null

    /**
     * Receives a one-time purchase only after its consume call returns OK.
     */
    val consumeLivaData = MutableLiveData<GooglePurchase?>()
    val subLiveData = MutableLiveData<GooglePurchase?>()
    /**
     * Optional. Each show and hide call is null-safe, so without a LoadView the billing flow still
     * runs, just without a loading indicator.
     */
    private var loadView: LoadView? = null

    fun endConnection() {
        playStoreBillingClient.endConnection()
        // LiveData.setValue must run on the main thread, so endConnection must too. Clearing both
        // values stops observers that attach later from seeing a stale purchase.
        consumeLivaData.value = null
        subLiveData.value = null
    }

    fun instantiateAndConnectToPlayBillingService(loadView: LoadView? = null) {
        this.loadView = loadView

        playStoreBillingClient = BillingClient.newBuilder(application.applicationContext)
            .enablePendingPurchases(
                PendingPurchasesParams.newBuilder()
                    .enableOneTimeProducts()
                    .build()
            )
            .setListener(this).build()

        connectToPlayBillingService()
    }

    /*
    Connect to the BillingClient service if it is not ready
     */
    private fun connectToPlayBillingService(): Boolean {
        Log.d(LOG_TAG, "connectToPlayBillingService")
        // Returns true only when a new connection attempt was started, and false when the client
        // is already ready. No caller uses the result.
        if (!playStoreBillingClient.isReady) {
            playStoreBillingClient.startConnection(this)
            return true
        }
        return false
    }

    /*
    Retry connection when the connection with BillingClient server is failed
     */
    override fun onBillingServiceDisconnected() {
        // Reconnects at once with no delay or retry limit. If the service keeps dropping, this
        // repeats on every disconnect.
        connectToPlayBillingService()
    }

    /*
    The finish event of BillingClient connection
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage

        // A failed setup is only reported through a log and a toast. Later billing calls go to a
        // client that is not ready and rely on their own error handling.
        when (responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                Log.d(LOG_TAG, "onBillingSetupFinished successfully")
            }
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
                Log.d(LOG_TAG, debugMessage)
                ToastUtils.showShort(debugMessage)
            }

            else -> {
                Log.d(LOG_TAG, debugMessage)
                ToastUtils.showShort("Start pay failed:$debugMessage")
            }
        }
    }

    /*
    Launch pay flow
     */
    fun launchBillingFlow(
        activity: Activity,
        packageId: String,
        sub: Boolean,
        oldSub: String? = null,
        oldToken: String? = null,
        loading: Boolean = false
    ) {
        // The loading view is hidden at the end of the product-details callback on every branch,
        // so show and hide stay paired only when loading is passed as true.
        if (loading) {
            loadView?.showLoadingView()
        }
        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(
                ImmutableList.of(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(packageId)
                        .setProductType(if (sub) BillingClient.ProductType.SUBS else BillingClient.ProductType.INAPP)
                        .build()
                )
            ).build()
        // Only one product is queried, so only the first entry of the result list is used.
        playStoreBillingClient.queryProductDetailsAsync(params) { billingResult, skuDetailsList ->
            val responseCode = billingResult.responseCode
            val debugMessage = billingResult.debugMessage
            if (responseCode == BillingClient.BillingResponseCode.OK) {
                if (skuDetailsList.firstOrNull() != null) {
                    val uid = UserDataHelper.instance.oriUid.toLong()
                    // Packs user id, product id and Unix seconds into one pipe-separated string.
                    // For example, uid 42, packageId "gold" and currentTimeMillis 123456789 give
                    // "42|gold|123456".
                    val purchaseInfo = "${uid}|${packageId}|${System.currentTimeMillis() / 1000}"
                    // This value is computed but not used in the flow parameters below.
                    val basePlanId = skuDetailsList.first().subscriptionOfferDetails?.first()?.basePlanId

                    val productDetailsParamsList = listOf(
                        if (sub) {
                            // Subscriptions need an offer token. The first offer's token is taken,
                            // or an empty string if the product has no offers.
                            BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(skuDetailsList.first())
                                // to get an offer token, call ProductDetails.subscriptionOfferDetails()
                                // for a list of offers that are available to the user
                                .setOfferToken(skuDetailsList.first().subscriptionOfferDetails?.first()?.offerToken ?: "")
                                .build()
                        } else {
                            BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(skuDetailsList.first())
                                .build()
                        }
                    )

                    val billingFlowParams = BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(productDetailsParamsList)

                    // The builder gets either the packed purchase info or the subscription-update
                    // parameters, never both. So a subscription change is launched without the
                    // user and product string.
                    val builder = if (oldSub.isNullOrBlank()) {
                        billingFlowParams.setObfuscatedAccountId(purchaseInfo)
                    } else {
                        //if isn't null then is a subscription upgrading
                        billingFlowParams.setSubscriptionUpdateParams(
                            BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                                .setOldPurchaseToken("${oldToken ?: ""}")
                                .build()
                        )
                    }
                    // Only the immediate launch result is checked here. The outcome of the
                    // purchase itself arrives later in onPurchasesUpdated.
                    val responseCode: Int =
                        playStoreBillingClient.launchBillingFlow(
                            activity,
                            builder.build()
                        ).responseCode
                    responseCode.apply {
                        if (this != BillingClient.BillingResponseCode.OK) {
                            ToastUtils.showShort("Start pay failed:$responseCode")
                        }
                    }
                } else {
                    ToastUtils.showShort("Pay failed:there is no this package")
                }
            } else {
                // On a lost connection, a reconnect is started but the product query is not
                // retried and no toast is shown. The user has to tap again.
                if (responseCode == BillingClient.BillingResponseCode.SERVICE_DISCONNECTED) {
                    connectToPlayBillingService()
                } else {
                    ToastUtils.showShort("Pay failed:$responseCode $debugMessage")
                }
            }
            if (loading) {
                loadView?.hideLoadingView()
            }
        }
    }

    /*
    Acknowledge a purchase
     */
    private fun handleSubAcknowledgeAsync(purchase: Purchase) {
        // Purchases that are already acknowledged are skipped without a loading view or network
        // call. A failed acknowledgement is only logged.
        if (!purchase.isAcknowledged) {
            loadView?.showLoadingView()
            val params = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
            playStoreBillingClient.acknowledgePurchase(params.build()) { billingResult ->
                if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                    Log.w(LOG_TAG, billingResult.debugMessage)
                }
                loadView?.hideLoadingView()
            }
        }
    }

    /*
    Query the user's subscription purchases and acknowledge them
     */
    fun queryAcknowledgeSubPurchases() {
        val params = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
            .build()
        // Every returned subscription purchase is passed on whatever its purchase state.
        // handleSubAcknowledgeAsync checks only the acknowledged flag.
        playStoreBillingClient.queryPurchasesAsync(params) { billingResult, purchases ->
            val responseCode = billingResult.responseCode
            if (responseCode == BillingClient.BillingResponseCode.OK) {
                purchases.forEach {
                    handleSubAcknowledgeAsync(it)
                }
            } else {
                ToastUtils.showShort("Pay failed:$responseCode ${billingResult.debugMessage}")
            }
        }
    }

    private fun queryPurchasesAsync(){
        val params = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.INAPP)
            .build()
        // Reached from the ITEM_ALREADY_OWNED case. Owned one-time items go through
        // processPurchases so they are consumed and posted, after which the product can be bought
        // again.
        playStoreBillingClient.queryPurchasesAsync(params) { billingResult, purchases ->
            val responseCode = billingResult.responseCode
            if (responseCode == BillingClient.BillingResponseCode.OK){
                processPurchases(purchases)
            }else{
                ToastUtils.showShort("Pay failed:$responseCode ${billingResult.debugMessage}")
            }
        }
    }

    /*
    Process purchases
     */
    private fun processPurchases(purchases: List<Purchase>) {
        purchases.forEach {
            // Purchases in any other state, such as pending, are neither consumed nor posted.
            if (it.purchaseState == Purchase.PurchaseState.PURCHASED) {
                val autoRenewing = it.isAutoRenewing
                if (autoRenewing){
                    // Auto-renewing purchases are published here without being acknowledged.
                    // Acknowledgement happens only through queryAcknowledgeSubPurchases.
                    subLiveData.postValue(JSON.parseObject(it.originalJson, GooglePurchase::class.java))
                }else{
                    handleConsumablePurchasesAsync(it)
                }
            }
        }

    }

    /*
    Consume product
     */
    private fun handleConsumablePurchasesAsync(purchase: Purchase) {
        Log.d(LOG_TAG, "Consume purchase:${purchase.orderId}")
        loadView?.showLoadingView()
        val params = ConsumeParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        // The callback may run off the main thread, so postValue is used below. The posted object
        // is parsed by fastjson from the purchase's original JSON rather than built from the
        // Purchase fields.
        playStoreBillingClient.consumeAsync(params) { billingResult, purchaseToken ->
            val responseCode = billingResult.responseCode
            val debugMessage = billingResult.debugMessage
            if (responseCode == BillingClient.BillingResponseCode.OK) {
                consumeLivaData.postValue(
                    JSON.parseObject(
                        purchase.originalJson,
                        GooglePurchase::class.java
                    )
                )
            } else {
                Log.w(LOG_TAG, debugMessage)
                ToastUtils.showShort("Pay failed,consume failed$responseCode:$debugMessage")
            }
            // Runs after both success and failure, so every showLoadingView above gets a matching
            // hide.
            loadView?.hideLoadingView()
        }
    }

    private fun isSub(packageId:String):Boolean{
        return packageId.endsWith("auto_renew")
    }

    /*
    Callback for purchase updates (pay, cancel, already owned)
     */
    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: List<Purchase>?
    ) {
        val responseCode = billingResult.responseCode
        when (responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // Only the first purchase decides the branch for the whole list. If it is
                // auto-renewing, all purchases go straight to processPurchases. Otherwise each one
                // goes through the delayed path.
                if (purchases?.getOrNull(0)?.isAutoRenewing == true){
                    Log.d(LOG_TAG, "onPurchasesUpdated OK ${purchases?.size ?: 0}")
                    purchases?.let { processPurchases(it) }
                    return
                }
                purchases?.forEach {
                    handleProcessDelay(it)
                }
            }

            // Response codes other than OK, USER_CANCELED and ITEM_ALREADY_OWNED are ignored, with
            // no message or log.
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                ToastUtils.showShort("Purchase canceled")
            }

            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                queryPurchasesAsync()
            }
        }
    }

    private fun handleProcessDelay(purchase: Purchase) {
        // Disposing the previous subscription drops any purchase that is still inside its 300 ms
        // delay. So when several calls come close together, only the last one is certain to reach
        // processPurchases.
        lastDisposable?.dispose()
        // The purchase is emitted again after 300 ms through RequestCallHelpers.applySchedulers,
        // and then handled as a one-item list by processPurchases.
        RequestCallHelpers.applySchedulers(Observable.just(purchase).delay(300, TimeUnit.MILLISECONDS), "compose(...)")
            .subscribeTo(onSubscribe = {
                lastDisposable = it
            }, onNext = {
                Log.d(LOG_TAG, "onPurchasesUpdated OK $purchase")
                processPurchases(arrayListOf(purchase))
            })
    }

}
