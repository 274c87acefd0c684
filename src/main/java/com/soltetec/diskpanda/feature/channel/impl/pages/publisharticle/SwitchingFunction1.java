/*
 * Implements a Kotlin one-argument function whose body is chosen by id at construction. invoke
 * casts the incoming value to the parameter type of the chosen static method and returns its
 * result. The cases span the article editor, publish-article preview, ranking, search dialog,
 * sub-cover, markdown widgets and comment items. Ids 0 to 28 each have a case, and any other id
 * goes to the default.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.publisharticle;

import com.soltetec.diskpanda.feature.channel.api.bridge.RankingArticleItem;
import com.soltetec.diskpanda.feature.channel.api.bridge.SearchArticleItem;
import com.soltetec.diskpanda.feature.channel.api.bridge.SearchArticleShareLinkItem;
import com.soltetec.diskpanda.feature.channel.impl.pages.rankingarticle.RankingArticleScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.searcharticledialog.SearchArticleDialogScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.subcover.ComposableSingletons$SubCoverScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.widget.MarkdownHtmlView;
import com.soltetec.diskpanda.feature.channel.impl.widget.MarkdownYoutubeEmbed;
import com.soltetec.diskpanda.feature.comment.api.model.CommentReviewItem;
import com.soltetec.diskpanda.feature.comment.impl.CommentDetailActions;
import com.soltetec.diskpanda.feature.comment.impl.CommentItemsKt;

import e2.e_2;

import kotlin.jvm.functions.Function1;

import kotlin.text.MatchResult;

// Dispatches to one of several single-argument lambda bodies, chosen by id.
public final class SwitchingFunction1 implements Function1 {
    /**
     * Decides both the target method and the cast applied to the argument, so the caller and the
     * id must agree on the value type.
     */
    public final int id;

    public SwitchingFunction1(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object value) {
        // Casts are checked only when they run: for example, id 3 given a String throws
        // ClassCastException, while a null value passes every cast and reaches the method as null.
        switch (this.id) {
            // Ids 0 to 2 take String arguments for ArticleEditorController's accept methods; ids 3
            // to 5 mix Integer and String preview callbacks.
            case 0:
                return ArticleEditorController.acceptText((String) value);
            case 1:
                return ArticleEditorController.acceptResult((String) value);
            case 2:
                return ArticleEditorController.acceptValue((String) value);
            case 3:
                return ComposableSingletons$PublishArticleScreenKt.onPreviewIndex((Integer) value);
            case 4:
                return ComposableSingletons$PublishArticleScreenKt.onPreviewText((String) value);
            case 5:
                return ComposableSingletons$PublishArticleScreenKt.onPreviewLevel((Integer) value);
            case 6:
                return RankingArticleScreenKt.onRankingItemClick((RankingArticleItem) value);
            case 7:
                return SearchArticleDialogScreenKt.onArticleSelected((SearchArticleItem) value);
            case 8:
                return SearchArticleDialogScreenKt.onArticleClick((SearchArticleItem) value);
            case 9:
                return SearchArticleDialogScreenKt.onArticleOpen((SearchArticleItem) value);
            case 10:
                return SearchArticleDialogScreenKt.onShareLinkSelected((SearchArticleShareLinkItem) value);
            case 11:
                return SearchArticleDialogScreenKt.onShareLinkClick((SearchArticleShareLinkItem) value);
            // Id 12 is the one case whose argument is an e_2 rather than a String, an Integer or a
            // list item.
            case 12:
                return SearchArticleDialogScreenKt.onSearchAction((e_2) value);
            case 13:
                return SearchArticleDialogScreenKt.onQueryChange((String) value);
            case 14:
                return SearchArticleDialogScreenKt.onQuerySubmit((String) value);
            case 15:
                return ComposableSingletons$SubCoverScreenKt.onPreviewTitle((String) value);
            case 16:
                return ComposableSingletons$SubCoverScreenKt.onPreviewSubtitle((String) value);
            // Ids 17 to 19 go to the markdown widgets: an Integer for the HTML view, and a regex
            // MatchResult for both embed methods.
            case 17:
                return MarkdownHtmlView.onIntValue((Integer) value);
            case 18:
                return MarkdownYoutubeEmbed.replaceMatch((MatchResult) value);
            case 19:
                return MarkdownYoutubeEmbed.convertMatch((MatchResult) value);
            // Ids 20 to 25 act on CommentDetailActions, all taking a CommentReviewItem except 25,
            // which takes a String.
            case 20:
                return CommentDetailActions.onReplyItem((CommentReviewItem) value);
            case 21:
                return CommentDetailActions.onLikeItem((CommentReviewItem) value);
            case 22:
                return CommentDetailActions.onDeleteItem((CommentReviewItem) value);
            case 23:
                return CommentDetailActions.onReportItem((CommentReviewItem) value);
            case 24:
                return CommentDetailActions.onCopyItem((CommentReviewItem) value);
            case 25:
                return CommentDetailActions.onTextAction((String) value);
            case 26:
                return CommentItemsKt.onRootItemClick((CommentReviewItem) value);
            case 27:
                return CommentItemsKt.onRootItemLongClick((CommentReviewItem) value);
            case 28:
                return CommentItemsKt.onReplyItemClick((CommentReviewItem) value);
            // Any id outside 0 to 28 lands on the reply long-click handler.
            default:
                return CommentItemsKt.onReplyItemLongClick((CommentReviewItem) value);
        }
    }
}
