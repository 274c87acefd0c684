package com.soltetec.diskpanda.view.fragment.detail

import com.soltetec.diskpanda.db.entity.DownloadFile
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.visible

internal fun TextFileBrowserFragment.showDownloadProgress(file: DownloadFile) {
    binding.btnStart.gone()
    binding.llDownloading.visible()
    binding.downloadView.visible()
    // Both sizes are scaled down together so that they fit in Int for files over about 2 GB.
    val scale = if (file.size > Int.MAX_VALUE) file.size / Int.MAX_VALUE + 1 else 1L
    binding.downloadView.setProgress((file.size / scale).toInt(), (file.downloadSize / scale).toInt())
    androidx.media3.common.util.RequestCallHelpers.setJoinedText(
        FileUtils.byte2FitMemorySize(file.downloadSize), "/",
        FileUtils.byte2FitMemorySize(file.size),
        binding.tvDownloadSize
    )
}
