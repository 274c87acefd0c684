/*
 * Recovers one file by posting its fid to "file_recovery" and parsing the reply as a BaseResponse.
 * A reply with code 1 is counted in the counter shared by all recovery coroutines, and the new
 * count is shown in the progress dialog. The call that completes the whole selection also cancels
 * the delayed-dialog watcher.
 */
package com.soltetec.diskpanda.view.fragment

import com.alibaba.fastjson.JSON
import com.soltetec.diskpanda.http.HttpRequest
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.utils.tool.RxUtils
import com.soltetec.diskpanda.view.dialog.ProgressLoadingDialog
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

internal suspend fun recoverFile(
    fid: String,
    successCount: Ref.IntRef,
    chooseItems: ArrayList<String>,
    delayDeferred: Deferred<Unit>,
    dialog: Ref.ObjectRef<ProgressLoadingDialog?>
) {
    try {
        val response =
            HttpRequest.post("file_recovery")
                .param("fid", fid)
                .request()
                .execute()
        if (response.isSuccessful) {
            val result = response.body().toString()
            val b = JSON.parseObject<BaseResponse<Any>>(
                result,
                RxUtils.buildType(BaseResponse::class.java, Any::class.java)
            )
            if (b.code == 1) {
                // The IO coroutines run in parallel, so the increment and the read share one lock
                // and exactly one call sees the final value. For example, with 5 files only the
                // call that reaches 5 cancels the watcher.
                val recovered = synchronized(successCount) { ++successCount.element }
                // every file is recovered: the delayed progress dialog is no longer needed
                if (recovered == chooseItems.size) {
                    delayDeferred.cancel()
                }
                // The dialog is a view, so it is updated on the main thread.
                withContext(Dispatchers.Main) {
                    updateRecoverProgress(dialog, successCount, chooseItems)
                }
            }
        }
    } catch (e: Exception) {
        // A failed request or parse is only logged. That file is not counted, so the count stays
        // below the selection size.
        e.printStackTrace()
    }
}

/**
 * Shows the recovered count in the progress dialog, e.g. "3/5"; does nothing while no dialog is
 * shown.
 */
private fun updateRecoverProgress(
    dialog: Ref.ObjectRef<ProgressLoadingDialog?>,
    successCount: Ref.IntRef,
    chooseItems: ArrayList<String>
) {
    dialog.element?.setDesc("${successCount.element}/${chooseItems.size}")
}
