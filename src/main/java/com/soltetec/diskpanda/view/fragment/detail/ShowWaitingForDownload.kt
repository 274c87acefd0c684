/*
 * Hides the start button and shows the downloading row with its progress view hidden and a waiting
 * message.
 */
package com.soltetec.diskpanda.view.fragment.detail

import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.visible

internal fun TextFileBrowserFragment.showWaitingForDownload() {
    binding.btnStart.gone()
    binding.llDownloading.visible()
    binding.downloadView.gone()
    // 等待下载
    binding.tvDownloadSize.setText(getString(com.android.resources.R.string.waiting_for_download))
}
