/*
 * Sets the paused download look: gone on the start button, visible on both download views, then
 * setPause.
 */
package com.soltetec.diskpanda.view.fragment.detail

import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.visible

internal fun TextFileBrowserFragment.setDownloadPaused() {
    binding.btnStart.gone()
    binding.llDownloading.visible()
    binding.downloadView.visible()
    binding.downloadView.setPause()
}
