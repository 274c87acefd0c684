/*
 * Packs thirty one-argument callbacks from the channel, comment and transfer features into one
 * Kotlin Function1 class. Each instance holds two captured values and a selector. invoke switches
 * on the selector, casts both captured values and the incoming argument to the types that branch's
 * static target expects, and returns the target's result unchanged. Nothing is checked before the
 * casts, so an instance whose captured values do not fit its selector fails only when it is
 * invoked, with a ClassCastException. Instances share no state, and invoke may be called
 * repeatedly.
 */
package com.soltetec.diskpanda.feature.channel.impl.navigation;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.fragment.app.FragmentActivity;
import androidx.paging.compose.LazyPagingItems;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelChatAttachmentHostPort;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileArticleItem;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelRenewRouterPort;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelTabArticleDto;
import com.soltetec.diskpanda.feature.channel.api.bridge.SearchArticleItem;
import com.soltetec.diskpanda.feature.channel.api.bridge.SearchArticleShareLinkItem;
import com.soltetec.diskpanda.feature.channel.api.navigation.ArticleDetailNavKey;
import com.soltetec.diskpanda.feature.channel.api.navigation.ArticleReviewsNavKey;
import com.soltetec.diskpanda.feature.channel.api.navigation.SearchArticleDialogNavKey;
import com.soltetec.diskpanda.feature.channel.impl.pages.channel.ChannelScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile.ChannelProfileScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile.ChannelProfileViewModel;
import com.soltetec.diskpanda.feature.channel.impl.pages.channelrenew.ChannelRenewViewModel;
import com.soltetec.diskpanda.feature.channel.impl.pages.chat.ChatEffect;
import com.soltetec.diskpanda.feature.channel.impl.pages.chat.ChatScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.publisharticle.PublishArticleScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.publisharticle.PublishArticleViewModel;
import com.soltetec.diskpanda.feature.channel.impl.pages.searcharticledialog.SearchArticleDialogEntryProviderKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.subcover.SubCoverEntryProviderKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.subcover.SubCoverScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.subcover.SubCoverUiState;
import com.soltetec.diskpanda.feature.channel.impl.pages.subcover.SubCoverViewModel;
import com.soltetec.diskpanda.feature.channel.impl.widget.MarkdownHtmlView;
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentComposerThemeTokens;
import com.soltetec.diskpanda.feature.comment.api.model.CommentReviewItem;
import com.soltetec.diskpanda.feature.comment.api.navigation.ActorCommentDetailNavKey;
import com.soltetec.diskpanda.feature.comment.api.navigation.ActorCommentNavKey;
import com.soltetec.diskpanda.feature.comment.api.navigation.ArticleReplyNavKey;
import com.soltetec.diskpanda.feature.comment.api.navigation.MediaCommentDetailNavKey;
import com.soltetec.diskpanda.feature.comment.api.navigation.MediaCommentNavKey;
import com.soltetec.diskpanda.feature.comment.api.navigation.ReplyDetailNavKey;
import com.soltetec.diskpanda.feature.comment.api.navigation.ReviewDialogNavKey;
import com.soltetec.diskpanda.feature.comment.impl.CommentDetailActions;
import com.soltetec.diskpanda.feature.comment.impl.CommentDetailScreenContentKt;
import com.soltetec.diskpanda.feature.comment.impl.CommentDetailUiState;
import com.soltetec.diskpanda.feature.comment.impl.MediaCommentEntryProviderKt;
import com.soltetec.diskpanda.feature.comment.impl.bridge.CommentComposerInteractionPortImpl;
import com.soltetec.diskpanda.feature.comment.impl.composer.CommentComposerHolder;
import com.soltetec.diskpanda.feature.comment.impl.composer.CommentReplyInputKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.actorcomment.ActorCommentEntryProviderKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.actorcommentdetail.ActorCommentDetailEntryProviderKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.articlereply.ArticleReplyEntryProviderKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.mediacommentdetail.MediaCommentDetailEntryProviderKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.replydetail.ReplyDetailEntryProviderKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.reviewdialog.ReviewDialogEntryProviderKt;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.TransferDetailEmailItem;
import com.soltetec.diskpanda.feature.febtransfer.impl.navigation.FebTransferGatewayNavEntriesKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.navigation.FebTransferRootNavBindings;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.createfebtransfer.CreateFebTransferScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.createfebtransfer.CreateFebTransferViewModel;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.downloading.DownloadingScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.downloading.DownloadingUiState;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.moretorrent.MoreTorrentScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.moretorrent.MoreTorrentUiState;
import com.soltetec.diskpanda.compose.ui.febtransfer.TransferDetailScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.transferdetail.TransferDetailViewModel;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.uploading.UploadingTabScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.uploading.UploadingTabUiState;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ChannelNavEntryDispatcher implements Function1 {
    /**
     * Picks the branch in invoke. Values 0 to 28 select a named case, and every other value,
     * negative ones included, falls to the default branch.
     */
    public final int selector;
    /**
     * Cast in every branch to that branch's first parameter type. For example, it is a Function2
     * in cases 0 and 1 and a Navigator in cases 9 and 14.
     */
    public final Object firstArg;
    /**
     * Its type varies by branch, from a nav key in case 0 to a File in case 10, and it always
     * becomes the target's second parameter.
     */
    public final Object secondArg;

    /**
     * The selector sits between the two captured values in the parameter list. new
     * ChannelNavEntryDispatcher(a, 9, b) sets firstArg to a, selector to 9 and secondArg to b.
     * Swapping a and b still compiles but fails at the casts.
     */
    public ChannelNavEntryDispatcher(Object obj, int i, Object obj2) {
        this.selector = i;
        this.firstArg = obj;
        this.secondArg = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.selector) {
            // Cases 0, 1 and 18 to 21 share one shape: a Function2, a nav key and the String
            // delivered on invoke, passed in that order.
            case 0:
                return ArticleDetailEntryProviderKt.openCommentReply$lambda$7$lambda$6((Function2) firstArg, (ArticleDetailNavKey) secondArg, (String) obj);
            case 1:
                return ArticleReviewsEntryProviderKt.openReply$lambda$7$lambda$6((Function2) firstArg, (ArticleReviewsNavKey) secondArg, (String) obj);
            case 2:
                // Here the invoke argument is a FragmentActivity and secondArg is a Navigator, which is the
                // reverse of the role order used in cases 9, 14, 17 and 22.
                return ChannelChatStackNavBindingsKt.ChannelChatStackNavBindings$lambda$4((ChannelChatAttachmentHostPort) firstArg, (Navigator) secondArg, (FragmentActivity) obj);
            // Like case 2, this branch keeps the Navigator in secondArg, with a
            // ChannelRenewRouterPort as firstArg and a ChannelRenewViewModel arriving on invoke.
            case 3:
                return ChannelMiscStackNavBindingsKt.ChannelMiscStackNavBindings$lambda$13$lambda$12$lambda$11((ChannelRenewRouterPort) firstArg, (Navigator) secondArg, (ChannelRenewViewModel) obj);
            // Cases 4 and 6 both take a Function2 plus the article the share link belongs to, and
            // receive a SearchArticleShareLinkItem on invoke. Only the article type differs:
            // ChannelTabArticleDto here and ChannelProfileArticleItem in case 6.
            case 4:
                return ChannelScreenKt.Channel$lambda$26$lambda$22$lambda$11$lambda$10((Function2) firstArg, (ChannelTabArticleDto) secondArg, (SearchArticleShareLinkItem) obj);
            // The paged item list travels as secondArg, while the single ChannelProfileArticleItem
            // comes in on invoke.
            case 5:
                return ChannelProfileScreenKt.articleItemsRow$lambda$10$lambda$9((ChannelProfileViewModel) firstArg, (LazyPagingItems) secondArg, (ChannelProfileArticleItem) obj);
            case 6:
                return ChannelProfileScreenKt.articleItemsRow$lambda$8$lambda$7$lambda$5$lambda$4((Function2) firstArg, (ChannelProfileArticleItem) secondArg, (SearchArticleShareLinkItem) obj);
            // The Function0 held in secondArg is passed to the target together with each
            // ChatEffect received.
            case 7:
                return ChatScreenKt.ChatScreen$lambda$8$lambda$7((Function2) firstArg, (Function0) secondArg, (ChatEffect) obj);
            // Same String-on-invoke shape as case 0, but firstArg is a PublishArticleViewModel and
            // secondArg a Function0.
            case 8:
                return PublishArticleScreenKt.PublishArticleScreenContent$lambda$19$lambda$17$lambda$16((PublishArticleViewModel) firstArg, (Function0) secondArg, (String) obj);
            // Cases 9, 14, 17 and 22 hold a Navigator first and a nav key second. Case 9 receives
            // a SearchArticleItem on invoke, and the other three receive a CommentReviewItem.
            case 9:
                return SearchArticleDialogEntryProviderKt.SearchArticleDialogEntries$lambda$8$lambda$6$lambda$5((Navigator) firstArg, (SearchArticleDialogNavKey) secondArg, (SearchArticleItem) obj);
            // The File is fixed when the instance is built, and the List arrives with each call.
            // The raw List cast checks only the container, so an element of the wrong type shows
            // up only inside the target.
            case 10:
                return SubCoverEntryProviderKt.SubCoverEntries$lambda$6$lambda$5((SubCoverViewModel) firstArg, (File) secondArg, (List) obj);
            // This is the only branch that receives a LazyGridScope, so its instances cannot be
            // mixed with the LazyListScope branches listed at case 13.
            case 11:
                return SubCoverScreenKt.SubCoverScreen$lambda$21$lambda$20$lambda$19$lambda$18((SubCoverUiState) firstArg, (Function1) secondArg, (LazyGridScope) obj);
            // The Double is passed through boxed. A null invoke argument passes the cast and
            // reaches the target as null.
            case 12:
                return MarkdownHtmlView.MarkdownHtmlView_xTQFN_s$lambda$27$addJsBridge$addCallback((MarkdownHtmlView) firstArg, (Function1) secondArg, (Double) obj);
            case 13:
                // Cases 13, 16, 26, 27 and the default all receive a LazyListScope as the invoke argument,
                // but their firstArg and secondArg types differ.
                return CommentDetailScreenContentKt.CommentDetailScreenContent$lambda$3$LazyCommentsSection((CommentDetailUiState) firstArg, (CommentDetailActions) secondArg, (LazyListScope) obj);
            case 14:
                return MediaCommentEntryProviderKt.MediaCommentEntries$lambda$9$lambda$6((Navigator) firstArg, (MediaCommentNavKey) secondArg, (CommentReviewItem) obj);
            // Like the List in case 10, the ArrayList cast checks only the container type and not
            // its elements.
            case 15:
                return CommentComposerInteractionPortImpl.bindViews$lambda$5$lambda$1((CommentComposerInteractionPortImpl) firstArg, (CommentComposerHolder) secondArg, (ArrayList) obj);
            case 16:
                return CommentReplyInputKt.addPendingImageItems((CommentComposerHolder) firstArg, (CommentComposerThemeTokens) secondArg, (LazyListScope) obj);
            case 17:
                return ActorCommentEntryProviderKt.ActorCommentEntries$lambda$5$lambda$4((Navigator) firstArg, (ActorCommentNavKey) secondArg, (CommentReviewItem) obj);
            case 18:
                return ActorCommentDetailEntryProviderKt.ActorCommentDetailEntries$lambda$10$lambda$8((Function2) firstArg, (ActorCommentDetailNavKey) secondArg, (String) obj);
            case 19:
                return ArticleReplyEntryProviderKt.ArticleReplyEntries$lambda$8$lambda$7$lambda$5((Function2) firstArg, (ArticleReplyNavKey) secondArg, (String) obj);
            case 20:
                return MediaCommentDetailEntryProviderKt.MediaCommentDetailEntries$lambda$10$lambda$8((Function2) firstArg, (MediaCommentDetailNavKey) secondArg, (String) obj);
            case 21:
                return ReplyDetailEntryProviderKt.ReplyDetailEntries$lambda$7$lambda$6$lambda$5((Function2) firstArg, (ReplyDetailNavKey) secondArg, (String) obj);
            case 22:
                return ReviewDialogEntryProviderKt.ReviewDialogEntries$lambda$5$lambda$4((Navigator) firstArg, (ReviewDialogNavKey) secondArg, (CommentReviewItem) obj);
            case 23:
                // Here the invoke argument is itself a Function1, and the Navigator sits in
                // secondArg as it does in cases 2 and 3.
                return FebTransferGatewayNavEntriesKt.FebTransferGatewayNavEntries$lambda$13$lambda$12$lambda$11((FebTransferRootNavBindings) firstArg, (Navigator) secondArg, (Function1) obj);
            // Cases 24 and 25 both keep the callback first and the CreateFebTransferViewModel
            // second. They differ only in the callback's arity: a Function3 here and a Function2
            // in case 25.
            case 24:
                return CreateFebTransferScreenKt.CreateFebTransferScreen$lambda$13$lambda$8((Function3) firstArg, (CreateFebTransferViewModel) secondArg, (String) obj);
            case 25:
                return CreateFebTransferScreenKt.CreateFebTransferScreen$lambda$15$lambda$10$lambda$9((Function2) firstArg, (CreateFebTransferViewModel) secondArg, (String) obj);
            case 26:
                return DownloadingScreenKt.DownloadingContent$lambda$5((DownloadingUiState) firstArg, (Function1) secondArg, (LazyListScope) obj);
            case 27:
                return MoreTorrentScreenKt.MoreTorrentScreen$lambda$7$lambda$6$lambda$5((MoreTorrentUiState) firstArg, (Function1) secondArg, (LazyListScope) obj);
            // firstArg is a TransferDetailViewModel and the invoke argument a
            // TransferDetailEmailItem, with the Function1 from secondArg passed along between
            // them.
            case 28:
                return TransferDetailScreenKt.TransferDetailScreen$lambda$6$lambda$5$lambda$3((TransferDetailViewModel) firstArg, (Function1) secondArg, (TransferDetailEmailItem) obj);
            // Catches selector 29 and every unlisted value. A mistyped selector therefore goes
            // unnoticed by the switch and can surface only through these casts.
            default:
                return UploadingTabScreenKt.UploadingTabScreen$lambda$9((UploadingTabUiState) firstArg, (Function1) secondArg, (LazyListScope) obj);
        }
    }
}
