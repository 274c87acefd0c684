/*
 * Acts as a single `Function3` class that serves fourteen different composable screen bodies.
 * Which one an instance serves depends on which constructor built it. Each constructor stores nine
 * captured values in the nine `Object` slots and fixes `kind`. `invoke` then casts the slots back
 * to the types that kind's screen function expects and calls it with the per-call `p0`, the
 * `Composer` in `p1` and the int flags in `p2`. `p0` is a nav key, a layout scope, a
 * `Result.Success` or an article DTO, depending on the kind. Constructor parameter types and the
 * casts in the matching case must be changed together.
 */
package com.soltetec.diskpanda.feature.account.impl.navigation;

import android.content.Context;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.material3.g9_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.fragment.app.FragmentActivity;

import com.soltetec.diskpanda.core.common.Result;
import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.account.api.navigation.SpacePaymentNavKey;
import com.soltetec.diskpanda.feature.account.api.navigation.TransactionsDetailNavKey;
import com.soltetec.diskpanda.feature.account.impl.pages.hidefile.HideFileScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.hidefile.HideFileViewModel;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelTabArticleDto;
import com.soltetec.diskpanda.feature.channel.api.navigation.ChannelStandaloneNavKey;
import com.soltetec.diskpanda.feature.channel.impl.pages.channel.ChannelEntryProviderKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.channel.ChannelScreenKt;
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentReviewActionsPort;
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentReviewTranslatePort;
import com.soltetec.diskpanda.feature.comment.impl.pages.mediacomment.MediaCommentScreenKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.mediacomment.MediaCommentViewModel;
import com.soltetec.diskpanda.feature.comment.impl.pages.reviewdialog.ReviewDialogScreenKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.reviewdialog.ReviewDialogViewModel;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CloudTaskDownloadingColorSet;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CloudTaskDownloadingIconSet;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferLinksIconSet;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.cloudtaskdownloading.CloudTaskDownloadingScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.cloudtaskdownloading.CloudTaskDownloadingUiState;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransferlinks.FebTransferLinksScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransferlinks.FebTransferLinksViewModel;
import com.soltetec.diskpanda.feature.file.impl.pages.starred.StarredScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.starred.StarredViewModel;
import com.soltetec.diskpanda.feature.music.impl.pages.favorite.MusicFavoriteScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.favorite.MusicFavoriteViewModel;
import com.soltetec.diskpanda.feature.playback.api.bridge.VideoPlayPlatformPort;
import com.soltetec.diskpanda.feature.playlist.api.bridge.MovieListDetailIconSet;
import com.soltetec.diskpanda.feature.playlist.api.navigation.MovieListDetailNavKey;
import com.soltetec.diskpanda.feature.playlist.impl.navigation.MovieListDetailEntryProviderKt;
import com.soltetec.diskpanda.feature.share.api.navigation.ShareFileListPreviewNavKey;
import com.soltetec.diskpanda.feature.share.impl.pages.sharefilepreview.ShareFileListPreviewScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharefilepreview.ShareFileListPreviewViewModel;
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterfavorite.TheaterFavoriteScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterfavorite.TheaterFavoriteViewModel;

import java.util.List;

/** Shared holder for composable screen lambdas; the meaning of each captured slot depends on {@code kind}. */
public final class ScreenContentDispatcher implements kotlin.jvm.functions.Function3 {
    /**
     * Set by the constructors and never passed in: each of the fourteen constructors writes a
     * different value from 0 to 13. An instance therefore keeps one branch of `invoke` for its
     * whole life.
     */
    public final int kind;
    /**
     * The slots are typed `Object` so one class can hold whatever a kind needs, for example a
     * `Navigator` for kind 0 but a `ReviewDialogViewModel` for kind 6. The names are labels only:
     * kind 1 passes `seventh` as its first argument.
     */
    public final Object first;
    public final Object second;
    public final Object fourth;
    public final Object third;
    public final Object fifth;
    public final Object seventh;
    public final Object eighth;
    public final Object sixth;
    public final Object ninth;

