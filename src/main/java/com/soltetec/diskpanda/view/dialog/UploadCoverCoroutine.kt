/*
 * Uploads a channel background image in three steps, each awaited before the next. First a File is
 * produced from the Uri, then it is compressed on the IO dispatcher, and finally the first
 * compressed file is sent as a multipart upload. On success, the local files are deleted, the
 * returned URL goes to the dialog's listener, and the dialog is dismissed.
 */
package com.soltetec.diskpanda.view.dialog

import android.net.Uri
import com.soltetec.diskpanda.http.HttpMultiUploadRequest
import com.soltetec.diskpanda.core.network.util.RetrofitCoroutineDSL
import com.soltetec.diskpanda.utils.requestApi
import com.soltetec.diskpanda.utils.tool.ToastUtils
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class UploadCoverCoroutine(private val uri: Uri, private val dialog: SubCoverDialog) {
    suspend fun invoke(scope: CoroutineScope) {
        val deferred = scope.async {
            CoverFileBlock(uri).invoke(this)
        }

        val source = deferred.await()
        val fileDeferred = scope.async(Dispatchers.IO) {
            CoverCompressBlock(source).invoke(this)
        }

        val fileList = fileDeferred.await()
        // If compression produces no files, no request is made and the user gets no message.
        if (fileList.isNotEmpty()) {
            scope.requestApi(HashMap::class.java) {
                requestCoverUpload(dialog, fileList, source)
            }
        }
    }

    companion object {
        private fun RetrofitCoroutineDSL<HashMap<*, *>>.requestCoverUpload(
            dialog: SubCoverDialog,
            fileList: List<File>,
            source: File
        ) {
            // The dialog itself is used as the loading view while the request runs.
            loadingView = dialog
            // Only the first compressed file is uploaded, under the form field "channel_bg".
            api = HttpMultiUploadRequest().addModule("channel/background_pic_edit")
                .addUploadFile("image/jpg", fileList.first(), "channel_bg").request()
            onSuccess(UploadSuccessCallback(source, fileList, dialog))
            onFail { ToastUtils.showShort("Update image failed:" + it.message) }
        }

        /**
         * Deletes both local copies, then reads the "channel_bg" entry of the response as the new
         * image URL. Dismissing with state loss allowed avoids an exception if the dialog's state
         * was already saved.
         */
        private fun UploadSuccessCallback(
            source: File,
            fileList: List<File>,
            dialog: SubCoverDialog
        ): (data: HashMap<*, *>) -> Unit = {
            source.delete()
            fileList.first().delete()
            val url = it["channel_bg"].toString()
            ToastUtils.showShort("Background image updated")
            dialog.listener?.onClick(url)
            dialog.dismissAllowingStateLoss()
        }
    }

}
