/*
 * Opens an order's continueUrl in the browser with the given auth value appended as an "&auth="
 * query parameter.
 */
package com.soltetec.diskpanda.view.activity

import com.drake.brv.BindingAdapter
import com.soltetec.diskpanda.model.PurchaseHistory
import com.soltetec.diskpanda.utils.CommonUtils

suspend fun openContinueUrl(
    it: BindingAdapter.BindingViewHolder, item: PurchaseHistory, getAuth: String
) {
    CommonUtils.startBrowser(
        it.context, item.continueUrl + "&auth=${getAuth}"
    )
}
