/*
 * Routes a two-argument call to one of thirty shared bodies from several channel and comment
 * screens, picked by the index fixed at construction. Seventeen of the bodies are composable
 * content taking a Composer and an Integer. The rest are two-argument callbacks or item key
 * functions whose argument types vary by index. No check runs before the casts, so the caller must
 * pass the pair of types its index expects or a ClassCastException follows. Each instance holds
 * nothing but its index, so one instance per index can be reused.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelFilePreviewDto;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelMessageDto;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileSubPlanDto;
import com.soltetec.diskpanda.feature.channel.api.bridge.JoinChannelSubPackageDto;
import com.soltetec.diskpanda.feature.channel.impl.pages.channelrenew.ComposableSingletons$ChannelRenewScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.chat.ChatListItem;
import com.soltetec.diskpanda.feature.channel.impl.pages.chat.ChatScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.chat.ComposableSingletons$ChatScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.choosepublishfiles.ChoosePublishFilesScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.choosepublishfiles.ComposableSingletons$ChoosePublishFilesScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.choosesendfilepermission.ComposableSingletons$ChooseSendFilePermissionScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.joinchannel.ComposableSingletons$JoinChannelScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.publisharticle.ComposableSingletons$PublishArticleScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.rankingarticle.ComposableSingletons$RankingArticleScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.rankingarticle.RankingArticleScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.searcharticledialog.ComposableSingletons$SearchArticleDialogScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.subcover.ComposableSingletons$SubCoverScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.subcover.SubCoverScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.widget.MarkdownHtmlView;
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentComposerImage;
import com.soltetec.diskpanda.feature.comment.api.model.CommentReviewItem;
import com.soltetec.diskpanda.feature.comment.impl.CommentDetailActions;
import com.soltetec.diskpanda.feature.comment.impl.CommentDetailScreenContentKt;
import com.soltetec.diskpanda.feature.comment.impl.CommentListItem;
import com.soltetec.diskpanda.feature.comment.impl.ComposableSingletons$CommentDetailScreenContentKt;
import com.soltetec.diskpanda.feature.comment.impl.ComposableSingletons$CommentListScreenContentKt;
import com.soltetec.diskpanda.feature.comment.impl.common.ComposableSingletons$ReviewEditorContentKt;
import com.soltetec.diskpanda.feature.comment.impl.composer.CommentReplyInputKt;
import com.soltetec.diskpanda.feature.search.api.bridge.SearchUserItem;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletonsDispatcher implements Function2 {

    // Selects which shared lambda body invoke() runs; the reply-input key is the fallback.
    public final int index;

    /**
     * Every int is accepted: 0 to 28 select a case, and any other value, negative or larger,
     * selects the default body.
     */
    public ComposableSingletonsDispatcher(final int index) {
        this.index = index;
    }

    /**
     * Returns whatever the selected body returns. p0 and p1 keep their order, and their types
     * differ by index as the casts below show.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        // The switch is an expression with a default, so every index yields a value and none falls
        // through.
        return switch (this.index) {
            case (0) ->
                    ComposableSingletons$ChannelProfileScreenKt.channelProfileContent((Composer) p0, (Integer) p1);
            // Indexes 1 and 10 take a DTO and a Boolean in that order, so passing the Boolean
            // first fails the cast.
            case (1) ->
                    ComposableSingletons$ChannelProfileScreenKt.subPlanCallback((ChannelProfileSubPlanDto) p0, (Boolean) p1);
            case (2) ->
                    ComposableSingletons$ChannelRenewScreenKt.renderScreenContent((Composer) p0, (Integer) p1);
            // Indexes 3, 6, 17, 20 and the default take the Integer first and the item second.
            // This is the reverse of the (item, Integer) callbacks at indexes 13, 14, 19 and 24.
            case (3) ->
                    ChatScreenKt.stableItemKey((Integer) p0, (ChatListItem) p1);
            // Index 4 is the only body whose second argument is a raw List, and the cast checks
            // only that p1 is a List, not what it contains.
            case (4) ->
                    ComposableSingletons$ChatScreenKt.messageListCallback((ChannelMessageDto) p0, (List) p1);
            case (5) ->
                    ComposableSingletons$ChatScreenKt.ChatPreview((Composer) p0, (Integer) p1);
            case (6) ->
                    ChoosePublishFilesScreenKt.fileItemKey((Integer) p0, (ChannelFilePreviewDto) p1);
            case (7) ->
                    ComposableSingletons$ChoosePublishFilesScreenKt.choosePublishFilesContent((Composer) p0, (Integer) p1);
            case (8) ->
                    ComposableSingletons$ChooseSendFilePermissionScreenKt.previewScreen((Composer) p0, (Integer) p1);
            case (9) ->
                    ComposableSingletons$JoinChannelScreenKt.joinChannelScreenContent((Composer) p0, (Integer) p1);
            case (10) ->
                    ComposableSingletons$JoinChannelScreenKt.noOpDtoLambda3((JoinChannelSubPackageDto) p0, (Boolean) p1);
            case (11) ->
                    ComposableSingletons$PublishArticleScreenKt.composePreview((Composer) p0, (Integer) p1);
            case (12) ->
                    ComposableSingletons$RankingArticleScreenKt.previewContent((Composer) p0, (Integer) p1);
            case (13) ->
                    RankingArticleScreenKt.noopUserItemCallback((SearchUserItem) p0, (Integer) p1);
            case (14) ->
                    RankingArticleScreenKt.noopUserLevelCallback((SearchUserItem) p0, (Integer) p1);
            case (15) ->
                    ComposableSingletons$SearchArticleDialogScreenKt.content((Composer) p0, (Integer) p1);
            case (16) ->
                    ComposableSingletons$SubCoverScreenKt.subCoverPreview((Composer) p0, (Integer) p1);
            // Index 17 takes an Integer and a String. Index 18 takes two Strings, so swapping its
            // arguments still passes both casts.
            case (17) ->
                    SubCoverScreenKt.itemKey((Integer) p0, (String) p1);
            case (18) ->
                    MarkdownHtmlView.noOpTextCallback((String) p0, (String) p1);
            case (19) ->
                    CommentDetailActions.reviewItemCallback((CommentReviewItem) p0, (Integer) p1);
            case (20) ->
                    CommentDetailScreenContentKt.itemKey((Integer) p0, (CommentListItem) p1);
            // Indexes 21 to 23 select three different comment detail bodies with the same
            // (Composer, Integer) signature, so a wrong index among them still passes every cast
            // and draws another body.
            case (21) ->
                    ComposableSingletons$CommentDetailScreenContentKt.composeMoreActionIcon((Composer) p0, (Integer) p1);
            case (22) ->
                    ComposableSingletons$CommentDetailScreenContentKt.composeEmptyPlaceholder((Composer) p0, (Integer) p1);
            case (23) ->
                    ComposableSingletons$CommentDetailScreenContentKt.composeReplyPreview((Composer) p0, (Integer) p1);
            case (24) ->
                    ComposableSingletons$CommentListScreenContentKt.noopItemSlot((CommentReviewItem) p0, (Integer) p1);
            case (25) ->
                    ComposableSingletons$CommentListScreenContentKt.emptyScreenPlaceholder((Composer) p0, (Integer) p1);
            case (26) ->
                    ComposableSingletons$CommentListScreenContentKt.commentListPreview((Composer) p0, (Integer) p1);
            case (27) ->
                    ComposableSingletons$ReviewEditorContentKt.titleContent((Composer) p0, (Integer) p1);
            case (28) ->
                    ComposableSingletons$ReviewEditorContentKt.contentSlot((Composer) p0, (Integer) p1);
            // Any index outside 0 to 28 lands here and reaches pendingImageKey, provided the
            // arguments pass the Integer and CommentComposerImage casts.
            default ->
                    CommentReplyInputKt.pendingImageKey((Integer) p0, (CommentComposerImage) p1);
        };
    }
}
