/*
 * Builds one AccountStackRootNavBindings as an anonymous object in which every override forwards
 * to one of fifteen port interfaces passed in by the caller. The object keeps no state of its own.
 * It holds only the navigator and context given at assembly, which are captured for its whole
 * lifetime. On each call the object adds that captured context, and in a few methods that
 * navigator, where the binding's signature lacks them. It may also rename parameters to the port's
 * names before handing the call on. Results, including the Function0 values returned by event
 * registrations, come back from the ports unchanged.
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
import com.soltetec.diskpanda.feature.account.api.bridge.AccountStackRootAccountSwitchPlatformPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountStackRootArticleClickPlatformPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountStackRootBrowserPlatformPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountStackRootCleanFolderPlatformPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountStackRootCommentOpenPlatformPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountStackRootComposablePlatformPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountStackRootFamilyEventPlatformPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountStackRootFileOpenPlatformPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountStackRootNavigationPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountStackRootPaymentEventPlatformPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountStackRootPlanPlatformPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountStackRootQrCodePlatformPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountStackRootSpacePaymentPlatformPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountStackRootToastPlatformPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountStackRootTransactionsPlatformPort
import com.soltetec.diskpanda.feature.account.api.bridge.FollowUserItem
import com.soltetec.diskpanda.feature.account.api.bridge.ShareFileUpdateListItem
import com.soltetec.diskpanda.feature.account.api.bridge.UserArticleItem
import com.soltetec.diskpanda.feature.account.api.model.Transactions
import kotlinx.coroutines.CoroutineScope

/**
 * 将各平台端口组装为 [AccountStackRootNavBindings]，每个方法委托给对应的端口。
 */
