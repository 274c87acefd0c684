/*
 * Builds the account feature's navigation graph: inside an EntryScope it registers the account,
 * payment, family-plan, notification, file-management and social screens, and gives each one
 * lambdas for its actions. Most lambdas forward to AccountStackRootNavBindings along with the
 * shared Navigator, so navigation and cross-feature work stay in the bindings. A few lambdas push
 * a NavKey on the Navigator directly. transactionsEntry serializes with the shared Gson instance
 * and transactionsDetailEntry parses Transactions back from JSON, and channelSubEntry and
 * channelSubListEntry do the same for ChannelSubUser lists.
 */
package com.soltetec.diskpanda.feature.account.impl.navigation

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.gson.reflect.TypeToken
import compose.EntryScope
import androidx.compose.foundation.layout.size
import com.soltetec.diskpanda.core.common.serialization.FebBoxGsonHolder
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.account.api.bridge.ChannelSubUser
import com.soltetec.diskpanda.feature.account.api.bridge.ShareFileUpdateListItem
import com.soltetec.diskpanda.feature.account.api.bridge.ShareFileUpdateListRow
import com.soltetec.diskpanda.feature.account.api.ui.ShareFileUpdateNoticeList
import androidx.paging.compose.LazyPagingItems
import com.soltetec.diskpanda.feature.account.api.model.Transactions
import com.soltetec.diskpanda.feature.account.api.navigation.AcceptFamilyInviteNavKey
import com.soltetec.diskpanda.feature.account.api.navigation.ChannelSubNavKey
import com.soltetec.diskpanda.feature.account.api.navigation.FamilyMemberDetailNavKey
import com.soltetec.diskpanda.feature.account.api.navigation.TrafficFlowNavKey
import com.soltetec.diskpanda.feature.file.impl.navigation.userActivityEntry

/**
 * context is only used by the notification click handlers. navigator is passed to every entry and
 * to most bindings calls, so those calls can push or pop screens.
 */
