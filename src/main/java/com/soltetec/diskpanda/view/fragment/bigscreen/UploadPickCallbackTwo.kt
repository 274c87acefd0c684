/*
 * Uploads the media picked in a picker to the fragment's open folder, with the same steps as
 * UploadPickCallbackOne. Each LocalMedia path is parsed into a Uri, and UploadService.start gets
 * the resolved folder id, parent path and share ids, or "0" and empty strings when no folder is
 * open.
 */
package com.soltetec.diskpanda.view.fragment.bigscreen

import android.net.Uri
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.soltetec.diskpanda.model.FileFolderItem
import com.soltetec.diskpanda.service.UploadService
import com.soltetec.diskpanda.utils.CommonUtils

public class UploadPickCallbackTwo(
  private val fragment: MainScreenFragment,
) : OnResultCallbackListener<LocalMedia> {
  /**
   * A cancelled pick starts nothing.
   */
  override fun onCancel() {
  }

  override fun onResult(result: ArrayList<LocalMedia>) {
    val uriList: ArrayList<Uri> = ArrayList()
    for (continued: LocalMedia in result) {
      val uri: Uri = Uri.parse(continued.getPath())
      uriList.add(uri)
    }
    // An empty selection returns before UploadService is started.
    if (uriList.isEmpty()) {
      return
    }
    if (fragment.currFolderItem != null) {
      // The second read guards against currFolderItem turning null after the first check, in which
      // case nothing is uploaded.
      val item: FileFolderItem? = fragment.currFolderItem
      if (item != null) {
        val currentFolderId: String = CommonUtils.getRealFid(item.file.fid,
            item.file.fid_org)
        val currentFolderParentFolderId: String = fragment.getParentPath(item.file)
        val sharedFid: String = item.shareFid ?: ""
        val sharedUid: String = item.fromUid ?: ""
        UploadService.start(
          fragment.getContext(),
          uriList, currentFolderId, currentFolderParentFolderId, sharedFid, sharedUid
        )
      }
    } else {
      UploadService.start(fragment.getContext(), uriList, "0", "", "", "")
    }
  }
}
