/*
 * Shows the start button and hides the downloading row.
 */
package com.soltetec.diskpanda.view.fragment.detail

import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.visible

internal fun TextFileBrowserFragment.showStartButton() {
    binding.btnStart.visible()
    binding.llDownloading.gone()
}
