/*
 * Uploads a new folder cover. The picked image goes from a Uri to a File, is compressed on the IO
 * dispatcher, and then only the first compressed file is sent as a multipart request tied to the
 * dialog's fid and shareFid. On success it deletes both local files, publishes the returned image
 * URL on FlowEventBus and closes the dialog. On failure it deletes the same files and shows the
 * error message.
 */
package com.soltetec.diskpanda.view.dialog

import android.net.Uri
import com.soltetec.diskpanda.eventbus.Event
import com.soltetec.diskpanda.eventbus.FlowEventBus
import com.soltetec.diskpanda.http.HttpMultiUploadRequest
import com.soltetec.diskpanda.utils.requestApi
import com.soltetec.diskpanda.utils.tool.ToastUtils
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

internal class FolderCoverDialogUploadCover(
    private val uri: Uri,
    private val dialog: FolderCoverDialog
) {
    
    suspend fun uploadCover(scope: CoroutineScope) {
        // This turns the uri into the File that compression and upload use, and awaiting it at
        // once keeps it a strict step before compression.
        val file = scope.async {
            copyUriToCacheFile(uri)
        }.await()
        
        // Compress the picked image off the main thread
        val lubanDeferred = scope.async(Dispatchers.IO) {
            CoverCompressBlock(file).invoke(this)
        }
        // If the list is empty, no request, loading view or toast follows.
        val compressedFiles: List<File> = lubanDeferred.await()
        
        if (compressedFiles.isNotEmpty()) {
            scope.requestApi<HashMap<String, Any>> {
                setLoadingView(dialog)
                
                // The request sends the image as image/jpg under the field file_img, plus the fid
                // and share_fid params from the dialog.
                val uploadRequest = HttpMultiUploadRequest()
                    .addModule("file_more_info_thumb_upload")
                    .addUploadFile("image/jpg", compressedFiles.first(), "file_img")
                    .addParam("fid", dialog.fid)
                    .addParam("share_fid", dialog.shareFid)
                    .request()
                
                setApi(uploadRequest)
                onSuccess {
                    // 清理临时文件
                    file.delete()
                    compressedFiles.first().delete()
                    
                    // 发送事件通知
                    val coverUrl = it["img"] as String
                    FlowEventBus.post(Event.FolderCoverChangedEvent(dialog.fid, coverUrl))
                    
                    ToastUtils.showShort("Cover updated")
                    dialog.dismissAllowingStateLoss()
                }
                onFail {
                    file.delete()
                    compressedFiles.first().delete()
                    ToastUtils.showShort("Update cover failed:${it.message}")
                }
            }
        }
    }
}
