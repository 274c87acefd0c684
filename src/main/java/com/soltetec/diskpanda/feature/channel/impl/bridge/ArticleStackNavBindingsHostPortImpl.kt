/*
 * Routes article-screen callbacks to navigation, popups, sharing and suspend work. Simple actions
 * push a nav key onto the given Navigator. Other actions need a host activity: they take
 * topActivity() as a FragmentActivity, return silently when there is none, and launch suspend work
 * in that activity's lifecycleScope. Channel bridge items carry an originalModel, which is cast to
 * UserArticle or SharedLink to recover fields the bridge item leaves blank. Ownership and
 * permission checks compare against the uid from UserProfileStore.originalUid().
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.android.resources.R
import com.soltetec.diskpanda.utils.tool.ClipboardUtils
import com.soltetec.diskpanda.core.common.activity.topActivity
import com.soltetec.diskpanda.core.data.account.UserProfileStore
import com.soltetec.diskpanda.core.model.SharedLink
import com.soltetec.diskpanda.core.model.buildShareFileOpenSubCheck
import com.soltetec.diskpanda.model.toFilePreviewModel
import com.soltetec.diskpanda.core.model.UserArticle
import com.soltetec.diskpanda.core.navigation.FileOpenPort
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.core.network.file.datasource.AddFileDialogNetworkDataSource
import com.soltetec.diskpanda.core.network.share.datasource.ShareNetworkDataSource
import com.soltetec.diskpanda.core.ui.popup.LegacyXPopupImageViewer
import com.soltetec.diskpanda.feature.channel.api.bridge.ArticleReviewActionsPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ArticleReviewTranslatePort
import com.soltetec.diskpanda.feature.channel.api.bridge.ArticleStackNavBindingsHostPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelArticleItem
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelArticleNoPermissionRouterPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelBridgeNetworkPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelBridgeUiHostPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileRefreshNotifier
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelReviewItem
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelSearchArticleXPopupPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelSharedLink
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelToastPort
import com.soltetec.diskpanda.feature.channel.api.navigation.ArticleDetailNavKey
import com.soltetec.diskpanda.feature.channel.api.navigation.ArticleReviewsNavKey
import com.soltetec.diskpanda.feature.channel.api.navigation.ChannelProfileNavKey
import com.soltetec.diskpanda.feature.channel.api.navigation.publishArticleNavKey
import com.soltetec.diskpanda.feature.channel.api.navigation.TtsControllerNavKey
import com.soltetec.diskpanda.feature.channel.impl.pages.articledetail.ArticleDetailReviewItem
import com.soltetec.diskpanda.feature.comment.api.navigation.articleReplyNavKey
import com.soltetec.diskpanda.feature.share.api.bridge.ShareFilePreviewRouterPort
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterPlaybackPlatformPort
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * The internal ports are read by top-level helpers that receive this instance as impl, such as
 * deleteReviewItem, updateReviewUserBlock and deleteArticle; the private ones are used only here.
 */
class ArticleStackNavBindingsHostPortImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val userProfileStore: UserProfileStore,
    private val channelArticleNoPermissionRouterPort: ChannelArticleNoPermissionRouterPort,
    private val shareFilePreviewRouterPort: ShareFilePreviewRouterPort,
    private val addFileDialogNetworkDataSource: AddFileDialogNetworkDataSource,
    private val shareNetworkDataSource: ShareNetworkDataSource,
    private val fileOpenPort: FileOpenPort,
    private val theaterPlaybackPlatformPort: TheaterPlaybackPlatformPort,
    internal val channelToastPort: ChannelToastPort,
    internal val bridgeNetworkPort: ChannelBridgeNetworkPort,
    internal val bridgeUiHostPort: ChannelBridgeUiHostPort,
    internal val profileRefreshNotifier: ChannelProfileRefreshNotifier,
    internal val searchArticleXPopupPort: ChannelSearchArticleXPopupPort,
    private val reviewTranslatePort: ArticleReviewTranslatePort,
    internal val reviewActionsPort: ArticleReviewActionsPort,
) : ArticleStackNavBindingsHostPort {
    /**
     * Renders one review through ArticleDetailReviewItem and builds the "more" menu from the
     * review and the current user. The delete and report actions run in the top activity's
     * lifecycleScope, so they are cancelled when that activity is destroyed.
     */
    @Composable
    override fun ReviewItemContent(
        articleId: String,
        reviewItem: ChannelReviewItem,
        onReplyClick: (ChannelReviewItem) -> Unit,
        onLikeClick: (ChannelReviewItem, Boolean) -> Unit,
        onUserClick: (ChannelReviewItem) -> Unit,
        onReviewDeleted: () -> Unit,
    ) {
        // Compared against the signed-in original uid and passed to the action menu so it can tell
        // the viewer's own review from others.
        val isSelf = reviewItem.uid == userProfileStore.originalUid()
        ArticleDetailReviewItem(
            reviewItem = reviewItem,
            reviewTranslatePort = reviewTranslatePort,
            channelToastPort = channelToastPort,
            onReplyClick = onReplyClick,
            onLikeClick = onLikeClick,
            onUserClick = onUserClick,
            onMoreClick = {
                val activity = topActivity() as? FragmentActivity ?: return@ArticleDetailReviewItem
                val isBlocked = ArticleReviewActionMenuRules.shouldUnblock(reviewItem.blocked)
                reviewActionsPort.showReviewActionMenu(
                    activity = activity,
                    isSelf = isSelf,
                    isBlocked = isBlocked,
                    username = reviewItem.username,
                    onDelete = {
                        activity.lifecycleScope.launch {
                            // Receives this instance as impl so the helper can reach the internal
                            // ports; onReviewDeleted is forwarded so the caller can react
                            // afterwards.
                            deleteReviewItem(
                                impl = this@ArticleStackNavBindingsHostPortImpl,
                                activity = activity,
                                reviewItem = reviewItem,
                                articleId = articleId,
                                onReviewDeleted = onReviewDeleted,
                            )
                        }
                    },
                    onReport = {
                        activity.lifecycleScope.launch {
                            // Uses the isBlocked value already derived from reviewItem.blocked, so
                            // the report action and the menu agree on the block state.
                            updateReviewUserBlock(
                                impl = this@ArticleStackNavBindingsHostPortImpl,
                                activity = activity,
                                isBlocked = isBlocked,
                                reviewItem = reviewItem,
                                onReviewDeleted = onReviewDeleted,
                            )
                        }
                    },
                )
            },
        )
    }
    /**
     * Nothing is deleted until the user confirms the dialog; without a FragmentActivity on top,
     * the call does nothing and onDeleted is never invoked.
     */
    override fun onDeleteArticle(navigator: Navigator, articleId: String, onDeleted: () -> Unit) {
        val activity = topActivity() as? FragmentActivity ?: return
        searchArticleXPopupPort.showDeleteConfirm(activity, activity.getString(R.string.delete_hint)) {
            activity.lifecycleScope.launch {
                deleteArticle(this@ArticleStackNavBindingsHostPortImpl, activity, articleId, onDeleted)
            }
        }
    }
    /**
     * Editing reuses the publish destination with an existing id, while onOpenPublishArticle may
     * pass null.
     */
    override fun onEditArticle(navigator: Navigator, articleId: String) { navigator.navigate(publishArticleNavKey(articleId)) }
    override fun onOpenArticleReviews(navigator: Navigator, articleId: String, sort: String, commentCount: Int) {
        navigator.navigate(ArticleReviewsNavKey(articleId = articleId, sort = sort, commentCount = commentCount))
    }
    override fun onOpenArticleShare(channelArticle: ChannelArticleItem) {
        // Falls back to the UserArticle's rand when the bridge item's rand is blank.
        val resolvedRand = channelArticle.rand.ifBlank {
            (channelArticle.originalModel as? UserArticle)?.rand.orEmpty()
        }
        // With no rand from either source, no link is copied, no toast is shown and no chooser
        // opens.
        if (resolvedRand.isBlank()) return
        val shareUrl = "https://www.fileshare.example//channel/article/$resolvedRand"
        // The link is copied and the toast shown before the chooser starts, so both remain even if
        // the chooser fails.
        ClipboardUtils.copyText(context, shareUrl)
        channelToastPort.showShort(context.getString(R.string.link_is_ready_to_paste))
        val sendIntent = Intent(Intent.ACTION_SEND).apply {
            putExtra(Intent.EXTRA_TEXT, shareUrl)
            type = "text/plain"
        }
        // Any exception from startActivity is swallowed, leaving the copied link as the only
        // result.
        runCatching {
            context.startActivity(
                Intent.createChooser(sendIntent, context.getString(R.string.share)).apply {
                    // Required because the context is the application context; starting an
                    // activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                },
            )
        }
    }
    /**
     * The attachment opens only when a FragmentActivity is on top and the clicked link's
     * originalModel is a SharedLink; otherwise the click is ignored. Entries in the full list
     * whose model is not a SharedLink are dropped.
     */
    override fun onOpenAttachment(channelLink: ChannelSharedLink, allChannelLinks: List<ChannelSharedLink>) {
        val activity = topActivity() as? FragmentActivity
        val lifecycleOwner = activity
        val targetLink = channelLink.originalModel as? SharedLink
        val allLinks = allChannelLinks.mapNotNull { it.originalModel as? SharedLink }
        if (activity != null && lifecycleOwner != null && targetLink != null) {
            openAttachment(activity, lifecycleOwner, targetLink, allLinks)
        }
    }
    private fun openAttachment(
        activity: FragmentActivity,
        lifecycleOwner: LifecycleOwner,
        link: SharedLink,
        allLinks: List<SharedLink>,
    ) {
        activity.lifecycleScope.launch {
            openAttachmentSuspend(link, activity, lifecycleOwner)
        }
    }
    /**
     * Loads the file's details and its share sub-check, then either opens the file directly or
     * routes to the share preview. Load errors are shown as a toast.
     */
    private suspend fun openAttachmentSuspend(
        link: SharedLink,
        activity: FragmentActivity,
        lifecycleOwner: LifecycleOwner,
    ) {
        // A null fid becomes an empty string and is sent to both requests as is.
        val fid = link.fid.orEmpty()
        // Both network calls sit inside runCatching, so a failure in either one goes to onFailure,
        // and no file is opened.
        runCatching {
            val previewModel = addFileDialogNetworkDataSource.fetchFileInfo(fid).file?.toFilePreviewModel()
            // A null is_shared is treated as 0 before the sub-check is built.
            val subCheck = buildShareFileOpenSubCheck(
                previewModel?.sub_fid,
                previewModel?.is_shared ?: 0,
                shareNetworkDataSource.checkShareSubMap(fid),
            )
            previewModel to subCheck
        }.onSuccess { (previewModel, subCheck) ->
            if (previewModel == null) return@onSuccess
            // Own files and files with a real fid_org open directly; others go through the share
            // preview with the link's key and password.
            if (previewModel.fid_org != "0" || previewModel.uid == userProfileStore.originalUid()) {
                // The activity's supportFragmentManager is passed along so the open step can show
                // fragments on that activity.
                openShareFile(fileOpenPort, activity, activity.supportFragmentManager, previewModel, subCheck)
            } else {
                shareFilePreviewRouterPort.open(activity, link.key.orEmpty(), link.password.orEmpty())
            }
        }.onFailure { error ->
            if (error is CancellationException) throw error
            // Cancellation was rethrown above, so leaving the screen does not show a "load failed"
            // toast; only real errors reach this line, with an empty message when the error has
            // none.
            channelToastPort.showShort(activity.getString(R.string.load_failed_s, error.message.orEmpty()))
        }
    }
    override fun onOpenChannel(navigator: Navigator, uid: String) { navigator.navigate(ChannelProfileNavKey(uid)) }
    override fun onOpenPublishArticle(navigator: Navigator, articleId: String?) { navigator.navigate(publishArticleNavKey(articleId)) }
    /**
     * Resolves the article id, then blocks navigation when the viewer's subscription level is
     * below the article's level and the viewer is not the author. For example, with subscribe
     * level 1 and article level 2, a non-author is sent to the no-permission route, while level 2
     * against 2 opens the detail.
     */
    override fun onOpenRelatedArticle(navigator: Navigator, channelArticle: ChannelArticleItem) {
        val resolvedArticleId = channelArticle.id.ifBlank {
            (channelArticle.originalModel as? UserArticle)?.id.orEmpty()
        }
        if (resolvedArticleId.isBlank()) return
        val userArticle = channelArticle.originalModel as? UserArticle
        // Values from the UserArticle take priority, and the bridge item's fields are used only
        // when there is no UserArticle or its field is null.
        val articleSubLevel = userArticle?.subscribe_info?.level ?: channelArticle.subscribeLevel
        val articleLevel = userArticle?.level ?: channelArticle.level
        // A blank uid on the UserArticle falls back to the bridge item's uid, so an author is
        // still recognised when only the bridge item carries the uid.
        val authorUid = userArticle?.uid.orEmpty().ifBlank { channelArticle.uid }
        if (articleSubLevel < articleLevel && userProfileStore.originalUid() != authorUid) {
            // With a UserArticle, the whole model is handed over; otherwise the route is built
            // from bridge fields, and the channel name falls back to the username when blank.
            if (userArticle != null) {
                channelArticleNoPermissionRouterPort.openForArticle(userArticle, authorUid, context, navigator)
            } else {
                channelArticleNoPermissionRouterPort.open(
                    navigator,
                    authorUid,
                    channelArticle.channelName.ifBlank { channelArticle.username },
                    channelArticle.avatar,
                    channelArticle.title,
                    channelArticle.lastTime,
                    articleSubLevel,
                    articleLevel,
                )
            }
            // Returning here keeps a blocked viewer from reaching the detail page as well.
            return
        }
        navigator.navigate(ArticleDetailNavKey(resolvedArticleId, "", false))
    }
    override fun onOpenReply(navigator: Navigator, commentId: String, articleId: String) {
        // Replies opened from this host always use readOnly = 1.
        navigator.navigate(articleReplyNavKey(articleId = articleId, commentId = commentId, readOnly = 1))
    }
    override fun onOpenShareLink(navigator: Navigator, channelLink: ChannelSharedLink) {
        // Links without a SharedLink model are ignored. Unlike attachments, this uses the
        // application context plus the navigator, so it needs no top activity.
        val link = channelLink.originalModel as? SharedLink ?: return
        shareFilePreviewRouterPort.open(context, link.key.orEmpty(), link.password.orEmpty(), navigator)
    }
    override fun onOpenTts(navigator: Navigator, content: String) { navigator.navigate(TtsControllerNavKey(content)) }
    override fun onPreviewArticleImages(urls: List<String>, index: Int) {
        val activity = topActivity() as? FragmentActivity ?: return
        // A negative index is clamped to 0, so -1 shows the first image; the upper bound is not
        // clamped here.
        LegacyXPopupImageViewer.showGallery(activity, index.coerceAtLeast(0), urls)
    }
    override fun onPreviewMarkdownImage(articleId: String, imageUrl: String) {
        val activity = topActivity() as? FragmentActivity ?: return
        // Only the image URL is shown in the viewer.
        LegacyXPopupImageViewer.showUrl(activity, imageUrl)
    }
    override fun onReportArticle(navigator: Navigator, articleId: String) {
        val activity = topActivity() as? FragmentActivity ?: return
        // Fetching the report reasons runs inside bridgeUiHostPort.scopeLoading, within the
        // activity's lifecycleScope, so it stops when the activity is destroyed.
        activity.lifecycleScope.launch {
            bridgeUiHostPort.scopeLoading(activity) {
                reportArticleReasons(activity, articleId)
            }
        }
    }

}
