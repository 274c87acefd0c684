/*
 * Shows a load-failed toast carrying the throwable's message, then hides the fragment's loading
 * view.
 */
package com.soltetec.diskpanda.view.fragment.detail

import com.soltetec.diskpanda.utils.tool.ToastUtils

internal suspend fun TvFileFragment.handleLoadError(throwable: Throwable) {
    ToastUtils.showShort(getString(com.android.resources.R.string.load_failed_s, throwable.message))
    hideLoadingView()
}
