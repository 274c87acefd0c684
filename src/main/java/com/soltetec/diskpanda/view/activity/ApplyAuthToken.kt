package com.soltetec.diskpanda.view.activity

import com.drake.brv.BindingAdapter
import com.soltetec.diskpanda.model.PurchaseHistory
import com.soltetec.diskpanda.utils.CommonUtils

/**
 * Opens the order's cancel URL with the auth value added as a query parameter, in the same way
 * [openContinueUrl] opens the continue URL.
 */
fun applyAuthToken(
    holder: BindingAdapter.BindingViewHolder, item: PurchaseHistory, auth: String
) {
    CommonUtils.startBrowser(
        holder.context, item.cancel + "&auth=${auth}"
    )
}
