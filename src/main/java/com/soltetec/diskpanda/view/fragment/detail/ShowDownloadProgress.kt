package com.soltetec.diskpanda.view.fragment.detail

import com.soltetec.diskpanda.db.entity.DownloadFile
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.visible

internal fun TextFileBrowserFragment.showDownloadProgress(file: DownloadFile) {
    binding.btnStart.gone()
    binding.llDownloading.visible()
    binding.downloadView.visible()
    // Both sizes are narrowed to Int, so a file over about 2 GB in bytes overflows and the bar
    // shows a wrong value.
    binding.downloadView.setProgress(file.size.toInt(), file.downloadSize.toInt())
    androidx.media3.common.util.c.y(
        FileUtils.byte2FitMemorySize(file.downloadSize), "/",
        FileUtils.byte2FitMemorySize(file.size),
        binding.tvDownloadSize
    )
}
