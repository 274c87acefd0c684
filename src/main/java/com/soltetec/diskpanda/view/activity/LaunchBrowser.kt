/*
 * Opens a purchase's cancel URL in a browser with the auth value appended.
 */
package com.soltetec.diskpanda.view.activity

import com.drake.brv.BindingAdapter
import com.soltetec.diskpanda.model.PurchaseHistory
import com.soltetec.diskpanda.utils.CommonUtils

 fun launchBrowser(
    holder: BindingAdapter.BindingViewHolder,
    item: PurchaseHistory,
    auth: String
) {
    val url = item.cancel
    // The "&" join presumes the cancel URL already has a query string.
    CommonUtils.startBrowser(
        holder.context,
        "$url&auth=$auth"
    )
}
