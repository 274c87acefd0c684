/*
 * Implements the review action port by running delete, block and unblock network calls on the IO
 * dispatcher and by showing a bottom-list menu for a review. The menu offers one option, chosen
 * from whether the review is the user's own and whether its author is blocked. Picking delete or
 * block opens a confirmation dialog that is handed the caller's callback as its confirm action.
 * Picking unblock calls onBlock at once. Choices are matched by their localized label text, so the
 * labels built at the start of showReviewActionMenu also act as the keys of the selection handler.
 */
package com.soltetec.diskpanda.feature.comment.impl.bridge

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.android.resources.R
import com.soltetec.diskpanda.core.data.settings.repository.ThemePreferencesRepository
import com.soltetec.diskpanda.core.network.account.datasource.BlockListNetworkDataSource
import com.soltetec.diskpanda.core.network.comment.datasource.CommentNetworkDataSource
import com.soltetec.diskpanda.core.ui.popup.LegacyXPopupDialogs
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentReviewActionsPort
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

internal class CommentReviewActionsPortImpl @Inject constructor(
    private val commentNetworkDataSource: CommentNetworkDataSource,
    private val blockListNetworkDataSource: BlockListNetworkDataSource,
    private val themePreferencesRepository: ThemePreferencesRepository
) : CommentReviewActionsPort {

    /**
     * Each network action switches to Dispatchers.IO, so callers may suspend from the main thread,
     * and returns only once the data source call has finished.
     */
    override suspend fun deleteMediaComment(commentId: String, imdbId: String) {
        withContext(Dispatchers.IO) {
            commentNetworkDataSource.deleteMediaComment(commentId, imdbId)
        }
    }

    override suspend fun blockUser(uid: String) {
        withContext(Dispatchers.IO) {
            blockListNetworkDataSource.blockUser(uid)
        }
    }

    override suspend fun unblockUser(uid: String) {
        withContext(Dispatchers.IO) {
            blockListNetworkDataSource.unblockUser(uid)
        }
    }

    override fun showReviewActionMenu(
        activity: Activity,
        isOwnReview: Boolean,
        isBlocked: Boolean,
        blockTargetUsername: String,
        onDelete: () -> Unit,
        onBlock: () -> Unit
    ) {
        // Hosts that are not a FragmentActivity get no menu and no callback.
        val fragmentActivity = activity as? FragmentActivity ?: return
        val deleteLabel = fragmentActivity.getString(R.string.delete)
        val blockLabel = fragmentActivity.getString(R.string.block)
        val unblockLabel = fragmentActivity.getString(R.string.unblock)
        // Exactly one option is shown. An own review gets delete. Otherwise the option follows the
        // blocked flag, e.g. isBlocked = true gives only the unblock label.
        val options = if (isOwnReview) {
            arrayOf(deleteLabel)
        } else {
            arrayOf(if (isBlocked) unblockLabel else blockLabel)
        }
        LegacyXPopupDialogs.showBottomList(
            context = fragmentActivity,
            isDarkTheme = themePreferencesRepository.isNightMode(fragmentActivity),
            title = "",
            options = options
        ) { _, text ->
            when (text) {
                // The tapped text is compared against the same label strings placed in options, so
                // a label and its branch cannot drift apart.
                deleteLabel -> {
                    LegacyXPopupDialogs.showConfirm(
                        context = fragmentActivity,
                        isDarkTheme = themePreferencesRepository.isNightMode(fragmentActivity),
                        title = "",
                        message = fragmentActivity.getString(R.string.delete_hint),
                        onConfirm = onDelete
                    )
                }

                blockLabel -> {
                    LegacyXPopupDialogs.showConfirm(
                        context = fragmentActivity,
                        isDarkTheme = themePreferencesRepository.isNightMode(fragmentActivity),
                        title = "",
                        message = fragmentActivity.getString(R.string.block_hint, blockTargetUsername),
                        onConfirm = onBlock
                    )
                }

                // Unblock reuses the onBlock callback and skips confirmation, so one callback
                // serves both block and unblock.
                unblockLabel -> {
                    onBlock()
                }
            }
        }
    }
}
