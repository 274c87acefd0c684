/*
 * Connects the channel feature's review actions to the network layer and the legacy popup dialogs.
 * Each suspend method forwards one request to a data source on the IO dispatcher, so any exception
 * it throws reaches the caller. The menu method makes no network call: it shows one label chosen
 * by ArticleReviewActionMenuRules and, sometimes after a confirm dialog, only invokes onDelete or
 * onBlock.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.android.resources.R
import com.soltetec.diskpanda.core.data.settings.repository.ThemePreferencesRepository
import com.soltetec.diskpanda.core.network.account.datasource.BlockListNetworkDataSource
import com.soltetec.diskpanda.core.network.comment.datasource.CommentNetworkDataSource
import com.soltetec.diskpanda.core.ui.popup.LegacyXPopupDialogs
import com.soltetec.diskpanda.feature.channel.api.bridge.ArticleReviewActionsPort
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class ArticleReviewActionsPortImpl @Inject constructor(
    private val commentNetworkDataSource: CommentNetworkDataSource,
    private val blockListNetworkDataSource: BlockListNetworkDataSource,
    private val themePreferencesRepository: ThemePreferencesRepository,
) : ArticleReviewActionsPort {
    override suspend fun deleteReview(commentId: String, articleId: String) {
        // Runs the delete on IO rather than the caller's thread, and returns only once the data
        // source call has finished.
        withContext(Dispatchers.IO) {
            commentNetworkDataSource.deleteArticleComment(commentId = commentId, articleId = articleId)
        }
    }

    override suspend fun blockUser(uid: String) {
        withContext(Dispatchers.IO) {
            blockListNetworkDataSource.blockUser(uid = uid)
        }
    }

    override suspend fun unblockUser(uid: String) {
        withContext(Dispatchers.IO) {
            blockListNetworkDataSource.unblockUser(uid = uid)
        }
    }

    override fun showReviewActionMenu(
        activity: Activity,
        isOwnReview: Boolean,
        isBlocked: Boolean,
        blockTargetUsername: String,
        onDelete: () -> Unit,
        onBlock: () -> Unit,
    ) {
        // A non-FragmentActivity makes the method return without showing anything or invoking
        // either callback.
        val context = activity as? FragmentActivity ?: return
        // All three labels are loaded so onSelect can match the chosen string against them, even
        // though the list offers only one.
        val delete = context.getString(R.string.delete)
        val block = context.getString(R.string.block)
        val unblock = context.getString(R.string.unblock)
        LegacyXPopupDialogs.showBottomList(
            context = context,
            isDarkTheme = themePreferencesRepository.isNightMode(context),
            title = "",
            options = arrayOf(ArticleReviewActionMenuRules.moreMenuLabel(isOwnReview, isBlocked, delete, block, unblock)),
            onSelect = { _, value ->
                when (value) {
                    delete -> LegacyXPopupDialogs.showConfirm(
                        context = context,
                        isDarkTheme = themePreferencesRepository.isNightMode(context),
                        title = "",
                        message = context.getString(R.string.delete_hint),
                        onConfirm = onDelete,
                    )
                    block -> LegacyXPopupDialogs.showConfirm(
                        context = context,
                        isDarkTheme = themePreferencesRepository.isNightMode(context),
                        title = "",
                        message = context.getString(R.string.block_hint, blockTargetUsername),
                        onConfirm = onBlock,
                    )
                    // Unblock skips confirmation and calls onBlock directly, so onBlock runs for
                    // both the block and the unblock choice.
                    unblock -> onBlock()
                }
            },
        )
    }
}