    /**
     * Builds kind 9. The `MutableState` stored in `ninth` satisfies the `State` cast in `invoke`
     * because `MutableState` is a subtype of `State`.
     */
    public ScreenContentDispatcher(AnimatedVisibilityScope first, androidx.paging.compose.LazyPagingItems second, StarredViewModel fourth, kotlin.jvm.functions.Function1 third, kotlin.jvm.functions.Function1 fifth, kotlin.jvm.functions.Function2 seventh, List eighth, kotlin.jvm.functions.Function1 sixth, MutableState ninth) {
        this.kind = 9;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.fifth = fifth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.sixth = sixth;
        this.ninth = ninth;
    }

    /**
     * In every branch, `p1` is cast to `Composer` and `p2` is unboxed from `Integer`, so a null
     * `p2` throws before the screen function runs. For all kinds except 6, the nine slots are
     * passed in the same order as the parameters of that kind's constructor, followed by `p0`,
     * `p1`, `p2`.
     */
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // Because the fields are `Object`, a slot whose type doesn't match what its case casts to
        // fails with `ClassCastException` only here, at call time, not when the instance is built.
        switch (this.kind) {
            case 0:
                // Kind 0, from the constructor taking a `Navigator` and eight callbacks; `p0` is
                // the `SpacePaymentNavKey` for the entry being shown.
                return SpacePaymentEntryProviderKt.spacePaymentContent((Navigator) this.first, (kotlin.jvm.functions.Function0) this.second, (kotlin.jvm.functions.Function0) this.fourth, (kotlin.jvm.functions.Function0) this.seventh, (kotlin.jvm.functions.Function1) this.third, (kotlin.jvm.functions.Function0) this.eighth, (kotlin.jvm.functions.Function1) this.fifth, (kotlin.jvm.functions.Function0) this.ninth, (kotlin.jvm.functions.Function1) this.sixth, (SpacePaymentNavKey) p0, (Composer) p1, ((Integer) p2).intValue());
            case 1:
                // Kind 1: the `String` held in `seventh` leads the argument list, then the
                // `Navigator`, and `p0` is a `TransactionsDetailNavKey`.
                return TransactionsDetailEntryProviderKt.transactionsDetailContent((String) this.seventh, (Navigator) this.first, (kotlin.jvm.functions.Function0) this.second, (kotlin.jvm.functions.Function1) this.third, (kotlin.jvm.functions.Function0) this.fourth, (kotlin.jvm.functions.Function1) this.fifth, (kotlin.jvm.functions.Function1) this.sixth, (kotlin.jvm.functions.Function2) this.eighth, (kotlin.jvm.functions.Function1) this.ninth, (TransactionsDetailNavKey) p0, (Composer) p1, ((Integer) p2).intValue());
            case 2:
                // Kind 2: `p0` is a `BoxScope` rather than a nav key, and the three `MutableState`
                // values in `seventh`, `eighth` and `ninth` go in that order ahead of the view
                // model held in `sixth`.
                return HideFileScreenKt.buildHideFileScaffold((kotlin.jvm.functions.Function0) this.second, (g9_2) this.first, (androidx.paging.compose.LazyPagingItems) this.fourth, (kotlin.jvm.functions.Function1) this.third, (kotlin.jvm.functions.Function1) this.fifth, (MutableState) this.seventh, (MutableState) this.eighth, (MutableState) this.ninth, (HideFileViewModel) this.sixth, (androidx.compose.foundation.layout.BoxScope) p0, (Composer) p1, ((Integer) p2).intValue());
            case 3:
                // Kind 3: the `Function3`/`Function4`/`Function3` values in `seventh`, `eighth`
                // and `ninth` are cast to those exact arities, so a constructor change to another
                // arity fails here.
                return ChannelEntryProviderKt.invokeStandaloneContent((Navigator) this.first, (kotlin.jvm.functions.Function0) this.second, (kotlin.jvm.functions.Function0) this.fourth, (kotlin.jvm.functions.Function3) this.seventh, (kotlin.jvm.functions.Function4) this.eighth, (kotlin.jvm.functions.Function3) this.ninth, (kotlin.jvm.functions.Function1) this.third, (kotlin.jvm.functions.Function1) this.fifth, (kotlin.jvm.functions.Function1) this.sixth, (ChannelStandaloneNavKey) p0, (Composer) p1, ((Integer) p2).intValue());
            case 4:
                // Kind 4: `p0` is a `ChannelTabArticleDto`, not a nav key or scope, and the two
                // `Function2` values sit in `first` and `second`.
                return ChannelScreenKt.channelArticleItem((kotlin.jvm.functions.Function1) this.third, (kotlin.jvm.functions.Function1) this.fifth, (kotlin.jvm.functions.Function2) this.first, (kotlin.jvm.functions.Function2) this.second, (androidx.paging.compose.LazyPagingItems) this.fourth, (kotlin.jvm.functions.Function1) this.sixth, (kotlin.jvm.functions.Function1) this.seventh, (kotlin.jvm.functions.Function1) this.eighth, (kotlin.jvm.functions.Function1) this.ninth, (ChannelTabArticleDto) p0, (Composer) p1, ((Integer) p2).intValue());
            case 5:
                // Kind 5: the `Result.Success` in `p0` comes after all nine captured values,
                // unlike kind 6.
                return MediaCommentScreenKt.renderCommentSuccess((androidx.paging.compose.LazyPagingItems) this.first, (kotlin.jvm.functions.Function0) this.second, (MediaCommentViewModel) this.fourth, (kotlin.jvm.functions.Function1) this.third, (kotlin.jvm.functions.Function1) this.fifth, (CommentReviewTranslatePort) this.seventh, (CommentReviewActionsPort) this.eighth, (String) this.ninth, (kotlin.jvm.functions.Function3) this.sixth, (Result.Success) p0, (Composer) p1, ((Integer) p2).intValue());
            case 6:
                // Kind 6 departs from constructor order. The constructor takes `first`, `fourth`,
                // `second`, but the call passes `p0` first and then `fourth`, `second`, `first`.
                // Reordering either side must keep the view model, paging items and `Function0`
                // lined up.
                return ReviewDialogScreenKt.invokeScreenSuccess((Result.Success) p0, (androidx.paging.compose.LazyPagingItems) this.fourth, (kotlin.jvm.functions.Function0) this.second, (ReviewDialogViewModel) this.first, (kotlin.jvm.functions.Function1) this.third, (kotlin.jvm.functions.Function1) this.fifth, (CommentReviewTranslatePort) this.seventh, (CommentReviewActionsPort) this.eighth, (String) this.ninth, (kotlin.jvm.functions.Function4) this.sixth, (Composer) p1, ((Integer) p2).intValue());
            case 7:
                // Kind 7: the icon set in `first`, the colour set in `seventh` and the UI state in
                // `eighth` lead, while the `Modifier` is taken from `sixth`; `p0` is a `BoxScope`.
                return CloudTaskDownloadingScreenKt.loadingDialogContent((CloudTaskDownloadingIconSet) this.first, (CloudTaskDownloadingColorSet) this.seventh, (CloudTaskDownloadingUiState) this.eighth, (androidx.paging.compose.LazyPagingItems) this.ninth, (kotlin.jvm.functions.Function0) this.second, (kotlin.jvm.functions.Function1) this.third, (kotlin.jvm.functions.Function0) this.fourth, (kotlin.jvm.functions.Function1) this.fifth, (androidx.compose.ui.Modifier) this.sixth, (androidx.compose.foundation.layout.BoxScope) p0, (Composer) p1, ((Integer) p2).intValue());
            // Kind 8 casts match the constructor's parameter list exactly, with `seventh` holding
            // the paging items and `eighth` the `Modifier`.
            case 8:
                // Three `MutableState` slots, `ninth`, `fifth` and `sixth`, are passed in that order, not
                // field order.
                return FebTransferLinksScreenKt.loadingDialogContent((FebTransferLinksViewModel) this.first, (FebTransferLinksIconSet) this.fourth, (androidx.paging.compose.LazyPagingItems) this.seventh, (kotlin.jvm.functions.Function1) this.third, (kotlin.jvm.functions.Function0) this.second, (androidx.compose.ui.Modifier) this.eighth, (MutableState) this.ninth, (MutableState) this.fifth, (MutableState) this.sixth, (androidx.compose.foundation.layout.BoxScope) p0, (Composer) p1, ((Integer) p2).intValue());
            // Kind 9 comes from the first constructor in the class and passes slots in its
            // parameter order.
            case 9:
                // `ninth` is cast to `State`, and `p0` is a ColumnScope rather than a BoxScope.
                return StarredScreenKt.tabScaffoldContent((AnimatedVisibilityScope) this.first, (androidx.paging.compose.LazyPagingItems) this.second, (StarredViewModel) this.fourth, (kotlin.jvm.functions.Function1) this.third, (kotlin.jvm.functions.Function1) this.fifth, (kotlin.jvm.functions.Function2) this.seventh, (List) this.eighth, (kotlin.jvm.functions.Function1) this.sixth, (State) this.ninth, (androidx.compose.foundation.layout.ColumnScope) p0, (Composer) p1, ((Integer) p2).intValue());
            case 10:
                // Kind 10: `eighth` is read as `State` and `ninth` as `MutableState`, matching the
                // constructor's declared types; `p0` is a `BoxScope`.
                return MusicFavoriteScreenKt.renderConfirmDialog((kotlin.jvm.functions.Function0) this.second, (kotlin.jvm.functions.Function2) this.first, (kotlin.jvm.functions.Function1) this.third, (kotlin.jvm.functions.Function1) this.fifth, (kotlin.jvm.functions.Function1) this.sixth, (kotlin.jvm.functions.Function0) this.fourth, (MusicFavoriteViewModel) this.seventh, (State) this.eighth, (MutableState) this.ninth, (androidx.compose.foundation.layout.BoxScope) p0, (Composer) p1, ((Integer) p2).intValue());
            case 11:
                // Kind 11: `third` comes first, and the `Function5` in `eighth` and `Function2` in
                // `ninth` follow the three `Function1`/`Function2` slots; `p0` is a
                // `MovieListDetailNavKey`.
                return MovieListDetailEntryProviderKt.movieListDetailContent((kotlin.jvm.functions.Function1) this.third, (kotlin.jvm.functions.Function0) this.second, (MovieListDetailIconSet) this.fourth, (Navigator) this.first, (kotlin.jvm.functions.Function2) this.seventh, (kotlin.jvm.functions.Function1) this.fifth, (kotlin.jvm.functions.Function1) this.sixth, (kotlin.jvm.functions.Function5) this.eighth, (kotlin.jvm.functions.Function2) this.ninth, (MovieListDetailNavKey) p0, (Composer) p1, ((Integer) p2).intValue());
            case 12:
                // Kind 12 carries its own nav key, activity and `Context` in slots, so `p0` here
                // is only the `BoxScope` of the dialog body.
                return ShareFileListPreviewScreenKt.dialogContent((androidx.compose.ui.Modifier) this.first, (ShareFileListPreviewViewModel) this.seventh, (ShareFileListPreviewNavKey) this.eighth, (FragmentActivity) this.ninth, (VideoPlayPlatformPort) this.third, (Context) this.fifth, (kotlin.jvm.functions.Function3) this.sixth, (kotlin.jvm.functions.Function0) this.second, (kotlin.jvm.functions.Function0) this.fourth, (androidx.compose.foundation.layout.BoxScope) p0, (Composer) p1, ((Integer) p2).intValue());
            // Only kind 13 reaches here, since the constructors produce just 0 to 13 and every
            // other value has its own case.
            default:
                // `sixth` is cast to `State` here.
                return TheaterFavoriteScreenKt.scaffoldContent((kotlin.jvm.functions.Function0) this.second, (TheaterFavoriteViewModel) this.first, (kotlin.jvm.functions.Function3) this.fourth, (androidx.paging.compose.LazyPagingItems) this.seventh, (kotlin.jvm.functions.Function2) this.eighth, (kotlin.jvm.functions.Function3) this.ninth, (kotlin.jvm.functions.Function3) this.third, (kotlin.jvm.functions.Function3) this.fifth, (State) this.sixth, (androidx.compose.foundation.layout.BoxScope) p0, (Composer) p1, ((Integer) p2).intValue());
        }
    }

    /**
     * Builds kind 2; `first` holds a `g9_2` value, passed on unchanged after the `Function0` in
     * `second`.
     */
    public ScreenContentDispatcher(kotlin.jvm.functions.Function0 second, g9_2 first, androidx.paging.compose.LazyPagingItems fourth, kotlin.jvm.functions.Function1 third, kotlin.jvm.functions.Function1 fifth, MutableState seventh, MutableState eighth, MutableState ninth, HideFileViewModel sixth) {
        this.kind = 2;
        this.second = second;
        this.first = first;
        this.fourth = fourth;
        this.third = third;
        this.fifth = fifth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
        this.sixth = sixth;
    }

    /**
     * Builds kind 1; the leading `String` is stored in `seventh`.
     */
    public ScreenContentDispatcher(String seventh, Navigator first, kotlin.jvm.functions.Function0 second, kotlin.jvm.functions.Function1 third, kotlin.jvm.functions.Function0 fourth, kotlin.jvm.functions.Function1 fifth, kotlin.jvm.functions.Function1 sixth, kotlin.jvm.functions.Function2 eighth, kotlin.jvm.functions.Function1 ninth) {
        this.kind = 1;
        this.seventh = seventh;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.eighth = eighth;
        this.ninth = ninth;
    }

    /**
     * Builds kind 7; note that `ninth` holds the paging items and `sixth` the `Modifier`.
     */
    public ScreenContentDispatcher(CloudTaskDownloadingIconSet first, CloudTaskDownloadingColorSet seventh, CloudTaskDownloadingUiState eighth, androidx.paging.compose.LazyPagingItems ninth, kotlin.jvm.functions.Function0 second, kotlin.jvm.functions.Function1 third, kotlin.jvm.functions.Function0 fourth, kotlin.jvm.functions.Function1 fifth, androidx.compose.ui.Modifier sixth) {
        this.kind = 7;
        this.first = first;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Builds kind 8; its three `MutableState` parameters land in `ninth`, `fifth` and `sixth`.
     */
    public ScreenContentDispatcher(FebTransferLinksViewModel first, FebTransferLinksIconSet fourth, androidx.paging.compose.LazyPagingItems seventh, kotlin.jvm.functions.Function1 third, kotlin.jvm.functions.Function0 second, androidx.compose.ui.Modifier eighth, MutableState ninth, MutableState fifth, MutableState sixth) {
        this.kind = 8;
        this.first = first;
        this.fourth = fourth;
        this.seventh = seventh;
        this.third = third;
        this.second = second;
        this.eighth = eighth;
        this.ninth = ninth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Builds kind 0; apart from the `Navigator` in `first`, every slot is a `Function0` or
     * `Function1`.
     */
    public ScreenContentDispatcher(Navigator first, kotlin.jvm.functions.Function0 second, kotlin.jvm.functions.Function0 fourth, kotlin.jvm.functions.Function0 seventh, kotlin.jvm.functions.Function1 third, kotlin.jvm.functions.Function0 eighth, kotlin.jvm.functions.Function1 fifth, kotlin.jvm.functions.Function0 ninth, kotlin.jvm.functions.Function1 sixth) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.seventh = seventh;
        this.third = third;
        this.eighth = eighth;
        this.fifth = fifth;
        this.ninth = ninth;
        this.sixth = sixth;
    }

    /**
     * Builds kind 3; it is told apart from the kind 0 constructor, which also starts with
     * `Navigator, Function0, Function0`, by the `Function3` and `Function4` that follow. Any new
     * constructor needs a parameter type sequence no existing one has.
     */
    public ScreenContentDispatcher(Navigator first, kotlin.jvm.functions.Function0 second, kotlin.jvm.functions.Function0 fourth, kotlin.jvm.functions.Function3 seventh, kotlin.jvm.functions.Function4 eighth, kotlin.jvm.functions.Function3 ninth, kotlin.jvm.functions.Function1 third, kotlin.jvm.functions.Function1 fifth, kotlin.jvm.functions.Function1 sixth) {
        this.kind = 3;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
        this.third = third;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Builds kind 6; the view model is stored in `first` and the paging items in `fourth`.
     */
    public ScreenContentDispatcher(ReviewDialogViewModel first, androidx.paging.compose.LazyPagingItems fourth, kotlin.jvm.functions.Function0 second, kotlin.jvm.functions.Function1 third, kotlin.jvm.functions.Function1 fifth, CommentReviewTranslatePort seventh, CommentReviewActionsPort eighth, String ninth, kotlin.jvm.functions.Function4 sixth) {
        this.kind = 6;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
        this.sixth = sixth;
    }

    /**
     * Builds kind 5; mirrors the kind 6 layout but stores paging items in `first`, the view model
     * in `fourth`, and a `Function3` rather than a `Function4` in `sixth`.
     */
    public ScreenContentDispatcher(androidx.paging.compose.LazyPagingItems first, kotlin.jvm.functions.Function0 second, MediaCommentViewModel fourth, kotlin.jvm.functions.Function1 third, kotlin.jvm.functions.Function1 fifth, CommentReviewTranslatePort seventh, CommentReviewActionsPort eighth, String ninth, kotlin.jvm.functions.Function3 sixth) {
        this.kind = 5;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.fifth = fifth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
        this.sixth = sixth;
    }

    /**
     * Builds kind 11; the `Navigator` is the fourth parameter and goes to `first`.
     */
    public ScreenContentDispatcher(kotlin.jvm.functions.Function1 third, kotlin.jvm.functions.Function0 second, MovieListDetailIconSet fourth, Navigator first, kotlin.jvm.functions.Function2 seventh, kotlin.jvm.functions.Function1 fifth, kotlin.jvm.functions.Function1 sixth, kotlin.jvm.functions.Function5 eighth, kotlin.jvm.functions.Function2 ninth) {
        this.kind = 11;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
        this.first = first;
        this.seventh = seventh;
        this.fifth = fifth;
        this.sixth = sixth;
        this.eighth = eighth;
        this.ninth = ninth;
    }

    /**
     * Builds kind 12; the activity, `Context`, nav key and video platform port are all captured
     * here instead of arriving through `p0`.
     */
    public ScreenContentDispatcher(androidx.compose.ui.Modifier first, ShareFileListPreviewViewModel seventh, ShareFileListPreviewNavKey eighth, FragmentActivity ninth, VideoPlayPlatformPort third, Context fifth, kotlin.jvm.functions.Function3 sixth, kotlin.jvm.functions.Function0 second, kotlin.jvm.functions.Function0 fourth) {
        this.kind = 12;
        this.first = first;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
        this.third = third;
        this.fifth = fifth;
        this.sixth = sixth;
        this.second = second;
        this.fourth = fourth;
    }

    /**
     * Builds kind 13, the default branch; the `MutableState` in `sixth` is read back as `State`,
     * which its subtype satisfies.
     */
    public ScreenContentDispatcher(kotlin.jvm.functions.Function0 second, TheaterFavoriteViewModel first, kotlin.jvm.functions.Function3 fourth, androidx.paging.compose.LazyPagingItems seventh, kotlin.jvm.functions.Function2 eighth, kotlin.jvm.functions.Function3 ninth, kotlin.jvm.functions.Function3 third, kotlin.jvm.functions.Function3 fifth, MutableState sixth) {
        this.kind = 13;
        this.second = second;
        this.first = first;
        this.fourth = fourth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
        this.third = third;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Builds kind 10; the `State` and `MutableState` are kept as separate slots, `eighth` and
     * `ninth`.
     */
    public ScreenContentDispatcher(kotlin.jvm.functions.Function0 second, kotlin.jvm.functions.Function2 first, kotlin.jvm.functions.Function1 third, kotlin.jvm.functions.Function1 fifth, kotlin.jvm.functions.Function1 sixth, kotlin.jvm.functions.Function0 fourth, MusicFavoriteViewModel seventh, State eighth, MutableState ninth) {
        this.kind = 10;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fifth = fifth;
        this.sixth = sixth;
        this.fourth = fourth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
    }

    /**
     * Builds kind 4; the slots run third, fifth, first, second, fourth, then sixth through ninth.
     */
    public ScreenContentDispatcher(kotlin.jvm.functions.Function1 third, kotlin.jvm.functions.Function1 fifth, kotlin.jvm.functions.Function2 first, kotlin.jvm.functions.Function2 second, androidx.paging.compose.LazyPagingItems fourth, kotlin.jvm.functions.Function1 sixth, kotlin.jvm.functions.Function1 seventh, kotlin.jvm.functions.Function1 eighth, kotlin.jvm.functions.Function1 ninth) {
        this.kind = 4;
        this.third = third;
        this.fifth = fifth;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
    }
}
