/*
 * One-argument callbacks that each forward the stored Navigator and a single cast argument to a
 * static helper, and return the helper's result. The kind picks the helper: 0 through 28 are
 * matched explicitly, and every other value goes to the last FebTransferGatewayNavEntriesKt
 * helper. With one argument, kind alone fixes the argument type the caller must supply. That type
 * is String for most kinds, List for 4, BookGroup for 5 and 6, a nav key class for 8, 14 and 16,
 * CommentReviewModel for 20 to 23, SingleReviewUiState for 24 and FebTransferListItem for 26 to
 * 28. A wrong type throws ClassCastException before any helper runs; null passes every cast.
 */
package com.soltetec.diskpanda.feature.account.impl.navigation;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.account.api.model.SpaceFamilyMember;
import com.soltetec.diskpanda.feature.book.api.model.BookGroup;
import com.soltetec.diskpanda.feature.book.impl.navigation.BooksNavEntryProviderKt;
import com.soltetec.diskpanda.feature.channel.api.navigation.ArticleNoPermissionNavKey;
import com.soltetec.diskpanda.feature.channel.impl.navigation.ChannelChatStackNavBindingsKt;
import com.soltetec.diskpanda.feature.channel.impl.navigation.ChannelMiscStackNavBindingsKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.channel.ChannelEntryProviderKt;
import com.soltetec.diskpanda.feature.comment.api.model.CommentReviewModel;
import com.soltetec.diskpanda.feature.comment.api.navigation.ArticleReplyNavKey;
import com.soltetec.diskpanda.feature.comment.api.navigation.ReplyDetailNavKey;
import com.soltetec.diskpanda.feature.comment.impl.bridge.ReviewStackNavBindingsHostPortImpl$createBindings$1;
import com.soltetec.diskpanda.feature.comment.impl.common.SingleReviewUiState;
import com.soltetec.diskpanda.feature.comment.impl.navigation.CommentStackNavEntryProviderKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.reviewdetail.ReviewDetailEntryProviderKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.reviewlist.ReviewListEntryProviderKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.singlereview.SingleReviewEntryProviderKt;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferListItem;
import com.soltetec.diskpanda.feature.febtransfer.impl.navigation.FebTransferGatewayNavEntriesKt;

import java.util.List;

public final class NavigatorEntryFunction1 implements kotlin.jvm.functions.Function1 {
    public final int kind;
    /**
     * Fixed at construction and passed unchanged to whichever helper kind selects.
     */
    public final Navigator navigator;

    public NavigatorEntryFunction1(Navigator navigator, int i) {
        this.kind = i;
        this.navigator = navigator;
    }

    @Override // pr.k_2
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The only branch that takes an account API model, SpaceFamilyMember.
                return AccountStackNavEntryProviderKt.P(this.navigator, (SpaceFamilyMember) obj);
            case 1:
                // ChannelSubEntryProviderKt, EnterHideFilePswEntryProviderKt and
                // QrCodeEntryProviderKt are used without an import, so they resolve to this same
                // package.
                return ChannelSubEntryProviderKt.a(this.navigator, (String) obj);
            case 2:
                return EnterHideFilePswEntryProviderKt.a(this.navigator, (String) obj);
            case 3:
                return QrCodeEntryProviderKt.b(this.navigator, (String) obj);
            case 4:
                // The cast is to the raw List type, so only the container is checked here and
                // never its element types.
                return BooksNavEntryProviderKt.j(this.navigator, (List) obj);
            case 5:
                // Kinds 5 and 6 both take a BookGroup and differ only in the helper called, so a
                // caller cannot tell them apart by argument type.
                return BooksNavEntryProviderKt.e(this.navigator, (BookGroup) obj);
            case 6:
                return BooksNavEntryProviderKt.k(this.navigator, (BookGroup) obj);
            case 7:
                return ChannelChatStackNavBindingsKt.b(this.navigator, (String) obj);
            case 8:
                return ChannelMiscStackNavBindingsKt.b(this.navigator, (ArticleNoPermissionNavKey) obj);
            case 9:
                return ChannelEntryProviderKt.e(this.navigator, (String) obj);
            case 10:
                return ReviewStackNavBindingsHostPortImpl$createBindings$1.c(this.navigator, (String) obj);
            case 11:
                // Kinds 11 to 18 all go to CommentStackNavEntryProviderKt. Six of them take a
                // String, kind 14 takes a ReplyDetailNavKey and kind 16 an ArticleReplyNavKey.
                return CommentStackNavEntryProviderKt.c(this.navigator, (String) obj);
            case 12:
                return CommentStackNavEntryProviderKt.e(this.navigator, (String) obj);
            case 13:
                return CommentStackNavEntryProviderKt.d(this.navigator, (String) obj);
            case 14:
                return CommentStackNavEntryProviderKt.k(this.navigator, (ReplyDetailNavKey) obj);
            case 15:
                return CommentStackNavEntryProviderKt.l(this.navigator, (String) obj);
            case 16:
                return CommentStackNavEntryProviderKt.g(this.navigator, (ArticleReplyNavKey) obj);
            case 17:
                return CommentStackNavEntryProviderKt.i(this.navigator, (String) obj);
            case 18:
                return CommentStackNavEntryProviderKt.j(this.navigator, (String) obj);
            case 19:
                return ReviewDetailEntryProviderKt.d(this.navigator, (String) obj);
            case 20:
                // Kinds 20 to 23 share the CommentReviewModel argument but reach three different
                // classes, so kind is the only thing that separates them.
                return ReviewDetailEntryProviderKt.b(this.navigator, (CommentReviewModel) obj);
            case 21:
                return ReviewListEntryProviderKt.c(this.navigator, (CommentReviewModel) obj);
            case 22:
                return ReviewListEntryProviderKt.e(this.navigator, (CommentReviewModel) obj);
            case 23:
                return SingleReviewEntryProviderKt.d(this.navigator, (CommentReviewModel) obj);
            case 24:
                return SingleReviewEntryProviderKt.a(this.navigator, (SingleReviewUiState) obj);
            case 25:
                // Kinds 25 to 28 and the default branch all use FebTransferGatewayNavEntriesKt.
                // Kinds 25 and the default take a String, and 26 to 28 take a FebTransferListItem.
                return FebTransferGatewayNavEntriesKt.B(this.navigator, (String) obj);
            case 26:
                return FebTransferGatewayNavEntriesKt.A(this.navigator, (FebTransferListItem) obj);
            case 27:
                return FebTransferGatewayNavEntriesKt.g(this.navigator, (FebTransferListItem) obj);
            case 28:
                return FebTransferGatewayNavEntriesKt.m(this.navigator, (FebTransferListItem) obj);
            // Catches kind 29 and above and negative kinds, so a mistyped kind still needs a
            // String argument here.
            default:
                return FebTransferGatewayNavEntriesKt.y(this.navigator, (String) obj);
        }
    }
}
