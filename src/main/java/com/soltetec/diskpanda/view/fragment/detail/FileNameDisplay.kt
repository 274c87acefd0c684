/*
 * Redraws the file name label, flagged as downloading only with an offline record and download
 * status 1.
 */
package com.soltetec.diskpanda.view.fragment.detail

import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.db.entity.DownloadFile
import com.soltetec.diskpanda.db.entity.OfflineFile
import com.soltetec.diskpanda.utils.CommonUtils

internal fun TextFileBrowserFragment.updateFileName(offlineFile: OfflineFile?, downloadFile: DownloadFile?) {
    // A null downloadFile makes status null, so the flag is false.
    val isDownloading = offlineFile != null && downloadFile?.status == 1
    CommonUtils.setFileNameTextView(
        context,
        binding.tvFileName,
        14,
        R.color.main_text_color,
        fileModel?.file_name,
        isDownloading
    )
}
