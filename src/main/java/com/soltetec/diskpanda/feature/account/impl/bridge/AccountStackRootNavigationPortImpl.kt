/*
 * Implements the account feature's stack-root navigation port by turning each callback into a move
 * on the caller's Navigator: some callbacks push a nav key, while others call a navigator
 * extension that opens a payment or comment screen. Three injected ports supply what the navigator
 * lacks: the current user's id, VIP and family status, a toast, and the coin-subscription
 * management screen. The class keeps no state besides these ports, and any port data it needs is
 * read at call time, so the family and VIP branches follow the profile as it stands at the moment
 * of the click. Nullable fields from list items are turned into empty strings before they reach a
 * nav key.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge

import com.soltetec.diskpanda.core.model.getRealFid
import com.soltetec.diskpanda.core.model.getRealUid
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.account.api.bridge.AccountFamilyRuntimePort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountNavigationPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountSharedLinkFileItem
import com.soltetec.diskpanda.feature.account.api.bridge.AccountStackRootNavigationPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountUserProfilePlatformPort
import com.soltetec.diskpanda.feature.account.api.bridge.ShareFileUpdateListItem
import com.soltetec.diskpanda.feature.account.api.navigation.AddFamilyMemberNavKey
import com.soltetec.diskpanda.feature.account.api.navigation.FamilyPlanRequiredNavKey
import com.soltetec.diskpanda.feature.channel.api.navigation.ChannelProfileNavKey
import com.soltetec.diskpanda.feature.channel.api.navigation.ChannelStandaloneNavKey
import com.soltetec.diskpanda.feature.channel.api.navigation.articleDetailNavKey
import com.soltetec.diskpanda.feature.comment.api.navigation.actorCommentDetailNavKey
import com.soltetec.diskpanda.feature.comment.api.navigation.articleReplyNavKey
import com.soltetec.diskpanda.feature.comment.api.navigation.navigateToMediaCommentDetail
import com.soltetec.diskpanda.feature.comment.api.navigation.replyDetailNavKey
import com.soltetec.diskpanda.feature.file.api.navigation.FilesNavKey
import com.soltetec.diskpanda.feature.file.api.navigation.UserActivityNavKey
import com.soltetec.diskpanda.feature.media.api.navigation.ActorDetailNavKey
import com.soltetec.diskpanda.feature.payment.api.navigation.navigateFebCoinPayDialog
import com.soltetec.diskpanda.feature.payment.api.navigation.navigatePayDialog
import com.soltetec.diskpanda.feature.share.api.navigation.ManageLinksNavKey
import com.soltetec.diskpanda.feature.theater.api.navigation.MovieDetailNavKey
import com.soltetec.diskpanda.feature.theater.api.navigation.TvShowDetailNavKey
import com.soltetec.diskpanda.feature.tickets.api.navigation.TicketsListNavKey
import javax.inject.Inject

class AccountStackRootNavigationPortImpl @Inject constructor(
    private val accountNavigationPort: AccountNavigationPort,
    private val userProfilePlatformPort: AccountUserProfilePlatformPort,
    private val familyRuntimePort: AccountFamilyRuntimePort,
) : AccountStackRootNavigationPort {

    /**
     * Opens the coin payment dialog through the payment feature's navigator extension, with no
     * arguments.
     */
    override fun onCoinPayRecharge(navigator: Navigator) {
        navigator.navigateFebCoinPayDialog()
    }

    override fun onNavigateToActorCommentDetail(
        navigator: Navigator,
        imdbId: String,
        commentId: String,
    ) {
        navigator.navigate(actorCommentDetailNavKey(imdbId = imdbId, commentId = commentId))
    }

    override fun onNavigateToActorDetail(
        navigator: Navigator,
        actorId: String,
        imdbId: String,
    ) {
        navigator.navigate(ActorDetailNavKey(actorId = actorId, imdbId = imdbId))
    }

    override fun onNavigateToArticleDetail(
        navigator: Navigator,
        articleId: String,
    ) {
        // An empty string and false are passed as the two trailing positional arguments, so the
        // article id is the only value that changes between calls.
        navigator.navigate(articleDetailNavKey(articleId = articleId, "", false))
    }

    override fun onNavigateToArticleReply(
        navigator: Navigator,
        articleId: String,
        commentId: String,
    ) {
        // The trailing 0 is passed positionally for every article reply opened from this port.
        navigator.navigate(articleReplyNavKey(articleId = articleId, commentId = commentId, 0))
    }

    override fun onNavigateToChannelProfile(
        navigator: Navigator,
        uid: String,
    ) {
        navigator.navigate(ChannelProfileNavKey(uid = uid))
    }

    override fun onNavigateToChannelStandalone(navigator: Navigator) {
        navigator.navigate(ChannelStandaloneNavKey())
    }

    override fun onNavigateToCommentReplyDetail(
        navigator: Navigator,
        fid: String,
        uid: String,
        commentId: String,
    ) {
        // As with article replies, a fixed 0 is passed as the last positional argument.
        navigator.navigate(replyDetailNavKey(fid = fid, uid = uid, commentId = commentId, 0))
    }

    override fun onNavigateToFiles(
        navigator: Navigator,
        parentId: String?,
    ) {
        // A null parentId becomes "" before it reaches the key, and showBack is always true here,
        // so a call with null still pushes a files screen that shows a back control.
        navigator.navigate(
            FilesNavKey(
                parentId = parentId.orEmpty(),
                showBack = true,
            ),
        )
    }

    override fun onNavigateToMediaCommentDetail(
        navigator: Navigator,
        imdbId: String,
        commentId: String,
    ) {
        navigator.navigateToMediaCommentDetail(imdbId = imdbId, commentId = commentId)
    }

    override fun onNavigateToMovieDetail(
        navigator: Navigator,
        imdbId: String,
        poster: String,
    ) {
        // The constant "Notification" is passed as the third positional argument for every movie
        // opened here; the TV show handler below passes the same value.
        navigator.navigate(
            MovieDetailNavKey(
                imdbId = imdbId,
                poster = poster,
                "Notification",
            ),
        )
    }

    override fun onNavigateToMyChannel(navigator: Navigator) {
        // Opens the current user's channel with the same key as any other profile, using the uid
        // from the profile port rather than a caller-supplied one.
        navigator.navigate(ChannelProfileNavKey(uid = userProfilePlatformPort.originalUid()))
    }

    override fun onNavigateToTickets(navigator: Navigator) {
        navigator.navigate(TicketsListNavKey)
    }

    override fun onNavigateToTvShowDetail(
        navigator: Navigator,
        imdbId: String,
        poster: String,
    ) {
        navigator.navigate(
            TvShowDetailNavKey(
                imdbId = imdbId,
                poster = poster,
                "Notification",
            ),
        )
    }

    override fun onNavigateToUserActivity(
        navigator: Navigator,
        item: ShareFileUpdateListItem,
    ) {
        // operator is passed as it stands, while a null day, type or shareFid becomes "".
        navigator.navigate(
            UserActivityNavKey(
                operator = item.operator,
                day = item.day.orEmpty(),
                type = item.type.orEmpty(),
                shareFid = item.shareFid.orEmpty(),
            ),
        )
    }

    override fun onOpenFebCoinSubManage(navigator: Navigator) {
        // Delegates to the account navigation port with null as the first argument and this
        // navigator.
        accountNavigationPort.showFebCoinSubManage(null, navigator = navigator)
    }

    /**
     * This handler and the space renew, space upgrade, traffic upgrade and user-card handlers
     * below all call navigatePayDialog with no arguments, so they open the same dialog.
     */
    override fun onPlanRenew(navigator: Navigator) {
        navigator.navigatePayDialog()
    }

    override fun onSharedLinkItemClick(
        navigator: Navigator,
        item: Any,
    ) {
        // Any item that is not an AccountSharedLinkFileItem, including null, makes the method
        // return without navigating.
        val linkItem = item as? AccountSharedLinkFileItem ?: return
        navigator.navigate(
            ManageLinksNavKey(
                fid = linkItem.fid.getRealFid(linkItem.fidOrg).orEmpty(),
                fileName = linkItem.fileName.orEmpty(),
                fromUid = linkItem.uid.getRealUid(linkItem.fromUid).orEmpty(),
                readOnly = linkItem.readOnly,
            ),
        )
    }

    override fun onSpacePaymentAddMember(navigator: Navigator) {
        // Three outcomes: a non-VIP user sees the plan-required screen, a VIP user whose family
        // value is exactly 1 goes to add a member, and a VIP user with any other family value or
        // no user info gets no navigation at all.
        if (!userProfilePlatformPort.isVip()) {
            navigator.navigate(FamilyPlanRequiredNavKey)
        } else if (userProfilePlatformPort.currentUserInfo()?.family == 1) {
            navigator.navigate(AddFamilyMemberNavKey)
        }
    }

    override fun onSpacePaymentRenew(navigator: Navigator) {
        navigator.navigatePayDialog()
    }

    override fun onSpacePaymentShareSpaceHint(navigator: Navigator) {
        // Missing user info or a null family value counts as 0. Any nonzero value, such as 2, goes
        // to the add-member screen, while the add-member handler above accepts only 1.
        if ((userProfilePlatformPort.currentUserInfo()?.family ?: 0) == 0) {
            // The toast is shown before the pay dialog opens, so the user sees the reason for the
            // redirect.
            familyRuntimePort.showShortToast("You need to upgrade to family plan.")
            navigator.navigatePayDialog()
        } else {
            navigator.navigate(AddFamilyMemberNavKey)
        }
    }

    override fun onSpacePaymentUpgrade(navigator: Navigator) {
        navigator.navigatePayDialog()
    }

    /**
     * Traffic upgrade opens the same pay dialog as plan renewal, with no traffic-specific
     * argument.
     */
    override fun onTrafficFlowUpgrade(navigator: Navigator) {
        navigator.navigatePayDialog()
    }

    override fun onUserCardPayDialog(navigator: Navigator) {
        navigator.navigatePayDialog()
    }
}
