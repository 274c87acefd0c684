/*
 * Turns a PurchaseResult into display strings and a status code for the post-payment screen.
 * Status 1 is set when the purchase is not auto-renew, or is auto-renew and payed equals 1;
 * otherwise status 2 is set. A paid auto-renew purchase also posts OpenDrawerEvent. User info is
 * reloaded each time.
 */
package com.soltetec.diskpanda.view.activity.payment

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import com.soltetec.diskpanda.base.BaseObservableViewModel
import com.soltetec.diskpanda.event.OpenDrawerEvent
import com.soltetec.diskpanda.model.PurchaseResult
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import org.greenrobot.eventbus.EventBus
import java.math.BigDecimal

class PaymentAfterViewModel : BaseObservableViewModel() {

    private var lifecycleOwner: LifecycleOwner? = null
    val status = ObservableInt()
    val autoRenew = ObservableBoolean()
    val packageName = ObservableField<String>()
    val expireTime = ObservableField<String>()
    val amount = ObservableField<String>()

    fun initData(purchaseResult: PurchaseResult, lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
        // For example, quantity 3 with name "Pro" gives "Pro x 3". A quantity of 0 or 1 shows the
        // bare name.
        val packageStr = if (purchaseResult.quantity > 1) "${purchaseResult.package_name} x ${purchaseResult.quantity}" else purchaseResult.package_name
        this.packageName.set(packageStr)
        autoRenew.set(purchaseResult.autoRenew)
        amount.set(if (purchaseResult.quantity != 0) {
            // For example, "$9.99" becomes 9.99, times 3 gives "29.97", shown as "US$ 29.97".
            val s =  BigDecimal(purchaseResult.money?.replace("$", "")).multiply(BigDecimal(purchaseResult.quantity)).toString()
            "US$ $s"
        } else {
            "US$ ${purchaseResult.money?.replace("$", "")}"
        })
        if (purchaseResult.autoRenew) {
            // The expiry time is set only for auto-renew purchases, after multiplying
            // current_plan_expire by 1000.
            expireTime.set(TimeUtils.formatTime2(purchaseResult.current_plan_expire * 1000))
            if (purchaseResult.payed == 1) {
                // Posts to the default EventBus, so any registered subscriber of OpenDrawerEvent
                // reacts.
                EventBus.getDefault().post(OpenDrawerEvent())
                status.set(1)
            } else {
                status.set(2)
                checkPurchaseStatus(purchaseResult)
            }
        } else {
            status.set(1)
        }
        UserDataHelper.getInstance().loadUserInfo()
    }

    // Currently does nothing; the pending status stays as set.
    private fun checkPurchaseStatus(purchaseResult: PurchaseResult) {
    }

}
