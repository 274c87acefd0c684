/*
 * Routes one untyped Function3 call to one of thirty fixed targets across the book and channel
 * screens, chosen by the integer fixed at construction. Twenty-three targets take a leading
 * object, a Composer and an Integer of change flags. That leading object is a layout scope, a
 * lazy-item scope, a BookFilterParam or a PublishArticleViewModel. Cases 9 and 10 instead take a
 * Navigator, a ChannelViewModel and a ChannelTabArticleDto, and cases 20, 22, 27, 28 and the
 * default take two Strings and a Boolean. Each call casts its three arguments to the target's
 * parameter types and returns that target's result unchanged, so callers must pass arguments that
 * match the selector they built with.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.usercard;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.book.impl.pages.booklist.BookFilterParam;
import com.soltetec.diskpanda.feature.book.impl.pages.books.BooksScreenKt;
import com.soltetec.diskpanda.feature.book.impl.pages.choosebooks.ComposableSingletons$ChooseBooksScreenKt;
import com.soltetec.diskpanda.feature.book.impl.pages.editbooks.ComposableSingletons$EditBooksScreenKt;
import com.soltetec.diskpanda.feature.book.impl.pages.read.overlay.ComposableSingletons$ReadChooseBookSourceOverlayKt;
import com.soltetec.diskpanda.feature.book.impl.pages.read.overlay.ComposableSingletons$ReadChooseTimerOverlayKt;
import com.soltetec.diskpanda.feature.book.impl.pages.read.overlay.ComposableSingletons$ReadFontListOverlayKt;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelTabArticleDto;
import com.soltetec.diskpanda.feature.channel.impl.bridge.ChannelTabStackNavEntriesRegisterHostPortImpl;
import com.soltetec.diskpanda.feature.channel.impl.navigation.ComposableSingletons$ChannelPublishStackNavBindingsKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.articledetail.ComposableSingletons$ArticleDetailActionChipsRowKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.articledetail.ComposableSingletons$ArticleDetailCommentPromptKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.articledetail.ComposableSingletons$ArticleDetailEmptyCommentsKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.channel.ChannelScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.channel.ChannelViewModel;
import com.soltetec.diskpanda.feature.channel.impl.pages.channel.ComposableSingletons$ChannelScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile.ChannelProfileScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile.ComposableSingletons$ChannelArticlePinExpireDialogKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile.ComposableSingletons$ChannelProfileScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.chat.ComposableSingletons$ChatScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.publisharticle.PublishArticleViewModel;
import com.soltetec.diskpanda.feature.channel.impl.pages.rankingarticle.ComposableSingletons$RankingArticleScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.rankingarticle.RankingArticleScreenKt;

import kotlin.jvm.functions.Function3;

/**
 * Three-argument lambda shared by several screens; {@code selector} picks the target.
 */
public final class UserCardComposableDispatcher implements Function3 {
   /**
    * Fixed per instance, so one object always forwards to the same target; values 0 to 28 pick
    * their own case and any other value, negative included, falls to the default branch.
    */
   public final int selector;

   /**
    * Stores the selector without a range check, so an out-of-range value is not rejected here but
    * routes to the default target on every invoke.
    */
   public UserCardComposableDispatcher(int selector) {
      this.selector = selector;
   }

