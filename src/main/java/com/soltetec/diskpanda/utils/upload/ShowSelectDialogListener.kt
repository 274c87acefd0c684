/*
 * Handles the user's answer in the upload conflict dialog: replace the existing file (cover value
 * 1) or skip it (cover value 0), either for the clicked item alone or for every file in uris. With
 * applyAll, the choice is stored in manager.fileActionMap under the item's parentId, and each
 * waiting file's cover value is updated in an Rx chain run through RxUtils.rxSchedulerHelper. Each
 * path that finishes the current prompt dismisses manager.selectDialog and clears dialogShow.
 * Single replace re-queues the item through addUploadTask; other paths continue with
 * startNextTask.
 */
package com.soltetec.diskpanda.utils.upload

import com.soltetec.diskpanda.compose.base.RouteBuilder
import com.soltetec.diskpanda.model.UploadWaitingFile
import com.soltetec.diskpanda.utils.RxUtils
import com.soltetec.diskpanda.utils.logD
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.helper.UploadFileHelper
import com.soltetec.diskpanda.view.dialog.ChooseUploadFileDialog
import io.reactivex.Observable
import java.util.TreeSet
import org.greenrobot.eventbus.EventBus

class ShowSelectDialogListener(
    private val manager: UploadManager,
    private val uris: TreeSet<UploadWaitingFile>,
    private val parentPath: String,
    private val localPath: String
) : ChooseUploadFileDialog.FileUploadActionListener {
    override fun replaceFile(applyAll: Boolean, item: UploadWaitingFile) {
        if (applyAll) {
            // True marks "replace" for this parentId; skipFile stores false under the same key.
            manager.fileActionMap[item.parentId] = true
            Observable.just(uris)
                .map {
                    // Apply the choice to every waiting file
                    it.forEach { file ->
                        UploadFileHelper.getInstance().updateCover(
                            file.uri.toString(),
                            file.parentId,
                            1
                        )
                    }
                    // The map needs an emitted value to reach the success callback; the true
                    // itself is not read.
                    true
                }
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeTo({
                    if (manager.selectDialog != null) manager.selectDialog!!.dismiss()
                    manager.dialogShow = false
                    this@ShowSelectDialogListener.logD("")
                    manager.startNextTask()
                }) {
                    // If the batch update fails, this falls back to replacing only the clicked
                    // item, exactly as the single-file branch below does.
                    if (manager.selectDialog != null) manager.selectDialog!!.dismiss()
                    manager.dialogShow = false
                    // The item is taken out of the waiting set before it is re-added as a task, so
                    // it is not handled again from the pending list.
                    manager.removeFromPair(uris, item.uri)
                    UploadFileHelper.getInstance().updateCover(
                        item.uri.toString(),
                        item.parentId,
                        1
                    )
                    manager.addUploadTask(
                        item.uri,
                        item.parentId,
                        item.shareFid,
                        item.shareUid,
                        parentPath,
                        localPath,
                        true
                    )
                }
        } else {
            if (manager.selectDialog != null) manager.selectDialog!!.dismiss()
            manager.dialogShow = false
            manager.removeFromPair(uris, item.uri)
            UploadFileHelper.getInstance().updateCover(
                item.uri.toString(),
                item.parentId,
                1
            )
            manager.addUploadTask(
                item.uri,
                item.parentId,
                item.shareFid,
                item.shareUid,
                parentPath,
                localPath,
                true
            )
        }
    }

    override fun skipFile(applyAll: Boolean, item: UploadWaitingFile) {
        // Done before the applyAll check, so the clicked item is removed and cancelled in both
        // branches.
        manager.removeFromPair(uris, item.uri)
        manager.cancelUpload(item.uri.toString(), item.parentId, false)
        if (applyAll) {
            manager.fileActionMap[item.parentId] = false
            // Here the map yields Unit and only a success callback is given, so errors get no
            // handler of their own.
            Observable.just(uris)
                .map {
                    // Apply the choice to every waiting file
                    it.forEach { file ->
                        UploadFileHelper.getInstance().updateCover(
                            file.uri.toString(),
                            file.parentId,
                            0
                        )
                    }
                }
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeTo {
                    if (manager.selectDialog != null) manager.selectDialog!!.dismiss()
                    manager.dialogShow = false
                    // After a batch skip an event is posted on the default EventBus before the
                    // queue continues.
                    RouteBuilder.postEvent(EventBus.getDefault())
                    manager.startNextTask()
                }
        } else {
            if (manager.selectDialog != null) manager.selectDialog!!.dismiss()
            manager.dialogShow = false
            // No cover update happens here; the item was already cancelled above.
            manager.startNextTask()
        }
    }
}
