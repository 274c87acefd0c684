/*
 * Acts as a two-argument Compose callback that picks one of four comment detail screens by kind.
 * It renders the chosen screen with the captured content slot and detail UI state. The Composer
 * and change flags arrive as plain objects and are cast before forwarding. The chosen screen
 * function's return value becomes the callback's result.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.actorcommentdetail;

import com.soltetec.diskpanda.feature.comment.impl.CommentDetailUiState;
import com.soltetec.diskpanda.feature.comment.impl.pages.articlereply.ArticleReplyScreenKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.mediacommentdetail.MediaCommentDetailScreenKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.replydetail.ReplyDetailScreenKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class CommentDetailScreenInvoker implements Function2 {
   // Selects the screen: 0 actor comment detail, 1 article reply, 2 media comment detail, else reply detail.
   public final int kind;
   public final Function3 $content;
   /**
    * The same state object is passed to whichever screen is chosen, so all four screen functions
    * take CommentDetailUiState.
    */
   public final CommentDetailUiState $uiState;

   public CommentDetailScreenInvoker(Function3 content, CommentDetailUiState uiState, int kind) {
      this.kind = kind;
      this.$content = content;
      this.$uiState = uiState;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      Composer composer = (Composer) composerArg;
      // changedArg must be a boxed Integer; null would throw on unboxing.
      int $changed = (Integer) changedArg;
      switch (kind) {
         case 0:
            return ActorCommentDetailScreenKt.composeDetailContent(this.$content, this.$uiState, composer, $changed);
         case 1:
            return ArticleReplyScreenKt.composeArticleReplyContent(this.$content, this.$uiState, composer, $changed);
         case 2:
            return MediaCommentDetailScreenKt.composeMediaDetailContent(this.$content, this.$uiState, composer, $changed);
         // Any kind outside 0 to 2, for example 3 or -1, falls through to the reply detail screen.
         default:
            return ReplyDetailScreenKt.composeReplyDetailContent(this.$content, this.$uiState, composer, $changed);
      }
   }
}
