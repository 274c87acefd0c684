/*
 * Deletes the chosen files by sending one file_delete_actually request per id in parallel on the
 * IO dispatcher, counting successes in a shared counter. A two-second delay job races these
 * requests and opens a progress dialog only if some are still outstanding; the last success
 * cancels it. Afterwards loading is hidden, a toast reports the result and, if anything was
 * deleted, edit mode ends and the list refreshes.
 */
package com.soltetec.diskpanda.view.fragment

import com.alibaba.fastjson.JSON
import com.soltetec.diskpanda.http.HttpRequest
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.utils.tool.RxUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.view.dialog.ProgressLoadingDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicInteger

private class DeleteFilesAction(
    private val fragment: FileRecycleBinFragment.FileRecycleListFragment,
    private val chooseItems: ArrayList<String>,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // The IO jobs and the delay job all read and write this, hence an atomic counter.
        val successCount = AtomicInteger(0)

        var dialog: ProgressLoadingDialog? = null
        fragment.showLoadingView()

        // Defer the showing of the dialog by 2 seconds to avoid
        // showing it at all if the requests all return really quickly.
        val delayDeferred = scope.async {
            // This gets cancelled once every request has succeeded.
            delay(2000)

            // With 3 ids and 1 success so far, 1 < 3, so the dialog opens reading 1/3.
            val shouldShowProgress = successCount.get() < chooseItems.size
            if (shouldShowProgress) {
                // With no context, the dialog stays null and later dialog calls are skipped.
                dialog = fragment.context?.let {
                    ProgressLoadingDialog(
                        it, "Deleting",
                        "$successCount/${chooseItems.size}"
                    )
                }
                dialog?.show()
            }
        }

        // Kick off one delete request per file in parallel.
        val deferredResults = arrayListOf<Deferred<Unit>>()
        // The delay job is awaited first, ahead of the requests.
        deferredResults.add(delayDeferred)

        for (fid in chooseItems) {
            val deferred = scope.async(Dispatchers.IO) {
                try {
                    val response = HttpRequest.post("file_delete_actually")
                            .param("fids", arrayListOf(fid))
                            .request()
                            .execute()
                    if (response.isSuccessful) {
                        val responseBody = "${response.body()}"
                        val baseResponse = JSON.parseObject<BaseResponse<Any>>(responseBody, RxUtils.buildType(BaseResponse::class.java, Any::class.java))
                        // Only code 1 counts; other codes, unsuccessful responses and exceptions
                        // leave the count unchanged.
                        if (baseResponse.getCode() == 1) {
                            val done = successCount.incrementAndGet()

                            // Only the job that reaches the full count cancels the delay, for
                            // example the third of three.
                            if (done == chooseItems.size) {
                                delayDeferred.cancel()
                            }
                            // The dialog is a view, so its text is set on the main thread.
                            withContext(Dispatchers.Main) {
                                dialog?.setDesc("$done/${chooseItems.size}")
                            }
                        }
                    }
                } catch (e: Exception) {
                    // A failed request simply isn't counted as a success.
                }
            }
            deferredResults.add(deferred)
        }

        delayDeferred.invokeOnCompletion { onDeletionFinished(delayDeferred, it, dialog) }

        // If the delay job was cancelled, awaiting it throws, so the steps below run only when it
        // finished normally.
        for (d in deferredResults) {
            d.await()
        }
        fragment.hideLoadingView()
        dialog?.dismiss()
        // With zero successes, edit mode and the list are left as they were.
        if (successCount.get() == 0) {
            ToastUtils.showShort("Delete failed")
            return
        }
        fragment.setEditMode(false)
        ToastUtils.showShort("Deleted")
        fragment.startRefresh()
    }

    /**
     * Does the same wrap-up as the end of invoke, but only when the delay job was cancelled; e is
     * not read.
     */
    private fun onDeletionFinished(deferred: Deferred<Unit>, e: Throwable?, dialog: ProgressLoadingDialog?) {
        if (deferred.isCancelled) {
            fragment.hideLoadingView()
            dialog?.dismiss()
            fragment.setEditMode(false)
            ToastUtils.showShort("Deleted")
            fragment.startRefresh()
        }
    }
}