   /**
    * Arguments arrive untyped, so each branch casts them to its target's types; a mismatch throws
    * ClassCastException at the cast, while a null passes the cast and reaches the target as is.
    */
   @Override
   public final Object invoke(Object first, Object second, Object third) {
      // For example, selector 13 called with (scope, composer, 0) reaches secondChipContent(scope,
      // composer, 0), while selector 30 or -1 reaches RankingArticleScreenKt.contains and needs
      // first and second to be Strings.
      switch (this.selector) {
         case 0:
            return ComposableSingletons$UserCardScreenKt.userCardSlotContent((BoxScope)first, (Composer)second, (Integer)third);
         case 1:
            // Cases 1 to 3 all hand a BookFilterParam to BooksScreenKt and differ only in which
            // mainContent member they call: case 1 maps to the suffix 1, case 2 to suffix 3 and
            // case 3 to suffix 2, so renumbering them changes what each selector renders.
            return BooksScreenKt.mainContent$lambda$6$lambda$1((BookFilterParam)first, (Composer)second, (Integer)third);
         case 2:
            return BooksScreenKt.mainContent$lambda$6$lambda$3((BookFilterParam)first, (Composer)second, (Integer)third);
         case 3:
            return BooksScreenKt.mainContent$lambda$6$lambda$2((BookFilterParam)first, (Composer)second, (Integer)third);
         case 4:
            return ComposableSingletons$ChooseBooksScreenKt.chooseBooksRowContent((RowScope)first, (Composer)second, (Integer)third);
         case 5:
            return ComposableSingletons$EditBooksScreenKt.editBooksRowContent((RowScope)first, (Composer)second, (Integer)third);
         case 6:
            return ComposableSingletons$ReadChooseBookSourceOverlayKt.chooseBookSourceRowContent((RowScope)first, (Composer)second, (Integer)third);
         case 7:
            return ComposableSingletons$ReadChooseTimerOverlayKt.chooseTimerRowContent((RowScope)first, (Composer)second, (Integer)third);
         case 8:
            return ComposableSingletons$ReadFontListOverlayKt.fontListRowContent((RowScope)first, (Composer)second, (Integer)third);
         case 9:
            // Cases 9 and 10 are not composable slots: they pass navigation and article data to
            // ChannelTabStackNavEntriesRegisterHostPortImpl and return whatever that member
            // returns.
            return ChannelTabStackNavEntriesRegisterHostPortImpl.registerArticleStackEntries$lambda$5((Navigator)first, (ChannelViewModel)second, (ChannelTabArticleDto)third);
         case 10:
            return ChannelTabStackNavEntriesRegisterHostPortImpl.registerArticleStackEntries$lambda$2((Navigator)first, (ChannelViewModel)second, (ChannelTabArticleDto)third);
         case 11:
            // Unlike its neighbours, case 11 receives a PublishArticleViewModel as its first
            // argument rather than a layout scope.
            return ComposableSingletons$ChannelPublishStackNavBindingsKt.publishArticleEntryContent((PublishArticleViewModel)first, (Composer)second, (Integer)third);
         case 12:
            // Cases 12 to 16 map in order onto the first through fifth chip contents of the
            // article-detail action row.
            return ComposableSingletons$ArticleDetailActionChipsRowKt.firstChipContent((BoxScope)first, (Composer)second, (Integer)third);
         case 13:
            return ComposableSingletons$ArticleDetailActionChipsRowKt.secondChipContent((BoxScope)first, (Composer)second, (Integer)third);
         case 14:
            return ComposableSingletons$ArticleDetailActionChipsRowKt.thirdChipContent((BoxScope)first, (Composer)second, (Integer)third);
         case 15:
            return ComposableSingletons$ArticleDetailActionChipsRowKt.fourthChipContent((BoxScope)first, (Composer)second, (Integer)third);
         case 16:
            return ComposableSingletons$ArticleDetailActionChipsRowKt.fifthChipContent((BoxScope)first, (Composer)second, (Integer)third);
         case 17:
            return ComposableSingletons$ArticleDetailCommentPromptKt.commentPromptContent((BoxScope)first, (Composer)second, (Integer)third);
         case 18:
            return ComposableSingletons$ArticleDetailEmptyCommentsKt.emptyCommentsPrimaryContent((BoxScope)first, (Composer)second, (Integer)third);
         case 19:
            return ComposableSingletons$ArticleDetailEmptyCommentsKt.emptyCommentsSecondaryContent((BoxScope)first, (Composer)second, (Integer)third);
         case 20:
            // Case 20 takes (String, String, Boolean) rather than Composer arguments, as do cases
            // 22, 27, 28 and the default.
            return ChannelScreenKt.modelPlus$lambda$9$lambda$8((String)first, (String)second, (Boolean)third);
         case 21:
            return ComposableSingletons$ChannelScreenKt.channelColumnContent((ColumnScope)first, (Composer)second, (Integer)third);
         case 22:
            return ChannelProfileScreenKt.toTypedArray2$lambda$0((String)first, (String)second, (Boolean)third);
         case 23:
            return ComposableSingletons$ChannelArticlePinExpireDialogKt.pinExpirePrimaryContent((RowScope)first, (Composer)second, (Integer)third);
         case 24:
            return ComposableSingletons$ChannelArticlePinExpireDialogKt.pinExpireSecondaryContent((RowScope)first, (Composer)second, (Integer)third);
         case 25:
            return ComposableSingletons$ChannelProfileScreenKt.channelProfileItemContent((LazyItemScope)first, (Composer)second, (Integer)third);
         case 26:
            return ComposableSingletons$ChatScreenKt.chatItemContent((LazyItemScope)first, (Composer)second, (Integer)third);
         case 27:
            return ComposableSingletons$RankingArticleScreenKt.noOpRefresh$lambda$0((String)first, (String)second, (Boolean)third);
         case 28:
            return RankingArticleScreenKt.filter((String)first, (String)second, (Boolean)third);
         default:
            return RankingArticleScreenKt.contains((String)first, (String)second, (Boolean)third);
      }
   }
}
