/*
 * Turns media chosen in a picker into Uris and hands them to UploadService for the folder the
 * fragment has open. When no folder is open, it uses folder id "0" with an empty path and empty
 * share ids.
 */
package com.soltetec.diskpanda.view.fragment.bigscreen

import android.net.Uri
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.soltetec.diskpanda.model.FileFolderItem
import com.soltetec.diskpanda.service.UploadService
import com.soltetec.diskpanda.utils.CommonUtils

// 选好的文件开始上传
public class UploadPickCallbackOne(
  private val fragment: MainScreenFragment,
) : OnResultCallbackListener<LocalMedia> {
  override fun onResult(result: ArrayList<LocalMedia>) {
    val uriList: ArrayList<Uri> = ArrayList()
    for (continued: LocalMedia in result) {
      val uri: Uri = Uri.parse(continued.getPath())
      uriList.add(uri)
    }
    if (uriList.isEmpty()) {
      return
    }
    if (fragment.currFolderItem != null) {
      // currFolderItem is read a second time into a local so it can be null-checked again. If it
      // became null between the two reads, nothing is uploaded.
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

  /**
   * Cancelling the picker does nothing.
   */
  override fun onCancel() {
  }
}
