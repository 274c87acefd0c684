/*
 * Opens the comment reply screen for a share-activity list item. It finds the activity behind the
 * context, starts a coroutine in that activity's lifecycle scope, fetches file info by fid and
 * navigates to a reply detail key built from the fid, the file's uid, the comment id and the
 * read-only flag. A missing model, fid or file ends the call silently, while an exception from the
 * fetch or the navigation shows a short toast.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge

import android.content.Context
import android.widget.Toast

import androidx.lifecycle.lifecycleScope

import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.core.network.file.datasource.AddFileDialogNetworkDataSource
import com.soltetec.diskpanda.core.ui.activity
import com.soltetec.diskpanda.feature.account.api.bridge.AccountStackRootCommentOpenPlatformPort
import com.soltetec.diskpanda.feature.account.api.bridge.ShareFileUpdateListItem
import com.soltetec.diskpanda.core.model.ShareFileUpdate
import com.soltetec.diskpanda.feature.comment.api.navigation.replyDetailNavKey

import kotlinx.coroutines.launch
import javax.inject.Inject

class AccountStackRootCommentOpenPlatformPortImpl @Inject constructor(
    private val addFileDialogNetworkDataSource: AddFileDialogNetworkDataSource,
) : AccountStackRootCommentOpenPlatformPort {

    override fun onUserActivityOpenComment(context: Context, navigator: Navigator, item: ShareFileUpdateListItem){
        // With no activity there is no lifecycle scope, so nothing happens; a destroyed activity
        // cancels the pending fetch.
        val activity = context.activity ?: return
        activity.lifecycleScope.launch {
            val m = item.originalModel as? ShareFileUpdate ?: return@launch
            val fid = m.fid ?: return@launch
            // A missing comment id becomes an empty string instead of stopping navigation.
            val commentId = m.data?.comment_id ?: ""
            try {
                val fileResp = addFileDialogNetworkDataSource.fetchFileInfo(fid)
                val f = fileResp.file ?: return@launch
                navigator.navigate(replyDetailNavKey(
                    fid,
                    f.uid ?: "",
                    commentId,
                    f.read_only,
                ))
            } catch (e: Exception) {
                Toast.makeText(context, "Load failed: ${e.message}", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
