/*
 * Builds a cover thumbnail for a local PDF or EPUB file and uploads it with the given fid and
 * shareFid. The work runs in the owner's lifecycleScope on the Main dispatcher. First a temporary
 * Book is passed to upBookInfo, then the file at LocalBook.getCoverPath is checked. The upload
 * observable is parsed into a HashMap, given scheduler handling and bound to the owner through
 * RouteBuilder.bindLifecycle. Other file types, or a cover that does not exist, lead to no upload.
 */
package com.soltetec.diskpanda.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.soltetec.diskpanda.compose.base.RouteBuilder
import com.soltetec.diskpanda.db.entity.Book
import com.soltetec.diskpanda.http.HttpUploadRequest
import com.soltetec.diskpanda.model.localBook.PdfFile
import com.soltetec.diskpanda.utils.localBook.EpubFile
import com.soltetec.diskpanda.utils.localBook.LocalBook
import com.soltetec.diskpanda.utils.tool.RxUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.util.HashMap

object UploadThumbUtils {
    fun uploadThumb(
        lifecycleOwner: LifecycleOwner,
        fid: String?,
        shareFid: String?,
        file: File,
    ) {
        // Returns without launching a coroutine when the source file is missing.
        if (!file.exists()) return
        lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            val thumbFile =
                if (CommonUtils.isPdf(file.path)) {
                    // This Book exists only to be passed to upBookInfo; its coverUrl is the same
                    // path that is checked afterwards.
                    val pdfFile =
                        Book(
                            bookUrl = file.path,
                            name = file.name,
                            coverUrl = LocalBook.getCoverPath(file.path),
                            type = 256,
                        )

                    PdfFile.upBookInfo(pdfFile)
                    File(LocalBook.getCoverPath(file.path))
                } else if (CommonUtils.isEpubFile(file.path)) {
                    val coverPath = LocalBook.getCoverPath(file.path)
                    val epubFile =
                        Book(bookUrl = file.path, name = file.name, coverUrl = coverPath, type = 256)

                    EpubFile.upBookInfo(epubFile)
                    File(coverPath)
                } else {
                    // Other file types yield null, so the let block below is skipped.
                    null
                }
            thumbFile?.let {
                // For example, if upBookInfo wrote no cover at that path, nothing is sent.
                if (it.exists()) {
                    // fid and shareFid may be null and are passed to addParam as they are.
                    val observable = HttpUploadRequest()
                        .addBaseParams("file_more_info_thumb_upload", "image/jpg", it, "file_img")
                        .addParam("fid", fid)
                        .addParam("share_fid", shareFid)
                        .executeUploadObservable()
                        .compose(RxUtils.rxTranslate2Bean(HashMap::class.java))
                        .compose(RxUtils.rxSchedulerHelper())
                    RouteBuilder.bindLifecycle(lifecycleOwner, observable, "as(...)")
                        .subscribeTo({
                            LogUtils.logD("")
                        }) {}
                }
            }
        }
    }
}
