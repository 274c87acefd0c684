/*
 * Reports whether a file is among the given ids, matching either its fid or its fid_org.
 */
package com.soltetec.diskpanda.view.activity

import com.soltetec.diskpanda.model.FilePreviewModel

class FileIdMatchListener(private val fids: ArrayList<String>): MoveFileActivity.OnCheckContainsFileListener {
    override fun onCheckFiles(fileModel: FilePreviewModel): Boolean {
        return fids.any {
            it == fileModel.fid || it == fileModel.fid_org
        }
    }
}
