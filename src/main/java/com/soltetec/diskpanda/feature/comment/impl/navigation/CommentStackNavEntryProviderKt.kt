/*
 * Registers the at-user picker and six comment pages on an entry scope. Each page gets navigation
 * callbacks built here and its route from the bindings. Every callback captures the same navigator
 * and pushes a new key on it, and the private helpers below only build those keys. On every page,
 * author-profile clicks open the channel profile for the uid. Nested-comment callbacks copy fields
 * from the current key and put in the tapped comment id.
 */
@file:JvmName("CommentStackNavEntryProviderKt")
package com.soltetec.diskpanda.feature.comment.impl.navigation

import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.channel.api.navigation.ChannelProfileNavKey
import com.soltetec.diskpanda.feature.channel.api.navigation.articleDetailNavKey
import com.soltetec.diskpanda.feature.comment.api.navigation.ActorCommentDetailNavKey
import com.soltetec.diskpanda.feature.comment.api.navigation.ArticleReplyNavKey
import com.soltetec.diskpanda.feature.comment.api.navigation.ReplyDetailNavKey
import com.soltetec.diskpanda.feature.comment.api.navigation.actorCommentDetailNavKey
import com.soltetec.diskpanda.feature.comment.api.navigation.articleReplyNavKey
import com.soltetec.diskpanda.feature.comment.api.navigation.navigateToMediaCommentDetail
import com.soltetec.diskpanda.feature.comment.api.navigation.replyDetailNavKey
import com.soltetec.diskpanda.feature.comment.impl.mediaCommentEntry
import com.soltetec.diskpanda.feature.comment.impl.pages.actorcomment.actorCommentEntry
import com.soltetec.diskpanda.feature.comment.impl.pages.actorcommentdetail.actorCommentDetailEntry
import com.soltetec.diskpanda.feature.comment.impl.pages.articlereply.articleReplyEntry
import com.soltetec.diskpanda.feature.comment.impl.pages.mediacommentdetail.mediaCommentDetailEntry
import com.soltetec.diskpanda.feature.comment.impl.pages.replydetail.replyDetailEntry
import com.soltetec.diskpanda.feature.file.api.navigation.FilesNavKey
import compose.EntryScope

/**
 * Builds the comment stack entries and injects the routes and at-user bindings from [bindings].
 */
public fun EntryScope.commentStackEntries(
    navigator: Navigator,
    bindings: CommentStackNavBindings,
) {
    // The at-user entry takes only the two bindings callbacks, not a route.
    atUserEntry(navigator, bindings.atUserBindings.onUserSelected, bindings.atUserBindings.onDismissed)
    // Arguments are positional lambdas, so their order must match replyDetailEntry's parameter
    // list.
    replyDetailEntry(
        navigator,
        { uid -> navigateToReplyAuthorProfile(navigator, uid) },
        { key -> navigateToFiles(navigator, key) },
        { key, commentId -> navigateToReplyDetail(navigator, key, commentId) },
        bindings.routes.replyDetailRoute,
    )
    // Mirrors the reply-detail wiring, but the second callback opens the article behind the reply
    // instead of a file list.
    articleReplyEntry(
        navigator,
        { uid -> navigateToArticleReplyAuthorProfile(navigator, uid) },
        { key -> navigateToArticleDetail(navigator, key) },
        { key, commentId -> navigateToArticleReply(navigator, key, commentId) },
        bindings.routes.articleReplyRoute,
    )
    // The media and actor list pages get no nested-comment callback, only the profile callback and
    // their route.
    mediaCommentEntry(
        navigator,
        { uid -> navigateToChannelProfile(navigator, uid) },
        bindings.routes.mediaCommentRoute,
    )
    // Only the current key's imdbId is carried into the new detail key, paired with the tapped
    // comment id.
    mediaCommentDetailEntry(
        navigator,
        { uid -> navigateToMediaCommentDetailAuthorProfile(navigator, uid) },
        { key, commentId -> navigateToMediaCommentDetail(navigator, key.imdbId, commentId) },
        bindings.routes.mediaCommentDetailRoute,
    )
    actorCommentEntry(
        navigator,
        { uid -> navigateToChannelProfile(navigator, uid) },
        bindings.routes.actorCommentRoute,
    )
    // Same pattern as media detail, but the new key is built by actorCommentDetailNavKey.
    actorCommentDetailEntry(
        navigator,
        { uid -> navigateToActorCommentAuthorProfile(navigator, uid) },
        { key, commentId -> navigateToActorCommentDetail(navigator, key, commentId) },
        bindings.routes.actorCommentDetailRoute,
    )
}

/**
 * Shared by the media and actor list pages; the per-page author-profile helpers below build the
 * same ChannelProfileNavKey.
 */
private fun navigateToChannelProfile(navigator: Navigator, uid: String) {
    navigator.navigate(ChannelProfileNavKey(uid = uid))
}

private fun navigateToMediaCommentDetail(
    navigator: Navigator,
    imdbId: String,
    commentId: String,
) {
    // This receiver-style call resolves to the imported Navigator extension, not to this
    // non-extension private function of the same name.
    navigator.navigateToMediaCommentDetail(imdbId, commentId)
}

/**
 * Copies fid, uid and readOnly from the current key and swaps in commentId. For example, a key
 * with readOnly=true yields a new key with readOnly=true.
 */
private fun navigateToReplyDetail(
    navigator: Navigator,
    key: ReplyDetailNavKey,
    commentId: String,
) {
    navigator.navigate(
        replyDetailNavKey(key.fid, key.uid, commentId, key.readOnly)
    )
}

/**
 * Copies articleId and readOnly, replacing only the comment id.
 */
private fun navigateToArticleReply(
    navigator: Navigator,
    key: ArticleReplyNavKey,
    commentId: String,
) {
    navigator.navigate(
        articleReplyNavKey(key.articleId, commentId, key.readOnly)
    )
}

/**
 * Builds the same ChannelProfileNavKey as navigateToChannelProfile.
 */
private fun navigateToReplyAuthorProfile(navigator: Navigator, uid: String) {
    navigator.navigate(ChannelProfileNavKey(uid = uid))
}

private fun navigateToArticleReplyAuthorProfile(navigator: Navigator, uid: String) {
    navigator.navigate(ChannelProfileNavKey(uid = uid))
}

private fun navigateToMediaCommentDetailAuthorProfile(navigator: Navigator, uid: String) {
    navigator.navigate(ChannelProfileNavKey(uid = uid))
}

/**
 * Unlike the reply helpers, no readOnly flag is carried over, only imdbId and the new commentId.
 */
private fun navigateToActorCommentDetail(
    navigator: Navigator,
    key: ActorCommentDetailNavKey,
    commentId: String,
) {
    navigator.navigate(
        actorCommentDetailNavKey(key.imdbId, commentId)
    )
}

private fun navigateToActorCommentAuthorProfile(navigator: Navigator, uid: String) {
    navigator.navigate(ChannelProfileNavKey(uid = uid))
}

/**
 * Opens the article by id alone, leaving out the reply key's readOnly flag.
 */
private fun navigateToArticleDetail(navigator: Navigator, key: ArticleReplyNavKey) {
    navigator.navigate(
        articleDetailNavKey(
            articleId = key.articleId,
        )
    )
}

/**
 * Maps the reply key's fid to parentId and uid to fromUid, and always sets fromComment to true.
 */
private fun navigateToFiles(navigator: Navigator, key: ReplyDetailNavKey) {
    navigator.navigate(
        FilesNavKey(
            parentId = key.fid,
            fromUid = key.uid,
            fromComment = true,
        )
    )
}
