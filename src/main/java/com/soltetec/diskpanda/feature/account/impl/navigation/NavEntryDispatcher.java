/*
 * Routes a three-argument call to one of thirty entry functions across the account, book, channel
 * and comment features, chosen by the index fixed at construction. The stored navigator is passed
 * first to every target. Most branches read the arguments as a navigation key, a Compose Composer
 * and an int, and hand all three on unchanged. Three branches instead read two Strings and a
 * Boolean and call article-detail navigation. The caller must therefore pair each index with the
 * argument shapes its branch casts to, since a mismatch fails at the cast.
 */
package com.soltetec.diskpanda.feature.account.impl.navigation;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.account.api.navigation.AcceptFamilyInviteNavKey;
import com.soltetec.diskpanda.feature.account.api.navigation.AccountSecurityNavKey;
import com.soltetec.diskpanda.feature.account.api.navigation.AddFamilyMemberNavKey;
import com.soltetec.diskpanda.feature.account.api.navigation.ChooseTimeZoneNavKey;
import com.soltetec.diskpanda.feature.account.api.navigation.CoinHistoryNavKey;
import com.soltetec.diskpanda.feature.account.api.navigation.DeviceNavKey;
import com.soltetec.diskpanda.feature.account.api.navigation.FamilyMemberDetailNavKey;
import com.soltetec.diskpanda.feature.account.api.navigation.MyBlockListNavKey;
import com.soltetec.diskpanda.feature.account.api.navigation.SendResetEmailCompleteNavKey;
import com.soltetec.diskpanda.feature.account.api.navigation.SortCardNavKey;
import com.soltetec.diskpanda.feature.book.api.navigation.BookDirsNavKey;
import com.soltetec.diskpanda.feature.book.api.navigation.ChooseBooksNavKey;
import com.soltetec.diskpanda.feature.book.api.navigation.EditBooksNavKey;
import com.soltetec.diskpanda.feature.book.api.navigation.ManageBookGroupNavKey;
import com.soltetec.diskpanda.feature.book.api.navigation.ReadChooseBookSourceDialogNavKey;
import com.soltetec.diskpanda.feature.book.api.navigation.ReadChooseTimerDialogNavKey;
import com.soltetec.diskpanda.feature.book.api.navigation.ReadChooseVoiceDialogNavKey;
import com.soltetec.diskpanda.feature.book.api.navigation.ReadColorPickerDialogNavKey;
import com.soltetec.diskpanda.feature.book.api.navigation.ReadFontListDialogNavKey;
import com.soltetec.diskpanda.feature.book.impl.navigation.BooksNavEntryProviderKt;
import com.soltetec.diskpanda.feature.book.impl.pages.read.navigation.BookDirsNavEntryKt;
import com.soltetec.diskpanda.feature.book.impl.pages.read.navigation.ReadSessionOverlayNavEntryKt;
import com.soltetec.diskpanda.feature.channel.api.navigation.ChooseMyArticleNavKey;
import com.soltetec.diskpanda.feature.channel.api.navigation.ChooseSendFilePermissionNavKey;
import com.soltetec.diskpanda.feature.channel.api.navigation.JoinChannelNavKey;
import com.soltetec.diskpanda.feature.channel.api.navigation.MsgHintNavKey;
import com.soltetec.diskpanda.feature.channel.impl.navigation.MsgHintEntryProviderKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.channel.ChannelEntryProviderKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile.ChannelProfileEntryProviderKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.choosemyarticle.ChooseMyArticleEntryProviderKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.choosesendfilepermission.ChooseSendFilePermissionEntryProviderKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.joinchannel.JoinChannelEntryProviderKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.rankingarticle.RankingArticleEntryProviderKt;
import com.soltetec.diskpanda.feature.comment.api.navigation.EditReviewNavKey;
import com.soltetec.diskpanda.feature.comment.api.navigation.FullReplyNavKey;
import com.soltetec.diskpanda.feature.comment.api.navigation.ReviewListNavKey;
import com.soltetec.diskpanda.feature.comment.api.navigation.SendReviewNavKey;
import com.soltetec.diskpanda.feature.comment.impl.pages.editreview.EditReviewEntryProviderKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.fullreply.FullReplyEntryProviderKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.reviewlist.ReviewListEntryProviderKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.sendreview.SendReviewEntryProviderKt;

/**
 * Each instance is bound to one destination through its index and keeps only the two final fields,
 * so repeated invoke calls on it reach the same target with the same navigator.
 */
public final class NavEntryDispatcher implements callbacks.ComposableArticleSlot {
    // Selects which entry provider this instance forwards to.
    public final int index;
    /**
     * Every branch passes this as the first argument to its target, and it is never replaced after
     * construction.
     */
    public final Navigator navigator;

