/*
 * Declares the callbacks and composables the account stack root depends on: toasts, login and VIP
 * state, payment events, and navigation into other features. Navigation methods take the Navigator
 * as an argument instead of holding one, so callers pass the navigator they own. Several methods
 * take a callback and hand back a () -> Unit for the caller to keep.
 */
package com.soltetec.diskpanda.feature.account.impl.navigation

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.LifecycleOwner
import com.soltetec.diskpanda.core.model.ShareFileNotice
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.account.api.bridge.AccountCleanFolderFileItem
import com.soltetec.diskpanda.feature.account.api.bridge.AccountIgnoredFileItem
import com.soltetec.diskpanda.feature.account.api.bridge.FollowUserItem
import com.soltetec.diskpanda.feature.account.api.bridge.ShareFileUpdateListItem
import com.soltetec.diskpanda.feature.account.api.bridge.UserArticleItem
import com.soltetec.diskpanda.feature.account.api.model.Transactions
import kotlinx.coroutines.CoroutineScope

interface AccountStackRootNavBindings {
    fun showToast(msg: String)

    @Composable
    fun isFollowLoggedIn(): Boolean

    fun isUserCardVip(): Boolean

    /**
     * Returns a () -> Unit along with registering onRefresh; the other register methods here use
     * the same shape.
     */
    fun registerFamilyChangeEvent(onRefresh: () -> Unit): () -> Unit

    fun registerPaySuccessEvent(onPaySuccess: () -> Unit): () -> Unit

    fun onSwitchAccountClick(context: Context, navigator: Navigator)

    fun onQrCodeScanResult(navigator: Navigator, result: String)

    fun onDeleteAccountClick(context: Context)

    fun onTransactionsContinue(url: String)

    fun onTransactionsDetailBrowser(url: String)

    /**
     * The caller's CoroutineScope is passed in, so any work the implementation launches in it ends
     * with that scope.
     */
    fun onTransactionsDetailCancelSubscription(
        scope: CoroutineScope,
        navigator: Navigator,
        t: Transactions,
    )

    fun onTransactionsDetailContact()

    fun onPlanRenew(navigator: Navigator)

    fun onPlanTermsClick()

    fun onPlanUnsubscribe(currentPlanType: String)

    fun onTrafficFlowUpgrade(navigator: Navigator)

    /**
     * Unlike the register methods, this one also receives a LifecycleOwner from the caller.
     */
    fun observeTrafficFlowPaySuccess(owner: LifecycleOwner, onPaySuccess: () -> Unit): () -> Unit

    fun onCoinPayRecharge(navigator: Navigator)

    fun registerCoinPayEvent(onCoinPay: () -> Unit): () -> Unit

    fun onOpenFebCoinSubManage(navigator: Navigator)

    fun onNavigateToWebDAV(context: Context, auth: String)

    fun onNavigateToFiles(navigator: Navigator, parentId: String?)

    /**
     * The item is typed Any, so the implementation decides how to interpret it; onHideFileOpenFile
     * and onTeamActivityOpenFile take Any in the same way.
     */
    fun onSharedLinkItemClick(navigator: Navigator, item: Any)

    fun onHideFileOpenFile(file: Any)

    fun onTeamActivityOpenFile(navigator: Navigator, raw: Any)

    /**
     * Composable members let the implementation supply UI. Here thumb is nullable, while
     * NotificationsFileIcon requires a non-null String.
     */
    @Composable
    fun TeamActivityFileIcon(
        fileName: String,
        isDir: Boolean,
        thumb: String?,
        modifier: Modifier,
    )

    fun onUserActivityOpenFile(item: ShareFileUpdateListItem)

    fun onUserActivityOpenComment(item: ShareFileUpdateListItem)

    fun onNavigateToUserActivity(navigator: Navigator, item: ShareFileUpdateListItem)

    /**
     * The chosen folder is reported through onFolderSelected instead of a return value, because
     * selection goes through navigation first.
     */
    fun chooseCleanFolderSelectFolder(navigator: Navigator, onFolderSelected: (AccountCleanFolderFileItem) -> Unit)

    /**
     * The caller owns selection state: it passes isSelected in and reacts to onToggleSelection and
     * onOpen.
     */
    @Composable
    fun ChooseCleanFolderFileItem(
        item: Any,
        isSelected: Boolean,
        onToggleSelection: () -> Unit,
        onOpen: () -> Unit,
    )

    fun onIgnoredFileClick(navigator: Navigator, item: AccountIgnoredFileItem)

    fun onFollowArticleClick(navigator: Navigator, articleItem: UserArticleItem, followUserItem: FollowUserItem)

    /**
     * Needs both a Context and a Navigator; originalArticle is typed Any.
     */
    fun onNotificationsArticleClick(navigator: Navigator, context: Context, articleId: String, originalArticle: Any)

    fun onNewsClick(context: Context, id: Long)

    @Composable
    fun NotificationsFileIcon(
        fileName: String,
        isDir: Boolean,
        thumb: String,
        modifier: Modifier,
    )

    /**
     * Along with the file id and isDir, this receives the whole ShareFileNotice and a
     * forceInviteDialog flag.
     */
    fun onNotificationsFileClick(
        navigator: Navigator,
        context: Context,
        fid: String,
        isDir: Boolean,
        notice: ShareFileNotice,
        forceInviteDialog: Boolean,
    )

    fun onNavigateToMovieDetail(navigator: Navigator, imdbId: String, poster: String)

    fun onNavigateToTvShowDetail(navigator: Navigator, imdbId: String, poster: String)

    fun onNavigateToActorDetail(navigator: Navigator, actorId: String, imdbId: String)

    fun onNavigateToCommentReplyDetail(navigator: Navigator, fid: String, uid: String, commentId: String)

    fun onNavigateToMediaCommentDetail(navigator: Navigator, imdbId: String, commentId: String)

    fun onNavigateToActorCommentDetail(navigator: Navigator, imdbId: String, commentId: String)

    fun onNavigateToArticleReply(navigator: Navigator, articleId: String, commentId: String)

    fun onSpacePaymentRenew(navigator: Navigator)

    fun onSpacePaymentUpgrade(navigator: Navigator)

    fun onSpacePaymentAddMember(navigator: Navigator)

    fun onSpacePaymentShareSpaceHint(navigator: Navigator)

    /**
     * The only space-payment action that also takes a Context.
     */
    fun onSpacePaymentMoreSpace(context: Context, navigator: Navigator)

    fun onNavigateToTickets(navigator: Navigator)

    fun onNavigateToMyChannel(navigator: Navigator)

    fun onNavigateToChannelProfile(navigator: Navigator, uid: String)

    fun onNavigateToChannelStandalone(navigator: Navigator)

    /**
     * Same callback-and-handle shape as registerPaySuccessEvent, kept as a separate method for the
     * user card.
     */
    fun registerUserCardPaySuccessEvent(onPaySuccess: () -> Unit): () -> Unit

    fun onUserCardSwitchAccount(context: Context, navigator: Navigator)

    fun onUserCardPayDialog(navigator: Navigator)
}
