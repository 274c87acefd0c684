/*
 * Renders each comment route in the stack by handing the route's arguments to the matching screen
 * composable. Every route gets its view model untyped and casts it to that screen's concrete type.
 * Every route also plugs in a reply composer slot built from the injected composer ports and the
 * screen's current state (readOnly, replyTargetUsername, sending), with submitted text going back
 * to the view model. The injected ports and profile store are shared by all routes, and the class
 * holds no mutable state. Of the six routes, four also receive the translate port, the actions
 * port and the user profile store.
 */
package com.soltetec.diskpanda.feature.comment.impl.bridge

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import com.soltetec.diskpanda.core.data.account.UserProfileStore
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentReviewActionsPort
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentReviewTranslatePort
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentStackNavBindingsHostPort
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentStackNavImdbNavigatePlatformPort
import com.soltetec.diskpanda.feature.comment.api.model.CommentReviewItem
import com.soltetec.diskpanda.feature.comment.impl.composer.AppCommentReplyComposerSlot
import com.soltetec.diskpanda.feature.comment.impl.pages.actorcomment.ActorCommentScreen
import com.soltetec.diskpanda.feature.comment.impl.pages.actorcomment.ActorCommentViewModel
import com.soltetec.diskpanda.feature.comment.impl.pages.actorcommentdetail.ActorCommentDetailScreen
import com.soltetec.diskpanda.feature.comment.impl.pages.actorcommentdetail.ActorCommentDetailViewModel
import com.soltetec.diskpanda.feature.comment.impl.pages.articlereply.ArticleReplyScreen
import com.soltetec.diskpanda.feature.comment.impl.pages.articlereply.ArticleReplyViewModel
import com.soltetec.diskpanda.feature.comment.impl.pages.mediacomment.MediaCommentScreen
import com.soltetec.diskpanda.feature.comment.impl.pages.mediacomment.MediaCommentViewModel
import com.soltetec.diskpanda.feature.comment.impl.pages.mediacommentdetail.MediaCommentDetailScreen
import com.soltetec.diskpanda.feature.comment.impl.pages.mediacommentdetail.MediaCommentDetailViewModel
import com.soltetec.diskpanda.feature.comment.impl.pages.replydetail.ReplyDetailScreen
import com.soltetec.diskpanda.feature.comment.impl.pages.replydetail.ReplyDetailViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * [CommentStackNavBindingsHostPort] 实现：各路由的 Compose 调用点。
 */