fun assembleAccountStackRootNavBindings(
    navigator: Navigator,
    context: Context,
    qrCodePlatformPort: AccountStackRootQrCodePlatformPort,
    navigationPort: AccountStackRootNavigationPort,
    articleClickPlatformPort: AccountStackRootArticleClickPlatformPort,
    fileOpenPlatformPort: AccountStackRootFileOpenPlatformPort,
    paymentEventPlatformPort: AccountStackRootPaymentEventPlatformPort,
    composablePlatformPort: AccountStackRootComposablePlatformPort,
    commentOpenPlatformPort: AccountStackRootCommentOpenPlatformPort,
    transactionsPlatformPort: AccountStackRootTransactionsPlatformPort,
    spacePaymentPlatformPort: AccountStackRootSpacePaymentPlatformPort,
    browserPlatformPort: AccountStackRootBrowserPlatformPort,
    planPlatformPort: AccountStackRootPlanPlatformPort,
    accountSwitchPlatformPort: AccountStackRootAccountSwitchPlatformPort,
    familyEventPlatformPort: AccountStackRootFamilyEventPlatformPort,
    cleanFolderPlatformPort: AccountStackRootCleanFolderPlatformPort,
    toastPlatformPort: AccountStackRootToastPlatformPort,
): AccountStackRootNavBindings = object : AccountStackRootNavBindings {
    // Needs no context or navigator, so the message goes to the toast port as is.
    override fun showToast(msg: String) = toastPlatformPort.showToast(msg)

    // The navigator here is the caller's parameter, which shadows the assembly navigator. The
    // context is the captured one, added because this binding's signature has none.
    override fun onQrCodeScanResult(navigator: Navigator, result: String) =
        qrCodePlatformPort.onQrCodeScanResult(context, navigator, result)

    // The file arrives typed as Any and is passed on without a cast. How it is read is left to the
    // file-open port.
    override fun onHideFileOpenFile(file: Any) =
        fileOpenPlatformPort.onHideFileOpenFile(context, file)

    // The selection callback is handed to the clean-folder port untouched, so when and with which
    // AccountCleanFolderFileItem it fires is decided there.
    override fun chooseCleanFolderSelectFolder(
        navigator: Navigator,
        onFolderSelected: Function1<AccountCleanFolderFileItem, Unit>,
    ) = cleanFolderPlatformPort.chooseCleanFolderSelectFolder(navigator, onFolderSelected)

    @Composable
    override fun ChooseCleanFolderFileItem(
        item: Any,
        isSelected: Boolean,
        onToggleSelection: Function0<Unit>,
        onOpen: Function0<Unit>,
    ) = composablePlatformPort.ChooseCleanFolderFileItem(
        item = item,
        isSelected = isSelected,
        onClick = onToggleSelection,
        onToggleSelect = onOpen,
    )

    // The binding's thumb argument fills the port's fidOrg parameter directly, since both are
    // non-null Strings here.
    @Composable
    override fun NotificationsFileIcon(
        fileName: String,
        isDir: Boolean,
        thumb: String,
        modifier: Modifier,
    ) = composablePlatformPort.NotificationsFileIcon(
        fileName = fileName,
        isDir = isDir,
        fidOrg = thumb,
        modifier = modifier,
    )

    // Unlike the notifications icon, thumb is nullable here, and orEmpty maps null to "" to
    // satisfy the port's non-null fidOrg. A thumb of null therefore reaches the port as "", and
    // any other value passes through as is.
    @Composable
    override fun TeamActivityFileIcon(
        fileName: String,
        isDir: Boolean,
        thumb: String?,
        modifier: Modifier,
    ) = composablePlatformPort.TeamActivityFileIcon(
        fileName = fileName,
        isDir = isDir,
        fidOrg = thumb.orEmpty(),
        modifier = modifier,
    )

    // Marked @Composable, so it can be read only during composition, while isUserCardVip below is
    // a plain call usable anywhere.
    @Composable
    override fun isFollowLoggedIn(): Boolean = composablePlatformPort.isFollowLoggedIn()

    override fun isUserCardVip(): Boolean = composablePlatformPort.isUserCardVip()

    // This group of navigation methods forwards the caller's navigator and arguments in the same
    // order to the navigation port, with no context added.
    override fun onCoinPayRecharge(navigator: Navigator) =
        navigationPort.onCoinPayRecharge(navigator)

    // Scoped by a LifecycleOwner rather than a context. The Function0 the payment port returns is
    // handed back as is, and what invoking it does belongs to the port.
    override fun observeTrafficFlowPaySuccess(
        owner: LifecycleOwner,
        onPaySuccess: Function0<Unit>,
    ): Function0<Unit> =
        paymentEventPlatformPort.observeTrafficFlowPaySuccess(owner, onPaySuccess)

    // Adds the captured context in front of the caller's navigator and ignored-file item.
    override fun onIgnoredFileClick(navigator: Navigator, item: AccountIgnoredFileItem) =
        fileOpenPlatformPort.onIgnoredFileClick(context, navigator, item)

    override fun onNavigateToActorCommentDetail(
        navigator: Navigator,
        imdbId: String,
        commentId: String,
    ) = navigationPort.onNavigateToActorCommentDetail(navigator, imdbId, commentId)

    override fun onNavigateToActorDetail(navigator: Navigator, actorId: String, imdbId: String) =
        navigationPort.onNavigateToActorDetail(navigator, actorId, imdbId)

    override fun onNavigateToArticleReply(
        navigator: Navigator,
        articleId: String,
        commentId: String,
    ) = navigationPort.onNavigateToArticleReply(navigator, articleId, commentId)

    override fun onNavigateToChannelProfile(navigator: Navigator, uid: String) =
        navigationPort.onNavigateToChannelProfile(navigator, uid)

    override fun onNavigateToChannelStandalone(navigator: Navigator) =
        navigationPort.onNavigateToChannelStandalone(navigator)

    // The three identifiers are passed positionally in the order fid, uid, commentId. Swapping
    // same-typed String arguments here would not be caught by the compiler.
    override fun onNavigateToCommentReplyDetail(
        navigator: Navigator,
        fid: String,
        uid: String,
        commentId: String,
    ) = navigationPort.onNavigateToCommentReplyDetail(navigator, fid, uid, commentId)

    // parentId may be null and is forwarded as null, not replaced by a default.
    override fun onNavigateToFiles(navigator: Navigator, parentId: String?) =
        navigationPort.onNavigateToFiles(navigator, parentId)

    override fun onNavigateToMediaCommentDetail(
        navigator: Navigator,
        imdbId: String,
        commentId: String,
    ) = navigationPort.onNavigateToMediaCommentDetail(navigator, imdbId, commentId)

    override fun onNavigateToMovieDetail(navigator: Navigator, imdbId: String, poster: String) =
        navigationPort.onNavigateToMovieDetail(navigator, imdbId, poster)

    override fun onNavigateToMyChannel(navigator: Navigator) =
        navigationPort.onNavigateToMyChannel(navigator)

    override fun onNavigateToTickets(navigator: Navigator) =
        navigationPort.onNavigateToTickets(navigator)

    override fun onNavigateToTvShowDetail(navigator: Navigator, imdbId: String, poster: String) =
        navigationPort.onNavigateToTvShowDetail(navigator, imdbId, poster)

    override fun onNavigateToUserActivity(
        navigator: Navigator,
        item: ShareFileUpdateListItem,
    ) = navigationPort.onNavigateToUserActivity(navigator, item)

    // Here the Context parameter shadows the captured one, so the port receives the caller's
    // context. Named arguments keep the six values matched to the port's parameters.
    override fun onNotificationsFileClick(
        navigator: Navigator,
        context: Context,
        fid: String,
        isDir: Boolean,
        notice: ShareFileNotice,
        forceInviteDialog: Boolean,
    ) = fileOpenPlatformPort.onNotificationsFileClick(
        navigator = navigator,
        context = context,
        fid = fid,
        isDir = isDir,
        notice = notice,
        forceInviteDialog = forceInviteDialog,
    )

    override fun onOpenFebCoinSubManage(navigator: Navigator) =
        navigationPort.onOpenFebCoinSubManage(navigator)

    override fun onPlanRenew(navigator: Navigator) = navigationPort.onPlanRenew(navigator)

    // No context is in the signature, so the captured context goes with the current plan type to
    // the plan port.
    override fun onPlanUnsubscribe(currentPlanType: String) =
        planPlatformPort.onPlanUnsubscribe(context, currentPlanType)

    // The browser-port calls that take a Context use the caller's, and onPlanTermsClick below,
    // lacking one, falls back to the captured context.
    override fun onDeleteAccountClick(context: Context) =
        browserPlatformPort.onDeleteAccountClick(context)

    override fun onNavigateToWebDAV(context: Context, auth: String) =
        browserPlatformPort.onNavigateToWebDAV(context, auth)

    override fun onNewsClick(context: Context, id: Long) =
        browserPlatformPort.onNewsClick(context, id)

    override fun onPlanTermsClick() =
        browserPlatformPort.onPlanTermsClick(context)

    // The item is typed Any and is passed to the navigation port without a cast or check.
    override fun onSharedLinkItemClick(navigator: Navigator, item: Any) =
        navigationPort.onSharedLinkItemClick(navigator, item)

    override fun onSpacePaymentAddMember(navigator: Navigator) =
        navigationPort.onSpacePaymentAddMember(navigator)

    override fun onSpacePaymentRenew(navigator: Navigator) =
        navigationPort.onSpacePaymentRenew(navigator)

    override fun onSpacePaymentShareSpaceHint(navigator: Navigator) =
        navigationPort.onSpacePaymentShareSpaceHint(navigator)

    override fun onSpacePaymentUpgrade(navigator: Navigator) =
        navigationPort.onSpacePaymentUpgrade(navigator)

    // Both context and navigator come from the caller here, not from assembly.
    override fun onSwitchAccountClick(context: Context, navigator: Navigator) =
        accountSwitchPlatformPort.onSwitchAccountClick(context, navigator)

    override fun onTeamActivityOpenFile(navigator: Navigator, raw: Any) =
        fileOpenPlatformPort.onTeamActivityOpenFile(context, navigator, raw)

    override fun onTrafficFlowUpgrade(navigator: Navigator) =
        navigationPort.onTrafficFlowUpgrade(navigator)

    // There is no navigator parameter, so the port gets the navigator captured at assembly
    // together with the captured context. A caller cannot redirect this call to another navigator.
    override fun onUserActivityOpenComment(item: ShareFileUpdateListItem) =
        commentOpenPlatformPort.onUserActivityOpenComment(context, navigator, item)

    // The url is forwarded unchanged along with the captured context.
    override fun onTransactionsContinue(url: String) =
        transactionsPlatformPort.onTransactionsContinue(context, url)

    // The captured context is added, and named arguments map both items to the article-click port.
    override fun onFollowArticleClick(
        navigator: Navigator,
        articleItem: UserArticleItem,
        followUserItem: FollowUserItem,
    ) = articleClickPlatformPort.onFollowArticleClick(
        context = context,
        navigator = navigator,
        articleItem = articleItem,
        followUserItem = followUserItem,
    )

    // The caller's context shadows the captured one. The call lands on the port's
    // onNotificationArticleClick, whose name differs from this binding's.
    override fun onNotificationsArticleClick(
        navigator: Navigator,
        context: Context,
        articleId: String,
        originalArticle: Any,
    ) = articleClickPlatformPort.onNotificationArticleClick(
        navigator = navigator,
        context = context,
        articleId = articleId,
        originalArticle = originalArticle,
    )

    // Uses the caller's context and navigator, not the captured pair.
    override fun onSpacePaymentMoreSpace(context: Context, navigator: Navigator) =
        spacePaymentPlatformPort.onSpacePaymentMoreSpace(context, navigator)

    override fun onTransactionsDetailBrowser(url: String) =
        transactionsPlatformPort.onTransactionsDetailBrowser(context, url)

    // The caller's CoroutineScope, navigator and transaction are passed through with the captured
    // context, so the scope the port receives is the one owned by the calling screen.
    override fun onTransactionsDetailCancelSubscription(
        scope: CoroutineScope,
        navigator: Navigator,
        t: Transactions,
    ) = transactionsPlatformPort.onTransactionsDetailCancelSubscription(
        context = context,
        scope = scope,
        navigator = navigator,
        t = t,
    )

    // With no parameters at all, both the context and the navigator sent to the port are the ones
    // captured at assembly.
    override fun onTransactionsDetailContact() =
        transactionsPlatformPort.onTransactionsDetailContact(
            context = context,
            navigator = navigator,
        )

    // Only the captured context is added. No navigator reaches the file-open port on this path.
    override fun onUserActivityOpenFile(item: ShareFileUpdateListItem) =
        fileOpenPlatformPort.onUserActivityOpenFile(context, item)

    override fun onUserCardPayDialog(navigator: Navigator) =
        navigationPort.onUserCardPayDialog(navigator)

    // Forwards the caller's context and navigator, in that order, to the account-switch port.
    override fun onUserCardSwitchAccount(context: Context, navigator: Navigator) =
        accountSwitchPlatformPort.onUserCardSwitchAccount(context, navigator)

    // The block body returns the same thing an expression body would, the payment port's Function0
    // for the captured context.
    override fun registerCoinPayEvent(onCoinPay: Function0<Unit>): Function0<Unit> {
        return paymentEventPlatformPort.registerCoinPayEvent(context, onCoinPay)
    }

    // Registration goes through the family-event port with the captured context, and its returned
    // Function0 is passed back unchanged.
    override fun registerFamilyChangeEvent(onRefresh: Function0<Unit>): Function0<Unit> =
        familyEventPlatformPort.registerFamilyChangeEvent(context, onRefresh)

    // General pay-success registration, kept separate from the user-card variant below. Both go to
    // the same payment port with the captured context but through different port methods.
    override fun registerPaySuccessEvent(onPaySuccess: Function0<Unit>): Function0<Unit> =
        paymentEventPlatformPort.registerPaySuccessEvent(context, onPaySuccess)

    override fun registerUserCardPaySuccessEvent(onPaySuccess: Function0<Unit>): Function0<Unit> =
        paymentEventPlatformPort.registerUserCardPaySuccessEvent(context, onPaySuccess)
}
