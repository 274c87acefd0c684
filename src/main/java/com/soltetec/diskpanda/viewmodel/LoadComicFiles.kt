/*
 * Handles the load-comic intent for the image viewer by turning pages already extracted to local
 * storage into preview items. The folder is keyed by the preview model's fid under the comic
 * extract root. When it exists, its picture files are listed inside execute, indexed, and pushed
 * to the view as main content; otherwise only a toast is shown.
 */
package com.soltetec.diskpanda.viewmodel

import com.soltetec.diskpanda.base.IUiIntent
import com.soltetec.diskpanda.base.LoadUiIntent
import com.soltetec.diskpanda.model.ComicPreview
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.Constant
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.coroutine.execute
import com.soltetec.diskpanda.utils.tool.ToastUtils

import java.io.File

internal fun ImageViewerViewModel.loadComicFiles(intent: IUiIntent) {
    // The cast throws for any other intent type, so only LoadComicFiles may be routed here.
    val loadIntent = intent as ImageViewerViewModel.ImageViewerIntent.LoadComicFiles
    val imageExtractDir = File(Constant.COMIC_EXTRACT, loadIntent.filePreviewModel.fid)
    if (imageExtractDir.exists()) {
        execute {
            // Indices are assigned after filtering, so they run 0..n-1 over pictures only: a.jpg,
            // notes.txt, b.png give indices 0 and 1. Both URL fields hold the local path.
            val comicList = FileUtils.listFilesInDir(imageExtractDir, true)
                // 过滤有效的图片文件
                .filter { it.isFile && CommonUtils.isPicFile(it.name) }
                .mapIndexed { index, imgFile ->
                    ComicPreview(
                        download_url = imgFile.path,
                        thumb_big = imgFile.path,
                        currIndex = index,
                        itemType = 0
                    )
                }

            sendLoadUiIntent(LoadUiIntent.ShowMainView)
            sendUiState { ImageViewerViewModel.ImageViewerState.ShowMainContent(ArrayList(comicList)) }
        }
    } else {
        // No state is sent on this branch, so the view keeps whatever it showed before.
        ToastUtils.showShort("File not exists")
    }
}
