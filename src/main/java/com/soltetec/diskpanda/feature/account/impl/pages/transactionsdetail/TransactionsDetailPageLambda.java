/*
 * Captures the argument lists of eight screen composables, from transaction detail and comment
 * replies to search, the user tab and the share dialog, so any of them can be called later with a
 * composer and an integer. Each of the eight constructors fixes one branch from 0 to 7 and spreads
 * its parameters over loosely typed fields, reusing one field for different types. invoke switches
 * on branch, casts each field back to what that branch's constructor stored, and forwards it with
 * the three captured integers, the composer and the call-time integer.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.transactionsdetail;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.paging.compose.LazyPagingItems;

import com.soltetec.diskpanda.feature.account.api.model.Transactions;
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentReviewActionsPort;
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentReviewTranslatePort;
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentUiFeedback;
import com.soltetec.diskpanda.feature.comment.impl.CommentItemsKt;
import com.soltetec.diskpanda.feature.comment.impl.CommentListItem;
import com.soltetec.diskpanda.feature.file.api.bridge.MoveFileUiStateDto;
import com.soltetec.diskpanda.feature.file.impl.pages.movefile.MoveFileScreenKt;
import com.soltetec.diskpanda.feature.main.api.bridge.UserTabResources;
import com.soltetec.diskpanda.feature.main.impl.pages.user.UserTabScreenKt;
import com.soltetec.diskpanda.feature.main.impl.pages.user.UserTabViewModel;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistDetailData;
import com.soltetec.diskpanda.feature.music.impl.pages.artistdetail.MusicArtistDetailScreenKt;
import com.soltetec.diskpanda.feature.search.impl.pages.search.SearchResult;
import com.soltetec.diskpanda.feature.search.impl.pages.search.SearchScreenKt;
import com.soltetec.diskpanda.feature.search.impl.pages.search.SearchScreenNavCallbacks;
import com.soltetec.diskpanda.feature.search.impl.pages.search.SearchTabContentKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharedialog.ShareDialogScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharedialog.ShareDialogViewModel;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Function;

// Restart lambda shared by several screens; the Object fields hold different types per branch.
public final class TransactionsDetailPageLambda implements Function2 {
    /**
     * Set only by the constructors, each to a fixed value from 0 to 7, and never changed, so
     * invoke always takes the case matching the constructor that was used.
     */
    public final int branch;
    /**
     * Holds AnimatedVisibilityScope in branches 3, 5 and 6's neighbours vary: Transactions for 0,
     * CommentListItem for 1, MoveFileUiStateDto for 2, SharedTransitionScope for 4,
     * LazyPagingItems for 6 and ShareDialogViewModel for 7, with AnimatedVisibilityScope for 3 and
     * 5.
     */
    public final Object primary;
    /**
     * Holds String in branches 0 and 1, LazyPagingItems in 2, UserTabViewModel in 3,
     * AnimatedVisibilityScope in 4, SearchResult in 5, List in 6 and Function0 in 7.
     */
    public final Object secondary;
    /**
     * Holds Function1 in every branch except 3, where it carries UserTabResources.
     */
    public final Object tertiary;
    /**
     * The only slot typed Function0 in every constructor, so invoke passes it without a cast in
     * all eight cases.
     */
    public final Function0 slotB;
    /**
     * slotL, slotN and slotE are typed Function but receive Function0, Function1 or
     * Function2 values depending on the constructor; each branch casts them back to the type its
     * own constructor stored.
     */
    public final Function slotL;
    /**
     * Holds Function0 in branches 0, 2, 3, 4 and 7, Modifier in 1, Function1 in 5 and
     * SearchScreenNavCallbacks in 6.
     */
    public final Object slotM;
    /**
     * Always a Function1, so like slotB it is forwarded uncast in every case.
     */
    public final Function1 slotC;
    public final Function slotN;
    /**
     * Holds Function0 in branches 0, 2, 3, 4 and 7, CommentReviewTranslatePort in 1 and Function1
     * in 5 and 6.
     */
    public final Object slotO;
    /**
     * Holds Function0 in branches 0, 2, 3, 4 and 7, CommentReviewActionsPort in 1,
     * SearchScreenNavCallbacks in 5 and Function1 in 6.
     */
    public final Object slotP;
    /**
     * Receives Function1 in every constructor except branch 3, which stores a Function0 here.
     */
    public final Function slotE;
    /**
     * Holds Function1 in branches 0, 1, 2, 5 and 6, Function0 in 3 and 7, and
     * MusicArtistDetailData in 4.
     */
    public final Object slotF;
    /**
     * Despite its name it is not always a Modifier: branch 0 stores TransactionsDetailViewModel,
     * branch 1 CommentUiFeedback and branch 3 Function0; only branches 2 and 4 to 7 store a
     * Modifier.
     */
    public final Object modifier;
    /**
     * The three captured integers are forwarded in this order just before the composer in every
     * case, separate from the integer unboxed from changedArg.
     */
    public final int changed;
    public final int changedDefault;
    public final int changedExtra;

    /**
     * Fixes branch 3, the user-tab content; slotE, slotF and modifier receive Function0 values
     * here, unlike most other constructors.
     */
    public TransactionsDetailPageLambda(AnimatedVisibilityScope primary, UserTabViewModel secondary, UserTabResources tertiary, Function0 slotB, Function0 slotL, Function0 slotM, Function1 slotC, Function0 slotN, Function0 slotO,
            Function0 slotP, Function0 slotE, Function0 slotF, Function0 modifier, int changed, int changedDefault, int changedExtra) {
        this.branch = 3;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.slotB = slotB;
        this.slotL = slotL;
        this.slotM = slotM;
        this.slotC = slotC;
        this.slotN = slotN;
        this.slotO = slotO;
        this.slotP = slotP;
        this.slotE = slotE;
        this.slotF = slotF;
        this.modifier = modifier;
        this.changed = changed;
        this.changedDefault = changedDefault;
        this.changedExtra = changedExtra;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // A mismatched field type is not caught at construction; it shows up only here, as a
        // ClassCastException in the cast of the selected case.
        switch (this.branch) {
            case 0:
                // composerArg must be a Composer and changedArg a non-null Integer in every case,
                // or the cast or unboxing throws before the target composable runs.
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // Argument order does not follow field order: for example tertiary goes in tenth
                // position and the view model stored in modifier goes last among the captured
                // objects.
                return TransactionsDetailScreenKt.transactionDetailScreen((Transactions) this.primary, (String) this.secondary, this.slotB, (Function0) this.slotL, (Function0) this.slotM, (Function0) this.slotN, (Function0) this.slotO, this.slotC, (Function0) this.slotP, (Function1) this.tertiary, (Function1) this.slotE, (Function1) this.slotF, (TransactionsDetailViewModel) this.modifier, this.changed, this.changedDefault, this.changedExtra, composer, changed);
            case 1:
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Integer) changedArg).intValue();
                // This is the only case that reads slotL as Function2, matching the Function2 its
                // constructor stores; slotM goes in as the Modifier and modifier as the feedback
                // port.
                return CommentItemsKt.renderCommentReplyItem((CommentListItem) this.primary, this.slotB, this.slotC, (Function2) this.slotL, (Function1) this.tertiary, (Function1) this.slotE, (Modifier) this.slotM, (Function1) this.slotF, (Function1) this.slotN, (CommentReviewTranslatePort) this.slotO, (CommentReviewActionsPort) this.slotP, (CommentUiFeedback) this.modifier, (String) this.secondary, this.changed, this.changedDefault, this.changedExtra, composer2, changed2);
            case 2:
                Composer composer3 = (Composer) composerArg;
                int changed3 = ((Integer) changedArg).intValue();
                return MoveFileScreenKt.invokeMoveFileScreen((MoveFileUiStateDto) this.primary, (LazyPagingItems) this.secondary, this.slotC, this.slotB, (Function0) this.slotL, (Function1) this.tertiary, (Function1) this.slotE, (Function0) this.slotM, (Function0) this.slotN, (Function0) this.slotO, (Function0) this.slotP, (Function1) this.slotF, (Modifier) this.modifier, this.changed, this.changedDefault, this.changedExtra, composer3, changed3);
            case 3:
                Composer composer4 = (Composer) composerArg;
                int changed4 = ((Integer) changedArg).intValue();
                return UserTabScreenKt.userTabContent((AnimatedVisibilityScope) this.primary, (UserTabViewModel) this.secondary, (UserTabResources) this.tertiary, this.slotB, (Function0) this.slotL, (Function0) this.slotM, this.slotC, (Function0) this.slotN, (Function0) this.slotO, (Function0) this.slotP, (Function0) this.slotE, (Function0) this.slotF, (Function0) this.modifier, this.changed, this.changedDefault, this.changedExtra, composer4, changed4);
            case 4:
                Composer composer5 = (Composer) composerArg;
                int changed5 = ((Integer) changedArg).intValue();
                // The artist data stored in slotF goes in third position, right after the two
                // scopes held in primary and secondary.
                return MusicArtistDetailScreenKt.mainContentScreen((SharedTransitionScope) this.primary, (AnimatedVisibilityScope) this.secondary, (MusicArtistDetailData) this.slotF, this.slotB, (Function0) this.slotL, this.slotC, (Function1) this.tertiary, (Function1) this.slotE, (Function0) this.slotM, (Function0) this.slotN, (Function0) this.slotO, (Function0) this.slotP, (Modifier) this.modifier, this.changed, this.changedDefault, this.changedExtra, composer5, changed5);
            case 5:
                Composer composer6 = (Composer) composerArg;
                int changed6 = ((Integer) changedArg).intValue();
                return SearchScreenKt.searchResultContent((AnimatedVisibilityScope) this.primary, (SearchResult) this.secondary, this.slotC, (Function1) this.tertiary, (Function1) this.slotE, (Function1) this.slotF, this.slotB, (Function0) this.slotL, (Function1) this.slotM, (Function1) this.slotN, (Function1) this.slotO, (SearchScreenNavCallbacks) this.slotP, (Modifier) this.modifier, this.changed, this.changedDefault, this.changedExtra, composer6, changed6);
            case 6:
                Composer composer7 = (Composer) composerArg;
                int changed7 = ((Integer) changedArg).intValue();
                // slotM, not slotP, supplies the navigation callbacks here, in third position,
                // while slotN, slotO and slotP are read as Function1.
                return SearchTabContentKt.searchTabContent((LazyPagingItems) this.primary, (List) this.secondary, (SearchScreenNavCallbacks) this.slotM, this.slotC, (Function1) this.tertiary, (Function1) this.slotE, (Function1) this.slotF, this.slotB, (Function0) this.slotL, (Function1) this.slotN, (Function1) this.slotO, (Function1) this.slotP, (Modifier) this.modifier, this.changed, this.changedDefault, this.changedExtra, composer7, changed7);
            // Reached only by branch 7, since every constructor sets branch to a value from 0 to
            // 7.
            default:
                Composer composer8 = (Composer) composerArg;
                int changed8 = ((Integer) changedArg).intValue();
                // The Function0 stored in secondary is passed ninth, after the six no-argument
                // callbacks, because this constructor reused secondary for a callback.
                return ShareDialogScreenKt.invokeShareDialogScreenModel((ShareDialogViewModel) this.primary, this.slotB, (Function0) this.slotL, (Function0) this.slotM, this.slotC, (Function0) this.slotN, (Function0) this.slotO, (Function0) this.slotP, (Function0) this.secondary, (Function0) this.slotF, (Function1) this.tertiary, (Function1) this.slotE, (Modifier) this.modifier, this.changed, this.changedDefault, this.changedExtra, composer8, changed8);
        }
    }

    /**
     * Fixes branch 5, the search-result content; slotM, slotN and slotO receive Function1 values
     * and slotP the navigation callbacks.
     */
    public TransactionsDetailPageLambda(AnimatedVisibilityScope primary, SearchResult secondary, Function1 slotC, Function1 tertiary, Function1 slotE, Function1 slotF, Function0 slotB, Function0 slotL, Function1 slotM, Function1 slotN, Function1 slotO,
            SearchScreenNavCallbacks slotP, Modifier modifier, int changed, int changedDefault, int changedExtra) {
        this.branch = 5;
        this.primary = primary;
        this.secondary = secondary;
        this.slotC = slotC;
        this.tertiary = tertiary;
        this.slotE = slotE;
        this.slotF = slotF;
        this.slotB = slotB;
        this.slotL = slotL;
        this.slotM = slotM;
        this.slotN = slotN;
        this.slotO = slotO;
        this.slotP = slotP;
        this.modifier = modifier;
        this.changed = changed;
        this.changedDefault = changedDefault;
        this.changedExtra = changedExtra;
    }

    /**
     * Fixes branch 4, the artist-detail content; the artist data parameter lands in slotF rather
     * than in primary.
     */
    public TransactionsDetailPageLambda(SharedTransitionScope primary, AnimatedVisibilityScope secondary, MusicArtistDetailData slotF, Function0 slotB, Function0 slotL, Function1 slotC, Function1 tertiary, Function1 slotE, Function0 slotM, Function0 slotN,
            Function0 slotO, Function0 slotP, Modifier modifier, int changed, int changedDefault, int changedExtra) {
        this.branch = 4;
        this.primary = primary;
        this.secondary = secondary;
        this.slotF = slotF;
        this.slotB = slotB;
        this.slotL = slotL;
        this.slotC = slotC;
        this.tertiary = tertiary;
        this.slotE = slotE;
        this.slotM = slotM;
        this.slotN = slotN;
        this.slotO = slotO;
        this.slotP = slotP;
        this.modifier = modifier;
        this.changed = changed;
        this.changedDefault = changedDefault;
        this.changedExtra = changedExtra;
    }

    /**
     * Fixes branch 6, the search-tab content; the navigation callbacks go into slotM, which invoke
     * casts back from there.
     */
    public TransactionsDetailPageLambda(LazyPagingItems primary, List secondary, SearchScreenNavCallbacks slotM, Function1 slotC, Function1 tertiary, Function1 slotE, Function1 slotF,
            Function0 slotB, Function0 slotL, Function1 slotN, Function1 slotO, Function1 slotP, Modifier modifier, int changed, int changedDefault, int changedExtra) {
        this.branch = 6;
        this.primary = primary;
        this.secondary = secondary;
        this.slotM = slotM;
        this.slotC = slotC;
        this.tertiary = tertiary;
        this.slotE = slotE;
        this.slotF = slotF;
        this.slotB = slotB;
        this.slotL = slotL;
        this.slotN = slotN;
        this.slotO = slotO;
        this.slotP = slotP;
        this.modifier = modifier;
        this.changed = changed;
        this.changedDefault = changedDefault;
        this.changedExtra = changedExtra;
    }

    /**
     * Fixes branch 0, the transaction-detail screen; the view model parameter is stored in the
     * field named modifier.
     */
    public TransactionsDetailPageLambda(Transactions primary, String secondary, Function0 slotB, Function0 slotL, Function0 slotM, Function0 slotN, Function0 slotO, Function1 slotC, Function0 slotP, Function1 tertiary,
            Function1 slotE, Function1 slotF, TransactionsDetailViewModel modifier, int changed, int changedDefault, int changedExtra) {
        this.branch = 0;
        this.primary = primary;
        this.secondary = secondary;
        this.slotB = slotB;
        this.slotL = slotL;
        this.slotM = slotM;
        this.slotN = slotN;
        this.slotO = slotO;
        this.slotC = slotC;
        this.slotP = slotP;
        this.tertiary = tertiary;
        this.slotE = slotE;
        this.slotF = slotF;
        this.modifier = modifier;
        this.changed = changed;
        this.changedDefault = changedDefault;
        this.changedExtra = changedExtra;
    }

    /**
     * Fixes branch 1, the comment reply item; slotL receives a Function2, slotM the Modifier and
     * secondary a String.
     */
    public TransactionsDetailPageLambda(CommentListItem primary, Function0 slotB, Function1 slotC, Function2 slotL, Function1 tertiary, Function1 slotE, Modifier slotM, Function1 slotF, Function1 slotN,
            CommentReviewTranslatePort slotO, CommentReviewActionsPort slotP, CommentUiFeedback modifier, String secondary, int changed, int changedDefault,
            int changedExtra) {
        this.branch = 1;
        this.primary = primary;
        this.slotB = slotB;
        this.slotC = slotC;
        this.slotL = slotL;
        this.tertiary = tertiary;
        this.slotE = slotE;
        this.slotM = slotM;
        this.slotF = slotF;
        this.slotN = slotN;
        this.slotO = slotO;
        this.slotP = slotP;
        this.modifier = modifier;
        this.secondary = secondary;
        this.changed = changed;
        this.changedDefault = changedDefault;
        this.changedExtra = changedExtra;
    }

    /**
     * Fixes branch 2, the move-file screen; the paging items go into secondary and the Modifier
     * into modifier.
     */
    public TransactionsDetailPageLambda(MoveFileUiStateDto primary, LazyPagingItems secondary, Function1 slotC, Function0 slotB, Function0 slotL, Function1 tertiary, Function1 slotE, Function0 slotM,
            Function0 slotN, Function0 slotO, Function0 slotP, Function1 slotF, Modifier modifier, int changed, int changedDefault, int changedExtra) {
        this.branch = 2;
        this.primary = primary;
        this.secondary = secondary;
        this.slotC = slotC;
        this.slotB = slotB;
        this.slotL = slotL;
        this.tertiary = tertiary;
        this.slotE = slotE;
        this.slotM = slotM;
        this.slotN = slotN;
        this.slotO = slotO;
        this.slotP = slotP;
        this.slotF = slotF;
        this.modifier = modifier;
        this.changed = changed;
        this.changedDefault = changedDefault;
        this.changedExtra = changedExtra;
    }

    /**
     * Fixes branch 7, the share dialog, which invoke reaches through its default case; secondary
     * receives a Function0 callback here.
     */
    public TransactionsDetailPageLambda(ShareDialogViewModel primary, Function0 slotB, Function0 slotL, Function0 slotM, Function1 slotC, Function0 slotN, Function0 slotO, Function0 slotP, Function0 secondary,
            Function0 slotF, Function1 tertiary, Function1 slotE, Modifier modifier, int changed, int changedDefault, int changedExtra) {
        this.branch = 7;
        this.primary = primary;
        this.slotB = slotB;
        this.slotL = slotL;
        this.slotM = slotM;
        this.slotC = slotC;
        this.slotN = slotN;
        this.slotO = slotO;
        this.slotP = slotP;
        this.secondary = secondary;
        this.slotF = slotF;
        this.tertiary = tertiary;
        this.slotE = slotE;
        this.modifier = modifier;
        this.changed = changed;
        this.changedDefault = changedDefault;
        this.changedExtra = changedExtra;
    }
}
