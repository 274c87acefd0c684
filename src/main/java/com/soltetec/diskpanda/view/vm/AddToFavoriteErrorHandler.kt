/*
 * Shows a short toast with the localized add-to-favorite failure text, with the throwable's
 * message filled in.
 */
package com.soltetec.diskpanda.view.vm

import com.android.resources.R
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.utils.tool.ToastUtils

internal object AddToFavoriteErrorHandler {
    fun handle(e: Throwable) {
        ToastUtils.showShort(MyApplication.context.getString(R.string.add_to_favorite_failed, e.message))
    }
}
