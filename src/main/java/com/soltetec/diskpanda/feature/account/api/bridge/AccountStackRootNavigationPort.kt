/*
 * Navigation callbacks that the account stack calls for files, activity, channels, articles,
 * actor, movie and TV pages, comments, shared links, payments and tickets. Every method takes the
 * Navigator first, and the platform picks the destination.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

import com.soltetec.diskpanda.core.navigation.Navigator

/**
 * 账户栈内各页面的导航回调（文件、频道、文章、影视等），由平台侧实现。
 */
interface AccountStackRootNavigationPort {
    /**
     * parentId is nullable; how a null value is handled is up to the implementation.
     */
    fun onNavigateToFiles(navigator: Navigator, parentId: String?)

    fun onNavigateToUserActivity(navigator: Navigator, item: ShareFileUpdateListItem)
    fun onTrafficFlowUpgrade(navigator: Navigator)

    fun onNavigateToMyChannel(navigator: Navigator)

    fun onNavigateToChannelProfile(navigator: Navigator, uid: String)
    fun onNavigateToChannelStandalone(navigator: Navigator)

    fun onNavigateToArticleDetail(navigator: Navigator, articleId: String)

    fun onNavigateToArticleReply(navigator: Navigator, articleId: String, commentId: String)

    /**
     * Media pages are keyed by imdbId; actor pages also take actorId, and movie and TV pages take
     * a poster string.
     */
    fun onNavigateToActorDetail(navigator: Navigator, actorId: String, imdbId: String)
    fun onNavigateToMovieDetail(navigator: Navigator, imdbId: String, poster: String)
    fun onNavigateToTvShowDetail(navigator: Navigator, imdbId: String, poster: String)
    fun onNavigateToActorCommentDetail(navigator: Navigator, imdbId: String, commentId: String)
    fun onNavigateToMediaCommentDetail(navigator: Navigator, imdbId: String, commentId: String)

    /**
     * The reply target is identified by file id, user id and comment id together.
     */
    fun onNavigateToCommentReplyDetail(
        navigator: Navigator,
        fid: String,
        uid: String,
        commentId: String,
    )

    /** [item] 交由平台解析后导航。 */
    fun onSharedLinkItemClick(navigator: Navigator, item: Any)

    // 空间付费
    fun onSpacePaymentUpgrade(navigator: Navigator)
    fun onSpacePaymentRenew(navigator: Navigator)
    fun onSpacePaymentAddMember(navigator: Navigator)
    fun onSpacePaymentShareSpaceHint(navigator: Navigator)

    fun onCoinPayRecharge(navigator: Navigator)

    fun onPlanRenew(navigator: Navigator)

    fun onOpenFebCoinSubManage(navigator: Navigator)

    /** 打开我的工单页。 */
    fun onNavigateToTickets(navigator: Navigator)

    /**
     * Takes only the Navigator; any dialog details are left to the implementation.
     */
    fun onUserCardPayDialog(navigator: Navigator)
}
