/*
 * Asks the user to confirm cancelling the order on a tapped row, then requests an auth token in a
 * coroutine started from the activity. The token and the row's PurchaseHistory are passed to
 * applyAuthToken on the Main dispatcher. The activity's loading view brackets the request.
 */
package com.soltetec.diskpanda.view.activity

import com.drake.brv.BindingAdapter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnSelectListener
import com.soltetec.diskpanda.model.PurchaseHistory
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.coroutine.execute
import com.soltetec.diskpanda.utils.netRequestApiDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CancelOrderSelectListener(private val activity: OrderActivity, private val holder: BindingAdapter.BindingViewHolder) :OnSelectListener{
    override fun onSelect(position: Int, text: String?) {
        XPopup.Builder(activity)
            .asConfirm("Cancel The Order",  "After the order cancelled, the coupon code speaks to re-activate. Sure about the cancellation?") {
                // The model is read inside the confirm callback, so it is whatever the holder is
                // bound to when the user confirms.
                val historyItem = holder.getModel<PurchaseHistory>()
                activity.execute {
                    // Fetch an auth token, then hand it to the item on the main thread
                    val data = Api.getAuthToken().netRequestApiDeferred<HashMap<String, String?>>(this).await().data
                    // A missing or null auth entry is passed on as an empty string rather than
                    // null.
                    val auth = data["auth"] ?: ""
                    withContext(Dispatchers.Main){
                        applyAuthToken(holder, historyItem, auth)
                    }
                }.onStart {
                    // The loading view is shown in onStart and hidden in onFinally, both on the
                    // same execute call.
                    activity.showLoadingView()
                }.onFinally {
                    activity.hideLoadingView()
                }
            }.show()
    }
}
