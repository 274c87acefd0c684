/*
 * Same steps as the paused state, except it ends with setStartLoading on the download view instead
 * of setPause.
 */
package com.soltetec.diskpanda.view.fragment.detail

import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.visible

internal fun TextFileBrowserFragment.setDownloadStarting() {
    binding.btnStart.gone()
    binding.llDownloading.visible()
    binding.downloadView.visible()
    binding.downloadView.setStartLoading()
}
