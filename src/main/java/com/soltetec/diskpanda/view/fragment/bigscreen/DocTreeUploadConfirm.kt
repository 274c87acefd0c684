/*
 * Starts an upload of a confirmed set of files, each given as a Uri paired with a path, into the
 * folder the fragment has open. The pairs are split into two index-aligned lists and passed to
 * UploadService.start together with the resolved folder id, its parent path and the share ids.
 */
package com.soltetec.diskpanda.view.fragment.bigscreen

import android.net.Uri
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.soltetec.diskpanda.model.FileFolderItem
import com.soltetec.diskpanda.service.UploadService
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils

public class DocTreeUploadConfirm(
  private val dirFiles: ArrayList<Pair<Uri, String>>?,
  private val fragment: MainScreenFragment,
) : OnConfirmListener {
  override fun onConfirm() {
    ToastUtils.showShort("Start Uploading")
    val uriList: ArrayList<Uri> = ArrayList()
    val pathList: ArrayList<String> = ArrayList()
    // dirFiles must be non-null here, and a null list throws after the toast has already been
    // shown.
    for (p: Pair<Uri, String> in dirFiles!!) {
      uriList.add(p.first)
      pathList.add(p.second)
    }
    if (fragment.currFolderItem != null) {
      val item: FileFolderItem? = fragment.currFolderItem
      if (item != null) {
        val currFolderId: String = CommonUtils.getRealFid(item.file.fid,
            item.file.fid_org)
        val parentPath: String = fragment.getParentPath(item.file)
        val sharedFid: String = item.shareFid ?: ""
        val shareUid: String = item.fromUid ?: ""
        UploadService.start(
          fragment.getContext(),
          uriList, pathList, currFolderId,
          parentPath, sharedFid, shareUid
        )
      }
    } else {
      // With no folder open, the upload targets folder id "0" with an empty parent path and empty
      // share fields.
      UploadService.start(fragment.getContext(), uriList, pathList, "0", "", "", "")
    }
  }
}
