/*
 * Uploads an image as the channel background in a multipart request and shows the dialog as the
 * loading view. On success it gives the new path to the dialog's listener and closes the dialog.
 * On failure it only shows a toast.
 */
package com.soltetec.diskpanda.view.dialog

import com.soltetec.diskpanda.http.HttpMultiUploadRequest
import com.soltetec.diskpanda.utils.requestApi
import com.soltetec.diskpanda.utils.tool.ToastUtils
import java.io.File
import kotlinx.coroutines.CoroutineScope

class SubCoverUploadBlock(private val dialog: SubCoverDialog, private val file: File) {

    suspend operator fun invoke(scope: CoroutineScope) {

        //上传图片
        scope.requestApi<HashMap<String, Any>> {
            loadingView = dialog

            api = HttpMultiUploadRequest()
                .addModule("channel/background_pic_edit")
                .addUploadFile("image/jpg", file, "channel_bg")
                .request()

            onSuccess {
                // The response is read under channel_bg, the same key used as the upload field
                // name.
                val newFilePath = it["channel_bg"].toString()

                ToastUtils.showShort("Background image updated")
                dialog.listener?.onClick(newFilePath)
                dialog.dismissAllowingStateLoss()
            }

            onFail {
                ToastUtils.showShort("Update image failed:${it.message}")
            }
        }
    }
}