fun EntryScope.accountStackEntries(
    navigator: Navigator,
    context: Context,
    rootBindings: AccountStackRootNavBindings,
) {
    // Directories open in the file browser, and a null fid becomes an empty string. Files go to
    // onIgnoredFileClick with the whole item.
    ignoredFileFolderEntry(
        navigator,
        { item ->
            if (item.isDir) {
                rootBindings.onNavigateToFiles(navigator, item.fid ?: "")
            } else {
                rootBindings.onIgnoredFileClick(navigator, item)
            }
        },
        rootBindings::showToast,
    )
    // The bindings do the folder picking, and the folder chosen there is fed back through the
    // screen's onFolderSelected callback. The bindings also supply the composable for each row.
    chooseCleanFolderEntry(
        navigator,
        { fid -> rootBindings.onNavigateToFiles(navigator, fid) },
        { onFolderSelected ->
            rootBindings.chooseCleanFolderSelectFolder(navigator) { selectedFolder ->
                onFolderSelected(selectedFolder)
            }
        },
        { file, isSelected, onClick, onPathClick ->
            rootBindings.ChooseCleanFolderFileItem(file, isSelected, onClick, onPathClick)
        },
    )
    febCoinSubEntry(navigator, rootBindings::showToast)
    // The screen hands in its own coin-pay handler, and the bindings register it so they can
    // report coin payments back to the screen.
    febCoinEntry(
        navigator,
        { rootBindings.onCoinPayRecharge(navigator) },
        { onCoinPay -> rootBindings.registerCoinPayEvent(onCoinPay) },
    )
    coinHistoryEntry(navigator)
    // A null plan id is sent to onPlanUnsubscribe as an empty string. The last lambda lets the
    // screen register a handler for pay-success events.
    myPlanEntry(
        navigator,
        { rootBindings.onPlanRenew(navigator) },
        { id -> rootBindings.onPlanUnsubscribe(id ?: "") },
        { rootBindings.onPlanTermsClick() },
        { onPaySuccess -> rootBindings.registerPaySuccessEvent(onPaySuccess) },
    )
    // Switching accounts uses the Context supplied by the screen, not the one given to this
    // function.
    myAccountEntry(navigator, { ctx -> rootBindings.onSwitchAccountClick(ctx, navigator) })
    chooseTimeZoneEntry(navigator)
    myBlockListEntry(navigator)
    teamActivityEntry(
        navigator,
        { item -> rootBindings.onNavigateToUserActivity(navigator, item) },
        { uid -> rootBindings.onNavigateToChannelProfile(navigator, uid) },
        { file -> rootBindings.onTeamActivityOpenFile(navigator, file) },
        { filename, isDir, thumb, modifier ->
            rootBindings.TeamActivityFileIcon(filename, isDir, thumb, modifier)
        },
    )
    sharedLinkFilesEntry(
        navigator,
        { item -> rootBindings.onSharedLinkItemClick(navigator, item) },
        rootBindings::showToast,
    )
    // This entry comes from the file feature. Its file-icon lambda receives untyped arguments, so
    // each cast throws ClassCastException unless the entry passes a String, a Boolean, a nullable
    // String and a Modifier, in that order.
    userActivityEntry(
        navigator,
        rootBindings::onUserActivityOpenFile,
        rootBindings::onUserActivityOpenComment,
        { uid -> rootBindings.onNavigateToChannelProfile(navigator, uid) },
        { filename, isDir, thumb, modifier ->
            rootBindings.TeamActivityFileIcon(filename as String, isDir as Boolean, thumb as String?, modifier as Modifier)
        },
        { pagingItems, onItemClick, onAvatarClick, onFileCardClick, modifier, fileIcon ->
            // The user-activity list pages ShareFileUpdateListRow items, handed over untyped.
            @Suppress("UNCHECKED_CAST")
            ShareFileUpdateNoticeList(
                pagingItems as LazyPagingItems<ShareFileUpdateListRow>,
                onItemClick,
                onAvatarClick,
                onFileCardClick,
                modifier,
                fileIcon,
            )
        },
    )
    // The news click also takes its Context from the screen together with the news id.
    newsCenterEntry(navigator, { ctx, newsId -> rootBindings.onNewsClick(ctx, newsId) })
    // Transactions are written to JSON with FebBoxGsonHolder's instance here, and the detail entry
    // below reads that JSON back into a Transactions object. Both sides must use the same Gson
    // setup for the fields to round-trip.
    transactionsEntry(
        navigator,
        { url -> rootBindings.onTransactionsContinue(url) },
        { orderId -> rootBindings.showToast("Copied") },
        { t -> FebBoxGsonHolder.instance.toJson(t) },
    )
    // The channel-subscription screen is pushed straight onto the navigator with ChannelSubNavKey,
    // not through the bindings. Cancelling a subscription hands the bindings the screen's scope,
    // the navigator and the transaction.
    transactionsDetailEntry(
        navigator,
        "",
        { navigator.navigate(ChannelSubNavKey) },
        { uid -> rootBindings.onNavigateToChannelProfile(navigator, uid) },
        { rootBindings.onTransactionsDetailContact() },
        { orderId -> rootBindings.showToast("Copied") },
        { url -> rootBindings.onTransactionsDetailBrowser(url) },
        { scope, t -> rootBindings.onTransactionsDetailCancelSubscription(scope, navigator, t) },
        { json -> FebBoxGsonHolder.instance.fromJson(json, Transactions::class.java) },
    )
    channelSubEntry(
        navigator,
        { list -> FebBoxGsonHolder.instance.toJson(list) },
        { uid -> rootBindings.onNavigateToChannelProfile(navigator, uid) },
        { rootBindings.onCoinPayRecharge(navigator) },
        { rootBindings.onOpenFebCoinSubManage(navigator) },
    )
    // The TypeToken keeps the ArrayList<ChannelSubUser> element type at run time. With a plain
    // List class, Gson would build its default map objects instead of ChannelSubUser items.
    channelSubListEntry(
        navigator,
        { json ->
            val type = object : TypeToken<ArrayList<ChannelSubUser>>() {}.type
            FebBoxGsonHolder.instance.fromJson<List<ChannelSubUser>>(json, type)
        },
        { uid -> rootBindings.onNavigateToChannelProfile(navigator, uid) },
    )
    notificationsEntry(
        navigator,
        { notice, fid, isDir, openComment ->
            rootBindings.onNotificationsFileClick(navigator, context, fid, isDir, notice, openComment)
        },
        { articleId, article ->
            rootBindings.onNotificationsArticleClick(navigator, context, articleId, article)
        },
        { imdbId, poster, type ->
            // 1 = movie, 2 = TV show
            when (type) {
                // Types other than 1 and 2 match no branch, so the click does nothing.
                1 -> rootBindings.onNavigateToMovieDetail(navigator, imdbId, poster)
                2 -> rootBindings.onNavigateToTvShowDetail(navigator, imdbId, poster)
            }
        },
        { actorId, imdbId -> rootBindings.onNavigateToActorDetail(navigator, actorId, imdbId) },
        { avatar, username, email, uid ->
            navigator.navigate(AcceptFamilyInviteNavKey(avatar, username, email, uid))
        },
        commentReply@{ commentId, notice ->
            val data = notice.data ?: return@commentReply
            // These fields are only read when notice.data is non-null. They are copied into locals
            // so the null checks below can smart-cast them.
            val fid = data.fid
            val article = data.article
            val imdbInfo = data.imdb_info
            val actor = data.actor
            // Targets are tried in a fixed order: shared file, article, media, actor. For example,
            // a notice that carries both a fid and an article opens the file comment thread, and a
            // notice with none of the four does nothing. A missing article, media or actor id is
            // sent as an empty string.
            if (!fid.isNullOrBlank()) {
                // Prefer the uid on the shared file, fall back to the notice's uid
                val uid = if (!data.uid.isNullOrBlank()) data.uid ?: "" else notice.uid ?: ""
                rootBindings.onNavigateToCommentReplyDetail(navigator, fid, uid, commentId)
            } else if (article != null) {
                rootBindings.onNavigateToArticleReply(navigator, article.id ?: "", commentId)
            } else if (imdbInfo != null) {
                rootBindings.onNavigateToMediaCommentDetail(navigator, imdbInfo.imdb_id ?: "", commentId)
            } else if (actor != null) {
                rootBindings.onNavigateToActorCommentDetail(navigator, actor.imdb_id ?: "", commentId)
            }
        },
        { uid -> rootBindings.onNavigateToChannelProfile(navigator, uid) },
        { filename, isDir, thumb ->
            rootBindings.NotificationsFileIcon(filename, isDir, thumb, Modifier.size(36.dp))
        },
    )
    // The VIP check is passed as a lambda, so the screen gets the current value from the bindings
    // each time it calls it.
    userCardEntry(
        navigator,
        { ctx -> rootBindings.onUserCardSwitchAccount(ctx, navigator) },
        { rootBindings.onUserCardPayDialog(navigator) },
        { rootBindings.isUserCardVip() },
        { onPaySuccess -> rootBindings.registerUserCardPaySuccessEvent(onPaySuccess) },
    )
    accountSecurityEntry(navigator)
    // Upgrade, renew, more-space and add-member go through the bindings, while traffic flow and
    // member details are pushed directly. For a member, a null uid, username, avatar, email or
    // usedSpace becomes an empty string, a null is_master becomes 0, and update_time and status
    // pass through unchanged. The last lambda registers the screen's refresh callback for family
    // changes.
    spacePaymentEntry(
        navigator,
        { rootBindings.onSpacePaymentUpgrade(navigator) },
        { rootBindings.onSpacePaymentRenew(navigator) },
        { navigator.navigate(TrafficFlowNavKey) },
        { ctx -> rootBindings.onSpacePaymentMoreSpace(ctx, navigator) },
        { rootBindings.onSpacePaymentShareSpaceHint(navigator) },
        { member ->
            navigator.navigate(
                FamilyMemberDetailNavKey(
                    member.uid ?: "",
                    member.username ?: "",
                    member.avatar ?: "",
                    member.email ?: "",
                    member.is_master ?: 0,
                    member.update_time,
                    member.usedSpace ?: "",
                    member.status,
                )
            )
        },
        { rootBindings.onSpacePaymentAddMember(navigator) },
        { onRefresh -> rootBindings.registerFamilyChangeEvent(onRefresh) },
    )
    familyPlanRequiredEntry(
        navigator,
        {
            // This screen is popped first, then the upgrade flow is started, so the family-plan
            // prompt is no longer on the stack when the user comes back from the upgrade.
            navigator.goBack()
            rootBindings.onSpacePaymentUpgrade(navigator)
        },
    )
    addFamilyMemberEntry(navigator)
    // The delete action is given only the screen's Context, not the navigator.
    deleteAccountDescEntry(navigator, { ctx -> rootBindings.onDeleteAccountClick(ctx) })
    familyMemberDetailEntry(navigator)
    acceptFamilyInviteEntry(navigator)
    // The screen supplies an owner along with its pay-success callback, and the bindings use both
    // to observe pay success.
    trafficFlowEntry(
        navigator,
        { rootBindings.onTrafficFlowUpgrade(navigator) },
        { owner, onPaySuccess -> rootBindings.observeTrafficFlowPaySuccess(owner, onPaySuccess) },
    )
    deviceEntry(navigator)
    sortCardEntry(navigator)
    enterHideFilePswEntry(navigator, rootBindings::showToast)
    // Files in the hidden list are opened through the bindings, and the screen reports its
    // messages through showToast.
    hideFileEntry(navigator, { file -> rootBindings.onHideFileOpenFile(file) }, rootBindings::showToast)
    fileRecycleBinEntry(navigator, rootBindings::showToast)
    // The scan result is handed, together with the navigator, to onQrCodeScanResult.
    qrCodeEntry(navigator, { result -> rootBindings.onQrCodeScanResult(navigator, result) })
    // The screen calls isFollowLoggedIn for the current login state. An article click passes both
    // the article item and its follow-user item to the bindings.
    followEntry(
        navigator,
        { rootBindings.isFollowLoggedIn() },
        { uid -> rootBindings.onNavigateToChannelProfile(navigator, uid) },
        { articleItem, followUserItem ->
            rootBindings.onFollowArticleClick(navigator, articleItem, followUserItem)
        },
    )
}

/**
 * 通知列表内容
 * 直接交给 ShareFileUpdateNoticeList 渲染
 */
internal val accountStackNavContent: @Composable (
    LazyPagingItems<ShareFileUpdateListRow>,
    (ShareFileUpdateListItem) -> Unit,
    (ShareFileUpdateListItem) -> Unit,
    (ShareFileUpdateListItem) -> Unit,
    Modifier,
    // 文件类型图标提供函数
    @Composable (String, Boolean, String?, Modifier) -> Unit,
) -> Unit = { pagingItems, onItemClick, onAvatarClick, onFileCardClick, modifier, fileIcon ->
    ShareFileUpdateNoticeList(
        pagingItems,
        onItemClick,
        onAvatarClick,
        onFileCardClick,
        modifier,
        fileIcon
    )
}
