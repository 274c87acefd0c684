/*
 * On failure, a local item falls back to playing fileModel with no parent share ids, and a remote
 * one toasts the error message; loading is hidden either way.
 */
package com.soltetec.diskpanda.view.fragment.detail

import com.android.resources.R
import com.soltetec.diskpanda.utils.tool.ToastUtils

/**
 * 解析失败：本地播放降级或网络播放提示错误；最终隐藏加载框。
 */
fun VideoBrowserFragment.handleListenerError(throwable: Throwable) {
    val isLocal = arguments?.getBoolean("isLocal", false) ?: false
    if (isLocal) {
        fileModel?.let { startVideo(it, null, null) }
    } else {
        ToastUtils.showShort(getString(R.string.load_failed_s, throwable.message))
    }
    hideLoadingView()
}
