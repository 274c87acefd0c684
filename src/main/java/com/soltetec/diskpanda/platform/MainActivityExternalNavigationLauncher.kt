package com.soltetec.diskpanda.platform

import android.app.Activity
import android.content.Context
import androidx.navigation3.runtime.NavKey
import com.soltetec.diskpanda.feature.comment.api.navigation.ActorCommentDetailNavKey
import com.soltetec.diskpanda.feature.comment.api.navigation.ArticleReplyNavKey
import com.soltetec.diskpanda.feature.comment.api.navigation.MediaCommentDetailNavKey
import com.soltetec.diskpanda.feature.comment.api.navigation.ReplyDetailNavKey
import com.soltetec.diskpanda.feature.comment.api.navigation.ReviewDialogNavKey
import com.soltetec.diskpanda.feature.febtransfer.api.navigation.CloudTaskCompleteNavKey
import com.soltetec.diskpanda.feature.febtransfer.api.navigation.TransferNavBridge
import com.soltetec.diskpanda.feature.febtransfer.api.navigation.TransferNavKey
import com.soltetec.diskpanda.feature.file.api.navigation.FilesNavKey

/**
 * Opens main-shell screens for callers outside the shell (notification and push receivers, file
 * openers) through [MainActivityNavLauncher]. The *NewTask variants always start MainActivity2 in
 * a new task; the others do so only when the context is not an activity. A null context does
 * nothing.
 */
object MainActivityExternalNavigationLauncher {

    /** The transfer screen on the tab for [action] ("download_action", "upload_action", ...). */
    fun startTransfer(context: Context?, action: String?) {
        dispatch(context, TransferNavKey(initialTab = TransferNavBridge.actionToTab(action)))
    }

    fun startCloudTaskComplete(context: Context?) {
        dispatch(context, CloudTaskCompleteNavKey)
    }

    /** The files tab opened at the folder [fid]. */
    fun startFiles(context: Context?, fid: String) {
        dispatch(context, FilesNavKey(parentId = fid))
    }

    /** The review sheet of a file; readOnly 1 opens it read-only. */
    fun startReviewDialog(context: Context?, fid: String?, uid: String?, readOnly: Int) {
        dispatch(context, ReviewDialogNavKey(fid = fid.orEmpty(), uid = uid.orEmpty(), readOnly = readOnly == 1))
    }

    fun startMediaCommentDetailNewTask(context: Context?, imdbId: String, commentId: String) {
        dispatch(context, MediaCommentDetailNavKey(imdbId = imdbId, commentId = commentId), newTask = true)
    }

    fun startActorCommentDetailNewTask(context: Context?, imdbId: String, commentId: String) {
        dispatch(context, ActorCommentDetailNavKey(imdbId = imdbId, commentId = commentId), newTask = true)
    }

    fun startArticleReplyNewTask(context: Context?, articleId: String, commentId: String) {
        dispatch(context, ArticleReplyNavKey(articleId = articleId, commentId = commentId), newTask = true)
    }

    fun startReplyDetailNewTask(context: Context?, fid: String, uid: String, commentId: String) {
        dispatch(context, ReplyDetailNavKey(fid = fid, uid = uid, commentId = commentId), newTask = true)
    }

    private fun dispatch(context: Context?, navKey: NavKey, newTask: Boolean = context !is Activity) {
        if (context == null) return
        MainActivityNavLauncher.dispatch(context, navKey, newTask)
    }
}
