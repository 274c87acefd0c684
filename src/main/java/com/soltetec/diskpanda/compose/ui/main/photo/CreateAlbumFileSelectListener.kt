/*
 * Takes the files chosen in the file picker and passes them to
 * CreateAlbumViewModel.addFilePictures, together with the FilePreviewModel entries already loaded
 * in the paged list.
 */
package com.soltetec.diskpanda.compose.ui.main.photo

import androidx.paging.compose.LazyPagingItems
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.view.fragment.FileSelectFragment

class CreateAlbumFileSelectListener(
    private val items: LazyPagingItems<Any>?,
    private val viewModel: CreateAlbumViewModel
) : FileSelectFragment.FileSelectListener {

    /**
     * parentId, parentFidOrg, parentFromUid and specialFile are not used.
     */
    override fun fileSelect(
        files: ArrayList<FilePreviewModel>,
        parentId: String?,
        parentFidOrg: String?,
        parentFromUid: String?,
        specialFile: Boolean
    ) {
        // Copies only the FilePreviewModel items from the loaded snapshot and skips entries of any
        // other type. The result is null when items is null, and only loaded items are seen.
        val fuckPagerFileList = items?.itemSnapshotList?.items?.let { fuckPostList ->
            val fuckPagerMutableFileList = ArrayList<FilePreviewModel>()
            fuckPostList.forEach { postItem ->
                if (postItem is FilePreviewModel)
                    fuckPagerMutableFileList.add(postItem)
            }
            fuckPagerMutableFileList
        }
        viewModel.addFilePictures(files, fuckPagerFileList)
    }
}