    /**
     * No range check is made on index. A value outside 0 to 28 is accepted here and later selects
     * the default send-review branch.
     */
    public NavEntryDispatcher(Navigator navigator, int index) {
        this.index = index;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object arg1, Object composer, Object arg3) {
        // The switch is on an int fixed at construction, so every call on one instance takes the
        // same branch. There is no fallback to another branch if a cast fails.
        switch (index) {
            case 0: {
                // Each typed branch casts arg1 to the key class its provider expects. Passing
                // another key type throws ClassCastException before any provider code runs.
                AcceptFamilyInviteNavKey key = (AcceptFamilyInviteNavKey) arg1;
                // The Composer cast is checked at run time like the key cast. Passing anything
                // else in the middle slot of a typed branch throws ClassCastException.
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                // Unboxing the Integer means a null third argument throws NullPointerException.
                // The value itself is passed on untouched, so the int the provider sees equals the
                // boxed one; for example, 6 stays 6.
                int flags = (Integer) arg3;
                return AcceptFamilyInviteEntryProviderKt.acceptFamilyInviteContent(navigator, key, c, flags);
            }
            case 1: {
                // The account branches 0 to 9 all follow one pattern: cast the key, cast the
                // composer, unbox the int, and return whatever the provider returns.
                AccountSecurityNavKey key = (AccountSecurityNavKey) arg1;
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                int flags = (Integer) arg3;
                return AccountSecurityEntryProviderKt.accountSecurityScreen(navigator, key, c, flags);
            }
            case 2: {
                AddFamilyMemberNavKey key = (AddFamilyMemberNavKey) arg1;
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                int flags = (Integer) arg3;
                return AddFamilyMemberEntryProviderKt.addFamilyMemberContent(navigator, key, c, flags);
            }
            case 3: {
                ChooseTimeZoneNavKey key = (ChooseTimeZoneNavKey) arg1;
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                int flags = (Integer) arg3;
                return ChooseTimeZoneEntryProviderKt.chooseTimeZoneEntryContent(navigator, key, c, flags);
            }
            case 4: {
                CoinHistoryNavKey key = (CoinHistoryNavKey) arg1;
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                int flags = (Integer) arg3;
                return CoinHistoryEntryProviderKt.coinHistoryEntryContent(navigator, key, c, flags);
            }
            case 5: {
                DeviceNavKey key = (DeviceNavKey) arg1;
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                int flags = (Integer) arg3;
                return DeviceEntryProviderKt.deviceContent(navigator, key, c, flags);
            }
            case 6: {
                FamilyMemberDetailNavKey key = (FamilyMemberDetailNavKey) arg1;
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                int flags = (Integer) arg3;
                return FamilyMemberDetailEntryProviderKt.familyMemberDetailContent(navigator, key, c, flags);
            }
            case 7: {
                MyBlockListNavKey key = (MyBlockListNavKey) arg1;
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                int flags = (Integer) arg3;
                return MyBlockListEntryProviderKt.myBlockListContent(navigator, key, c, flags);
            }
            case 8: {
                SendResetEmailCompleteNavKey key = (SendResetEmailCompleteNavKey) arg1;
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                int flags = (Integer) arg3;
                // The return value is whatever the provider returns, handed back without
                // inspection or wrapping.
                return SendResetEmailCompleteEntryProviderKt.sendResetEmailCompleteScreenEntry(navigator, key, c, flags);
            }
            case 9: {
                SortCardNavKey key = (SortCardNavKey) arg1;
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                int flags = (Integer) arg3;
                return SortCardEntryProviderKt.sortCardContent(navigator, key, c, flags);
            }
            // Indices 10 to 12 all go through the same book provider file, each to a different
            // entry function, so the key type alone separates them.
            case 10: {
                ChooseBooksNavKey key = (ChooseBooksNavKey) arg1;
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                int flags = (Integer) arg3;
                return BooksNavEntryProviderKt.chooseBooksEntry(navigator, key, c, flags);
            }
            case 11: {
                ManageBookGroupNavKey key = (ManageBookGroupNavKey) arg1;
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                int flags = (Integer) arg3;
                return BooksNavEntryProviderKt.manageBookGroupEntry(navigator, key, c, flags);
            }
            case 12: {
                EditBooksNavKey key = (EditBooksNavKey) arg1;
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                int flags = (Integer) arg3;
                return BooksNavEntryProviderKt.editBooksEntry(navigator, key, c, flags);
            }
            // Book directories use a separate provider file, under the read pages package, from
            // the three book-list entries above.
            case 13: {
                BookDirsNavKey key = (BookDirsNavKey) arg1;
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                int flags = (Integer) arg3;
                return BookDirsNavEntryKt.bookDirsEntryContent(navigator, key, c, flags);
            }
            // Indices 14 to 18 share one overlay provider file and differ only in key type and
            // entry function: timer, voice, font list, colour picker and book source.
            case 14: {
                ReadChooseTimerDialogNavKey key = (ReadChooseTimerDialogNavKey) arg1;
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                int flags = (Integer) arg3;
                return ReadSessionOverlayNavEntryKt.timerDialogEntry(navigator, key, c, flags);
            }
            case 15: {
                ReadChooseVoiceDialogNavKey key = (ReadChooseVoiceDialogNavKey) arg1;
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                int flags = (Integer) arg3;
                return ReadSessionOverlayNavEntryKt.voiceDialogEntry(navigator, key, c, flags);
            }
            case 16: {
                ReadFontListDialogNavKey key = (ReadFontListDialogNavKey) arg1;
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                int flags = (Integer) arg3;
                return ReadSessionOverlayNavEntryKt.fontListDialogEntry(navigator, key, c, flags);
            }
            case 17: {
                ReadColorPickerDialogNavKey key = (ReadColorPickerDialogNavKey) arg1;
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                int flags = (Integer) arg3;
                return ReadSessionOverlayNavEntryKt.colorPickerDialogEntry(navigator, key, c, flags);
            }
            case 18: {
                ReadChooseBookSourceDialogNavKey key = (ReadChooseBookSourceDialogNavKey) arg1;
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                int flags = (Integer) arg3;
                return ReadSessionOverlayNavEntryKt.bookSourceDialogEntry(navigator, key, c, flags);
            }
            // Index 19 hands a message-hint key to the channel provider. From here to index 25,
            // the channel branches mix typed keys with article-detail calls.
            case 19: {
                MsgHintNavKey key = (MsgHintNavKey) arg1;
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                int flags = (Integer) arg3;
                return MsgHintEntryProviderKt.invokeMsgHintEntry(navigator, key, c, flags);
            }
            case 20: {
                // Here all three arguments are data, not a key and a composer. For example,
                // invoke("a1", "c9", true) passes articleId a1, commentId c9 and openDrawer true.
                // A null Boolean throws NullPointerException on unboxing, while null Strings are
                // passed through.
                String articleId = (String) arg1;
                String commentId = (String) composer;
                boolean openDrawer = (Boolean) arg3;
                // Branches 20, 21 and 25 share this argument layout but call three different
                // providers, so the chosen index decides which page's navigation runs for the same
                // article.
                return ChannelEntryProviderKt.invokeArticleDetailNavigate(navigator, articleId, commentId, openDrawer);
            }
            case 21: {
                // Uses the same casts as index 20; only the target function, in the channel
                // profile provider, differs.
                String articleId = (String) arg1;
                String commentId = (String) composer;
                boolean openDrawer = (Boolean) arg3;
                return ChannelProfileEntryProviderKt.navigateArticleDetail(navigator, articleId, commentId, openDrawer);
            }
            case 22: {
                // Returns to the key, composer and int layout for the article picker, send-file
                // permission and join-channel entries at 22 to 24.
                ChooseMyArticleNavKey key = (ChooseMyArticleNavKey) arg1;
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                int flags = (Integer) arg3;
                return ChooseMyArticleEntryProviderKt.ChooseMyArticleContent(navigator, key, c, flags);
            }
            case 23: {
                ChooseSendFilePermissionNavKey key = (ChooseSendFilePermissionNavKey) arg1;
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                int flags = (Integer) arg3;
                return ChooseSendFilePermissionEntryProviderKt.chooseSendFilePermissionContent(navigator, key, c, flags);
            }
            case 24: {
                JoinChannelNavKey key = (JoinChannelNavKey) arg1;
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                int flags = (Integer) arg3;
                // Index 24, the join-channel entry, is the last channel branch that takes a typed
                // key.
                return JoinChannelEntryProviderKt.joinChannelContent(navigator, key, c, flags);
            }
            case 25: {
                // The ranking-article branch is the third and last that reads two Strings and a
                // Boolean instead of a key and a composer.
                String articleId = (String) arg1;
                String commentId = (String) composer;
                boolean openDrawer = (Boolean) arg3;
                return RankingArticleEntryProviderKt.navigateToArticleDetail(navigator, articleId, commentId, openDrawer);
            }
            case 26: {
                // Indices 26 to 28 and the default branch cover the comment feature, each with its
                // own provider file.
                EditReviewNavKey key = (EditReviewNavKey) arg1;
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                int flags = (Integer) arg3;
                return EditReviewEntryProviderKt.editReviewContent(navigator, key, c, flags);
            }
            case 27: {
                FullReplyNavKey key = (FullReplyNavKey) arg1;
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                int flags = (Integer) arg3;
                return FullReplyEntryProviderKt.fullReplyEntryContent(navigator, key, c, flags);
            }
            case 28: {
                ReviewListNavKey key = (ReviewListNavKey) arg1;
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                int flags = (Integer) arg3;
                return ReviewListEntryProviderKt.reviewListContent(navigator, key, c, flags);
            }
            // Reached for 29 and for any other unmatched index, negative ones included. A wrong
            // index therefore surfaces as a ClassCastException when arg1 is not a send-review key.
            default: {
                SendReviewNavKey key = (SendReviewNavKey) arg1;
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                // The same unboxing rule applies as in the other typed branches: a null third
                // argument throws NullPointerException.
                int flags = (Integer) arg3;
                return SendReviewEntryProviderKt.sendReviewEntryContent(navigator, key, c, flags);
            }
        }
    }
}
