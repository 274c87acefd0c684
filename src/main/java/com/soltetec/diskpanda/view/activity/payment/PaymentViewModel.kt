/*
 * Backs a payment screen: it loads pay-page info and the VIP package list together, shows an
 * optional hint per package, and starts Google Play billing through a payment repository. initData
 * must run first, because it stores the lifecycle owner that getPayInfo binds its subscription to
 * and starts observing the repository's purchase streams. Each purchase those streams emit is
 * verified with the server, one-time purchases by verifyPayment and subscriptions by
 * verifySubPayment, and the outcome reaches the screen through paySuccess or purchaseResult. The
 * billing connection is ended in onCleared.
 */
package com.soltetec.diskpanda.view.activity.payment

import android.app.Activity
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.base.BaseObservableViewModel
import com.soltetec.diskpanda.http.ApiException
import com.soltetec.diskpanda.http.HttpRequest
import com.soltetec.diskpanda.livedata.PayVipSuccessLiveData
import com.soltetec.diskpanda.model.GooglePurchase
import com.soltetec.diskpanda.model.PackageListResponse
import com.soltetec.diskpanda.model.PayInfo
import com.soltetec.diskpanda.model.PurchaseResult
import com.soltetec.diskpanda.model.UserInfoModel
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.requestApi
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.tool.RxUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import java.util.HashMap
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PaymentViewModel:BaseObservableViewModel(){
    val userInfo = ObservableField<UserInfoModel>()
    val expiredDate = ObservableField<String>()
    val packageList :MutableLiveData<PackageListResponse> = MutableLiveData()
    var countTimeHint = ObservableField<String>()
    val payInfoModel:MutableLiveData<PayInfo> = MutableLiveData()
    private var lifecycleOwner: LifecycleOwner? = null
    private val paymentRepository = PaymentRepository.getInstance(
        MyApplication.getInstance()
    )
    val purchaseResult :MutableLiveData<PurchaseResult> = MutableLiveData()
    val paySuccess :MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Sets the hint only when the server's "text" is a non-blank string; a missing key, a
     * non-string value or "  " all clear it to null.
     */
    fun checkPayHint(packageId:String){
        viewModelScope.requestApi(HashMap::class.java) {
            api = HttpRequest.post("pay_page_query").param("package_id", packageId).request()
            onSuccess {
                val text = it["text"] as? String
                countTimeHint.set(if (text != null && text.isNotBlank()) text else null)
            }
        }
    }

    fun getPayInfo(){
        val payInfo = HttpRequest.post("pay_page").asRequest()
            .compose(RxUtils.rxTranslate2Bean(PayInfo::class.java))
        val packageListRequest = HttpRequest.post("package_list_vip_v2").asRequest()
            .compose(RxUtils.rxTranslate2Bean(PackageListResponse::class.java))
        // zip emits only after both requests succeed, so if either fails, onError runs and neither
        // payInfoModel nor packageList is updated.
        Observable.zip(payInfo,packageListRequest){ info, response ->
            info to response
        }.compose(RxUtils.rxSchedulerHelper())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
            .subscribeTo(onSubscribe = {
                showLoadingPage()
            }, onNext = {(info,response) ->
                hideLoadingPage()
                payInfoModel.value = info
                packageList.value = response
            }, onError = {
                hideLoadingPage()
                showErrorPage()
                ToastUtils.showShort("Load failed:${it.message}")
            })
    }

    fun initData(
        lifecycleOwner: LifecycleOwner
    ) {
        this.lifecycleOwner = lifecycleOwner
        paymentRepository.instantiateAndConnectToPlayBillingService(this)
        // Subscription purchases go to verifySubPayment; null emissions are ignored.
        paymentRepository.subLiveData.observe(lifecycleOwner
        ){ purchase: GooglePurchase? ->
            if (purchase != null) {
                verifySubPayment(
                    purchase
                )
            }
        }
        // Purchases from this stream go to the one-time verification in verifyPayment; null
        // emissions are ignored here too.
        paymentRepository.consumeLivaData
            .observe(lifecycleOwner
            ) { purchase: GooglePurchase? ->
                if (purchase != null) {
                    verifyPayment(
                        purchase
                    )
                }
            }
        userInfo.set(UserDataHelper.getInstance().userInfo)
        // expire_time is treated as seconds and scaled to milliseconds, so 60 becomes 60000; a
        // missing user or expire time formats 0.
        expiredDate.set("Expired: " + TimeUtils.formatTime2((userInfo.get()?.expire_time?:0L)*1000L))
    }

    override fun onCleared() {
        super.onCleared()
        // Ends the billing connection that initData opened through the same repository.
        paymentRepository.endConnection()
    }


    /**
     * Forwards every argument unchanged; oldSub and oldToken may be null.
     */
    fun statPay(
        activity: Activity,
        packageId: String,
        sub: Boolean,
        oldSub: String?,
        oldToken: String?
    ) {
        paymentRepository.launchBillingFlow(
            activity,
            packageId,
            sub,
            oldSub,
            oldToken
        )
    }




    fun verifyPayment(
        purchase: GooglePurchase
    ) {
        viewModelScope.requestApi {
            // Passing this view model as loadingView lets requestApi show and hide its loading
            // state around the call.
            loadingView = this@PaymentViewModel
            api = HttpRequest.post("google_order_verify")
                .param("token", purchase.purchaseToken)
                .param("product_id", purchase.productId)
                .param("package_name", purchase.packageName)
                .param("order_id", purchase.orderId)
                .request()
            // On success the user info is reloaded, and both the app-wide PayVipSuccessLiveData
            // and this screen's paySuccess are set to true.
            onSuccess {
                UserDataHelper.getInstance().loadUserInfo()
                PayVipSuccessLiveData.get().value = true
                paySuccess.value = true
                ToastUtils.showShort("Purchased")
            }
            onFail {
                ToastUtils.showShort("Purchased failed:${it.message}")
            }
        }
    }

    fun verifySubPayment(
        purchase: GooglePurchase
    ) {
        viewModelScope.launch {
            // The loading view is shown before the one-second delay, so the wait is covered by the
            // indicator.
            showLoadingView()
            delay(1000)
            // This request is started as its own job in viewModelScope; the outer coroutine does
            // not wait for it.
            viewModelScope.requestApi(PurchaseResult::class.java) {
                loadingView = this@PaymentViewModel
                api = HttpRequest.post("google_sub_order_query")
                    .param("token", purchase.purchaseToken)
                    .param("subscription_id", purchase.productId)
                    .param("package_name", purchase.packageName)
                    .param("order_id", purchase.orderId)
                    .request()
                onSuccess {
                    // Fills the server's result with the purchase's own token, order id, product
                    // id and package name, so observers of purchaseResult receive them together.
                    it.apply {
                        token = purchase.purchaseToken
                        orderId = purchase.orderId
                        packageId = purchase.productId
                        appPackageName = purchase.packageName
                    }
                    // autoRenew is set to true whatever the server returned.
                    it.autoRenew = true
                    purchaseResult.value = it
                }
                onFail {
                    // An ApiException with code -390 shows no toast and instead makes the
                    // repository query subscription purchases again; every other error, including
                    // ones that are not ApiException, shows the failure toast.
                    if ((it as? ApiException)?.code == -390) {
                        paymentRepository.queryAcknowledgeSubPurchases()
                    } else
                        ToastUtils.showShort("Purchased failed:${it.message}")
                }
            }
        }
    }
}
