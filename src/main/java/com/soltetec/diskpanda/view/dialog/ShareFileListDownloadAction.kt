/*
 * Starts downloading DownloadUrl entries chosen in the share-file dialog, then shows a toast,
 * opens TransferActivity and closes the dialog.
 */
package com.soltetec.diskpanda.view.dialog

import com.soltetec.diskpanda.model.DownloadUrl
import com.soltetec.diskpanda.utils.FileDownloadUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.view.activity.file.TransferActivity

internal class ShareFileListDownloadAction(
  private val dialog: ShareFileListDialog,
  private val list: List<DownloadUrl>,
) {
  /** 将下载列表交给 FileDownloadUtils 并关闭弹窗。 */
  fun run() {
    FileDownloadUtils.startDownload(dialog.requireContext(), ArrayList(list), dialog, dialog)
    ToastUtils.showShort("Start Downloading")
    TransferActivity.start(dialog.context)
    // The dismiss is allowed even if the dialog's state was already saved.
    dialog.dismissAllowingStateLoss()
  }
}
