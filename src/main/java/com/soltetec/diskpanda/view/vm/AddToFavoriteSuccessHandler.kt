/*
 * Shows a short toast with the localized added-to-favorite text; it takes no input and returns
 * nothing.
 */
package com.soltetec.diskpanda.view.vm

import com.android.resources.R
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.utils.tool.ToastUtils

internal object AddToFavoriteSuccessHandler {
    fun handle() {
        ToastUtils.showShort(MyApplication.context.getString(R.string.added_to_favorite))
    }
}
