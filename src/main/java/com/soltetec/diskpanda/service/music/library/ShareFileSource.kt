/*
 * Fetches the first page of up to 50 received shares and up to 50 of the user's own shares on the
 * IO dispatcher, then joins them into one list with received shares first.
 */
package com.soltetec.diskpanda.service.music.library

import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.toFilePreviewModels
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShareFileSource(
    private val networkDeps: MusicListNetworkDeps,
) : FilesSource() {

    override suspend fun loadFiles(): List<FilePreviewModel> {
        return withContext(Dispatchers.IO) {
            // The two requests run one after another, and nothing is caught here, so a failure in
            // either one reaches the caller.
            val myShareFileListPage = networkDeps.shareFileList.fetchMyShareFileListPage(1, 50, 1)
            val receiveFileListPage = networkDeps.shareFileList.fetchReceiveFileListPage(1, 50, 1)
            buildList<FilePreviewModel> {
                addAll(receiveFileListPage.share_list.orEmpty().toFilePreviewModels())
                addAll(myShareFileListPage.share_list.orEmpty().toFilePreviewModels())
            }
        }
    }
}