class CommentStackNavBindingsHostPortImpl @Inject constructor(
    private val imdbNavigatePlatformPort: CommentStackNavImdbNavigatePlatformPort,
    private val commentComposerPorts: CommentComposerPorts,
    private val translatePort: CommentReviewTranslatePort,
    private val actionsPort: CommentReviewActionsPort,
    private val userProfileStore: UserProfileStore,
) : CommentStackNavBindingsHostPort {

    /**
     * Actor comment detail route: the detail click goes through the IMDb platform port, and the
     * composer gets the navigator and submits through sendReply. Unlike the media detail route,
     * this screen receives no translate port, actions port or profile store.
     */
    @Composable
    override fun ActorCommentDetailRoute(
        viewModel: Any,
        navigator: Navigator,
        imdbId: String,
        onBackClick: () -> Unit,
        onUserClick: (String) -> Unit,
        onOpenReply: (String) -> Unit,
    ) {
        // The unchecked cast throws ClassCastException if the caller passes any other view model,
        // so the navigation side must supply the ActorCommentDetailViewModel created for this
        // route.
        val vm = viewModel as ActorCommentDetailViewModel
        // The scope is bound to this composition, so a navigation launched from the detail click
        // is cancelled if the route leaves composition before the port returns.
        val scope = rememberCoroutineScope()
        // The composer lambda runs with the screen's state on each recomposition, so readOnly, the
        // reply target and the sending flag always reflect the view model's latest state.
        ActorCommentDetailScreen(
            model = vm,
            onBackClick = onBackClick,
            onToDetailClick = {
                scope.launch {
                    // The IMDb id received by this route is passed on as imdbId; the port is
                    // suspend-capable, so it runs in the composition-bound scope rather than
                    // directly in the click lambda.
                    imdbNavigatePlatformPort.openImdbMediaFromCommentDetail(
                        navigator = navigator,
                        imdbId = imdbId,
                    )
                }
            },
            onUserClick = onUserClick,
            onOpenReply = onOpenReply,
            commentComposer = { state ->
                AppCommentReplyComposerSlot(
                    ports = commentComposerPorts,
                    readOnly = state.readOnly,
                    replyTargetUsername = state.replyTargetUsername,
                    isSubmitting = state.sending,
                    navigator = navigator,
                    onSubmit = { vm.sendReply(it) },
                )
            },
        )
    }

    /**
     * Actor comment list route: it takes no navigator, so the composer slot is built without one,
     * and submissions call sendReview rather than sendReply.
     */
    @Composable
    override fun ActorCommentRoute(
        viewModel: Any,
        onBackClick: () -> Unit,
        onReviewClick: (CommentReviewItem) -> Unit,
        onUserClick: (String) -> Unit,
    ) {
        // Same cast rule as the other routes: any type other than ActorCommentViewModel fails at
        // runtime.
        val vm = viewModel as ActorCommentViewModel
        // Review clicks and user clicks are forwarded unchanged. Here the user callback already
        // receives a String, unlike the media list route, which has to unwrap a review.
        ActorCommentScreen(
            viewModel = vm,
            onBackClick = onBackClick,
            onReviewClick = onReviewClick,
            onUserClick = onUserClick,
            commentComposer = { state ->
                AppCommentReplyComposerSlot(
                    ports = commentComposerPorts,
                    readOnly = state.readOnly,
                    replyTargetUsername = state.replyTargetUsername,
                    isSubmitting = state.sending,
                    onSubmit = { vm.sendReview(it) },
                )
            },
        )
    }

    /**
     * Article reply route: the screen itself handles the back-to-article click, so no coroutine
     * scope is needed here.
     */
    @Composable
    override fun ArticleReplyRoute(
        viewModel: Any,
        navigator: Navigator,
        onBackClick: () -> Unit,
        onToArticleClick: () -> Unit,
        onUserClick: (String) -> Unit,
        onOpenReply: (String) -> Unit,
    ) {
        // This cast must match the view model created for the article reply destination; a
        // mismatch throws.
        val vm = viewModel as ArticleReplyViewModel
        // Translation, review actions and the profile store are passed through so the screen can
        // act on the replies it shows. The composer gets the navigator and submits through
        // sendReply.
        ArticleReplyScreen(
            viewModel = vm,
            onBackClick = onBackClick,
            onToArticleClick = onToArticleClick,
            onUserClick = onUserClick,
            onOpenReply = onOpenReply,
            translatePort = translatePort,
            actionsPort = actionsPort,
            userProfileStore = userProfileStore,
            commentComposer = { state ->
                AppCommentReplyComposerSlot(
                    ports = commentComposerPorts,
                    readOnly = state.readOnly,
                    replyTargetUsername = state.replyTargetUsername,
                    isSubmitting = state.sending,
                    navigator = navigator,
                    onSubmit = { vm.sendReply(it) },
                )
            },
        )
    }

    /**
     * Media comment detail route: it has the same wiring as the actor detail route, and it also
     * passes the translate port, the actions port and the profile store to the screen.
     */
    @Composable
    override fun MediaCommentDetailRoute(
        viewModel: Any,
        navigator: Navigator,
        imdbId: String,
        onBackClick: () -> Unit,
        onUserClick: (String) -> Unit,
        onOpenReply: (String) -> Unit,
    ) {
        // A wrong view model type throws here; the caller must pass the
        // MediaCommentDetailViewModel.
        val vm = viewModel as MediaCommentDetailViewModel
        // As in the actor detail route, a launch still running is cancelled when this composition
        // is disposed.
        val scope = rememberCoroutineScope()
        MediaCommentDetailScreen(
            model = vm,
            onBackClick = onBackClick,
            onToDetailClick = {
                scope.launch {
                    // Same hand-off as the actor detail route: imdbId is passed on as is, so this
                    // route and ActorCommentDetailRoute must keep using the same identifier for
                    // the media target.
                    imdbNavigatePlatformPort.openImdbMediaFromCommentDetail(
                        navigator = navigator,
                        imdbId = imdbId,
                    )
                }
            },
            onUserClick = onUserClick,
            onOpenReply = onOpenReply,
            translatePort = translatePort,
            actionsPort = actionsPort,
            userProfileStore = userProfileStore,
            commentComposer = { state ->
                AppCommentReplyComposerSlot(
                    ports = commentComposerPorts,
                    readOnly = state.readOnly,
                    replyTargetUsername = state.replyTargetUsername,
                    isSubmitting = state.sending,
                    navigator = navigator,
                    onSubmit = { vm.sendReply(it) },
                )
            },
        )
    }

    /**
     * Media comment list route: no navigator is passed, and submissions go to sendReview.
     */
    @Composable
    override fun MediaCommentRoute(
        viewModel: Any,
        onBackClick: () -> Unit,
        onReviewClick: (CommentReviewItem) -> Unit,
        onUserClick: (String) -> Unit,
    ) {
        // The view model handed in must be a MediaCommentViewModel, or this cast fails.
        val vm = viewModel as MediaCommentViewModel
        // The screen reports a user click with the whole review, and only a non-null uid reaches
        // onUserClick. For example, uid "42" leads to onUserClick("42"), while a null uid drops
        // the click.
        MediaCommentScreen(
            viewModel = vm,
            onBackClick = onBackClick,
            onReviewClick = onReviewClick,
            onUserClick = { review -> review.uid?.let(onUserClick) },
            translatePort = translatePort,
            actionsPort = actionsPort,
            userProfileStore = userProfileStore,
            commentComposer = { state ->
                AppCommentReplyComposerSlot(
                    ports = commentComposerPorts,
                    readOnly = state.readOnly,
                    replyTargetUsername = state.replyTargetUsername,
                    isSubmitting = state.sending,
                    onSubmit = { vm.sendReview(it) },
                )
            },
        )
    }

    /**
     * Reply detail route: the go-to-file click is passed straight to the screen, and the composer
     * gets the navigator and submits through sendReply.
     */
    @Composable
    override fun ReplyDetailRoute(
        viewModel: Any,
        navigator: Navigator,
        onBackClick: () -> Unit,
        onGoToFileClick: () -> Unit,
        onUserClick: (String) -> Unit,
        onOpenReply: (String) -> Unit,
    ) {
        // The cast requires the ReplyDetailViewModel created for this destination; any other type
        // throws ClassCastException.
        val vm = viewModel as ReplyDetailViewModel
        // The reply screen also receives translation, actions and the profile store, like the
        // article and media detail routes.
        ReplyDetailScreen(
            viewModel = vm,
            onBackClick = onBackClick,
            onGoToFileClick = onGoToFileClick,
            onUserClick = onUserClick,
            onOpenReply = onOpenReply,
            translatePort = translatePort,
            actionsPort = actionsPort,
            userProfileStore = userProfileStore,
            commentComposer = { state ->
                AppCommentReplyComposerSlot(
                    ports = commentComposerPorts,
                    readOnly = state.readOnly,
                    replyTargetUsername = state.replyTargetUsername,
                    isSubmitting = state.sending,
                    navigator = navigator,
                    onSubmit = { vm.sendReply(it) },
                )
            },
        )
    }
}
