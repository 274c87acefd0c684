/*
 * Sets the select flag on a single paging item, which may be an album picture or a plain file
 * preview; any other type is returned unchanged.
 */
package com.soltetec.diskpanda.compose.ui.main.photo

import com.soltetec.diskpanda.compose.model.CreateAlbumPicture
import com.soltetec.diskpanda.model.FilePreviewModel

// Selection key is the local media path, or the cloud file id otherwise.
suspend fun markSelected(item: Any, selectItems: Set<String>): Any {
    var i = item
    // i is reassigned instead of returned in each branch, so unmatched types reach the final
    // return as they are.
    when (i) {
        is CreateAlbumPicture -> {
            i = i.run {
                if (localMedia != null) {
                    copy(select = selectItems.contains(localMedia.path))
                } else if (filePreviewModel != null) {
                    copy(select = selectItems.contains(filePreviewModel.fid))
                } else {
                    // A picture with neither source keeps its current flag.
                    this
                }
            }
        }

        is FilePreviewModel ->
            i = i.let {
                it.copy(it, selectItems.contains(it.fid))
            }
    }
    return i
}
