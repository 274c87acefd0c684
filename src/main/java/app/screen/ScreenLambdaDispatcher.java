/*
 * Routes a single two-argument function type to thirty different call targets. Each instance holds
 * four untyped slots and a screenId, and invoke switches on screenId to cast the slots and both
 * arguments to the types one target expects, then returns that target's result. Most branches
 * forward a Composer and an Integer as their last two arguments; a few forward other pairs. The
 * constructors differ mainly in parameter order and declared types, and one of them fixes screenId
 * at 22. Branch 1 alone builds a layout node inline instead of delegating.
 */
package app.screen;

import android.content.Context;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.foundation.lazy.j0_2;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.g1_2;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.w1_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.y_2;
import androidx.compose.ui.layout.i0_2;
import androidx.compose.ui.node.h_2;
import androidx.compose.ui.node.i_2;
import androidx.lifecycle.LifecycleOwner;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;

import layout.MeasurePolicies;

import com.soltetec.diskpanda.feature.account.api.bridge.TrafficFlowUiState;
import com.soltetec.diskpanda.feature.account.api.model.Transactions;
import com.soltetec.diskpanda.feature.account.impl.pages.hidefilepswsetting.HideFilePswSettingScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.hidefilepswsetting.HideFilePswSettingUiState;
import com.soltetec.diskpanda.feature.account.impl.pages.notifications.NotificationsScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.notifications.NotificationsViewModel;
import com.soltetec.diskpanda.feature.account.impl.pages.permissionrequest.ExternalStoragePermissionRequestKt;
import com.soltetec.diskpanda.feature.account.impl.pages.sortcard.SortCardScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.sortcard.SortCardUiState;
import com.soltetec.diskpanda.feature.account.impl.pages.trafficflow.TrafficFlowScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.transactionsdetail.TransactionsDetailScreenKt;
import com.soltetec.diskpanda.feature.book.api.model.AllBookTabGroup;
import com.soltetec.diskpanda.feature.book.api.model.CustomBookTabGroup;
import com.soltetec.diskpanda.feature.book.impl.pages.books.BooksScreenKt;
import com.soltetec.diskpanda.feature.comment.impl.CommentDetailActions;
import com.soltetec.diskpanda.feature.comment.impl.CommentDetailScreenContentKt;
import com.soltetec.diskpanda.feature.comment.impl.CommentDetailUiState;
import com.soltetec.diskpanda.feature.febtransfer.impl.navigation.FebTransferRootNavBindings;
import com.soltetec.diskpanda.feature.febtransfer.impl.navigation.FebTransferStackNavEntryProviderKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.downloading.DownloadingViewModel;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.moretorrent.MoreTorrentScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.moretorrent.MoreTorrentUiState;
import com.soltetec.diskpanda.feature.file.api.bridge.DownloadRuleHintUiState;
import com.soltetec.diskpanda.feature.file.impl.pages.downloadrulehint.DownloadRuleHintScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.nohighdata.NoHighDataScreenKt;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ComicNativePreviewPort;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ImdbWebUiState;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.VideoChooseCoverUiState;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.comic.ComicNativePreviewKt;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.comic.ComicNativePreviewViewModel;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbweb.ImdbWebScreenKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.videchoosecover.VideoChooseCoverScreenKt;
import com.soltetec.diskpanda.feature.media.api.bridge.ActorDetailDto;
import com.soltetec.diskpanda.feature.media.impl.pages.actordetail.ActorDetailScreenKt;
import com.soltetec.diskpanda.feature.media.impl.pages.mediafestivallist.MediaFestivalListScreenKt;
import com.soltetec.diskpanda.feature.media.impl.pages.mediafestivallist.MediaFestivalListViewModel;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicAlbumDetailData;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicListDetailInfo;
import com.soltetec.diskpanda.feature.music.api.navigation.MusicListSharedElementFrom;
import com.soltetec.diskpanda.feature.music.impl.pages.albumdetail.MusicAlbumDetailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.albums.MusicAlbumSharedElementFrom;
import com.soltetec.diskpanda.feature.music.impl.pages.allmusic.AllMusicViewModel;
import com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.AudioDetailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.AudioDetailUiState;
import com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.SearchMusicInfoScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.SearchMusicInfoViewModel;
import com.soltetec.diskpanda.feature.music.impl.pages.listdetail.MusicListDetailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.listdetail.MusicListDetailViewModel;
import com.soltetec.diskpanda.feature.music.impl.pages.music.MusicScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.musiclist.MusicListScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.musiclist.MusicListScreenViewModel;
import com.soltetec.diskpanda.feature.music.impl.pages.musicplay.MusicPlayScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.musicplay.MusicPlayUiState;
import com.soltetec.diskpanda.feature.music.impl.pages.musicplay.SwitchMusicFromState;
import com.soltetec.diskpanda.feature.playback.impl.pages.subtitlesearchweb.SubtitleSearchWebScreenKt;
import com.soltetec.diskpanda.feature.playlist.impl.pages.recommendmovielist.RecommendMovieListScreenKt;
import com.soltetec.diskpanda.feature.playlist.impl.pages.recommendmovielist.RecommendMovieListViewModel;
import com.soltetec.diskpanda.model.FilePreviewModel;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import params.ChannelRenewParams;


/**
 * Data-driven dispatcher for screen-provided Function2 instances.
 * Fields hold the bound state; [screenId] selects the logic branch.
 */
public final class ScreenLambdaDispatcher implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own case, and every other value,
     * including negatives, falls to the default branch, which expects the RecommendMovieList slot
     * types.
     */
    public final int screenId;
    /**
     * These four slots have no fixed meaning: their required runtime type depends on screenId.
     * invoke casts them per branch, so a value of the wrong type throws ClassCastException only
     * when invoke runs, not at construction.
     */
    public final Object field0;
    public final Object field1;
    public final Object field2;
    public final Object field3;

    /**
     * Parameter order matches field order, and only field1 is narrowed to MutableState. That shape
     * fits branches such as 0, 5, 9, 10, 15 and 20, which cast field1 to MutableState.
     */
    public ScreenLambdaDispatcher(Object field0, MutableState field1, Object field2, Object field3, int screenId) {
        this.screenId = screenId;
        this.field0 = field0;
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
    }

    /**
     * field0 is typed Function1 and field1, field3 MutableState here, so only branches that cast those
     * fields to those types can be built through this overload.
     */
    public ScreenLambdaDispatcher(Object field2, Function1 field0, MutableState field1, MutableState field3, int screenId) {
        this.screenId = screenId;
        this.field0 = field0;
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
    }

    /**
     * Takes the slots in the order field0, field2, field3, field1, so the fourth argument lands in
     * field1. Swapping arguments silently routes them to different casts in invoke.
     */
    public ScreenLambdaDispatcher(Object field0, Object field2, Object field3, Object field1, int screenId) {
        this.screenId = screenId;
        this.field0 = field0;
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
    }

    /**
     * Narrows field1 to Function0 and field0 to Function1, the shape read by branches such as 13,
     * 16 and 24.
     */
    public ScreenLambdaDispatcher(Object field2, Object field3, Function0 field1, Function1 field0, int screenId) {
        this.screenId = screenId;
        this.field0 = field0;
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
    }

    /**
     * Only field0 is narrowed to Function1; the argument order is field2, field0, field3, field1.
     */
    public ScreenLambdaDispatcher(Object field2, Function1 field0, Object field3, Object field1, int screenId) {
        this.screenId = screenId;
        this.field0 = field0;
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
    }

    /**
     * Narrows field0, field1 and field2 to Function1 and leaves field3 untyped, which is the shape
     * branches 6 and 17 read.
     */
    public ScreenLambdaDispatcher(Object field3, Function1 field0, Function1 field2, Function1 field1, int screenId) {
        this.screenId = screenId;
        this.field0 = field0;
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
    }

    /**
     * Has no screenId parameter and always sets 22, the branch whose casts match these four
     * declared types exactly.
     */
    public ScreenLambdaDispatcher(Function0 field0, MusicListDetailViewModel field2, MutableState field1, MutableState field3) {
        this.screenId = 22;
        this.field0 = field0;
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
    }

    /**
     * The argument order is field2, field3, field0 as Function1, then field1.
     */
    public ScreenLambdaDispatcher(Object field2, Object field3, Function1 field0, Object field1, int screenId) {
        this.screenId = screenId;
        this.field0 = field0;
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
    }

    /**
     * Returns whatever the selected target returns, except branch 1, which returns Unit.INSTANCE
     * itself. The types of param0 and param1 vary by branch: usually a Composer and an Integer of
     * changed flags, but branch 5 takes two Function0, branches 8 and 24 take an Integer then a
     * String, 14 takes two FilePreviewModel and 22 takes a String then an Integer. Casts run
     * before the call, so mismatched arguments throw ClassCastException.
     */
    @Override
    public final Object invoke(Object param0, Object param1) {
        switch (this.screenId) {
            case 0:
                // field0 and field2 are both cast to Function1, so swapping them passes the casts
                // but changes which callback the target receives.
                return DownloadRuleHintScreenKt.downloadRuleHintContent((Function1) this.field0, (Function1) this.field2,
                        (DownloadRuleHintUiState) this.field3, (MutableState) this.field1, (Composer) param0, (Integer) param1);
            case 1:
                {
                    // In this branch field0 is the modifier to wrap and field1 the state given to
                    // both dispatchers. field2 is the content invoked inside the node, and field3
                    // is the provider handed the action callback afterwards.
                    Modifier modifier = (Modifier) this.field0;
                    MutableState state = (MutableState) this.field1;
                    ComposableLambda content = (ComposableLambda) this.field2;
                    androidx.compose.foundation.text.contextmenu.provider.d_2 menuProvider = (androidx.compose.foundation.text.contextmenu.provider.d_2) this.field3;
                    Composer composer = (Composer) param0;
                    // Because of unboxing, a null param1 throws NullPointerException here.
                    int changed = (Integer) param1;
                    // shouldRender is false only when the low two bits equal exactly 2: changed
                    // values 2 or 6 give false, while 0, 1 and 3 give true.
                    boolean shouldRender = (changed & 3) != 2;
                    // Keeps bit 0 alone, so changed 3 gives 1 and changed 2 gives 0. Both values
                    // go to W, whose result chooses between building the node and the else branch.
                    int changedBit = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.W(changedBit, shouldRender)) {
                        // The value read back is compared against the sentinel n_2.a. Only on a
                        // match is a new StateCallbackDispatcher over state with id 8 created and
                        // passed to r0; otherwise the value read back is used as the callback.
                        Object positionCallback = composerImpl.R();
                        androidx.compose.runtime.e_2 empty = androidx.compose.runtime.n_2.a;
                        if (positionCallback == empty) {
                            positionCallback = new StateCallbackDispatcher(state, 8);
                            composerImpl.r0(positionCallback);
                        }
                        // The callback, cast to Function1, is combined with modifier through
                        // i0_2.o, and the result is then materialized below.
                        Modifier layoutModifier = i0_2.o(modifier, (Function1) positionCallback);
                        androidx.compose.ui.layout.i1_2 measurePolicy = MeasurePolicies.boxMeasurePolicy(androidx.compose.ui.b_2.a, true);
                        long keyHash = composerImpl.T;
                        // Folds the 64-bit T into an int by XORing its high half into its low
                        // half, so both halves affect the result. For example, T =
                        // 0x0000000100000002 becomes 0x0000000100000003, and the int cast keeps 3.
                        int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
                        w1_2 localMap = composerImpl.l();
                        Modifier materialized = androidx.compose.ui.a_2.c(composer, layoutModifier);
                        h_2 constructor = i_2.b;
                        // The node setup is bracketed by k0() and q(true). The branch on S picks
                        // k(constructor) or u0(), and the following L and H calls pass the measure
                        // policy, local map, key hash and materialized modifier with i_2.f, i_2.e,
                        // i_2.g, i_2.h and i_2.d before content runs.
                        composerImpl.k0();
                        if (composerImpl.S) {
                            composerImpl.k(constructor);
                        } else {
                            composerImpl.u0();
                        }
                        androidx.compose.runtime.i_2.L(composer, measurePolicy, i_2.f);
                        androidx.compose.runtime.i_2.L(composer, localMap, i_2.e);
                        androidx.compose.runtime.i_2.L(composer, compositeKeyHash, i_2.g);
                        androidx.compose.runtime.i_2.H(composer, i_2.h);
                        androidx.compose.runtime.i_2.L(composer, materialized, i_2.d);
                        // Content is invoked with changed flags 0 while the bracket is still open,
                        // after all node values have been passed.
                        content.invoke(composer, Integer.valueOf(0));
                        // Uses the same sentinel check as the position callback: a
                        // StateActionDispatcher over the same state with id 8 is created only when
                        // the value read equals n_2.a.
                        Object menuAction = composerImpl.R();
                        if (menuAction == empty) {
                            menuAction = new StateActionDispatcher(state, 8);
                            composerImpl.r0(menuAction);
                        }
                        menuProvider.b((Function0) menuAction, composer, 6);
                        composerImpl.q(true);
                    } else {
                        // Taken when W returns false; nothing is built, and neither callback is
                        // read or created.
                        composerImpl.Z();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                return NoHighDataScreenKt.noHighDataContent((Modifier) this.field0, (Function0) this.field2,
                        (Function0) this.field3, (Function0) this.field1, (Composer) param0, (Integer) param1);
            case 3:
                return HideFilePswSettingScreenKt.hideFilePswSettingContent((HideFilePswSettingUiState) this.field2,
                        (Function1) this.field0, (y_2) this.field3, (Function0) this.field1, (Composer) param0,
                        (Integer) param1);
            case 4:
                return NotificationsScreenKt.notificationsPagerContent((State) this.field0, (PagerState) this.field2,
                        (CoroutineScope) this.field3, (NotificationsViewModel) this.field1, (Composer) param0,
                        (Integer) param1);
            case 5:
                // Unlike the composable branches, both call arguments here are Function0 values,
                // passed after the Context and three MutableState slots, and no Composer is
                // involved.
                return ExternalStoragePermissionRequestKt.handlePermissionRequest((Context) this.field0,
                        (MutableState) this.field1, (MutableState) this.field2, (MutableState) this.field3, (Function0) param0,
                        (Function0) param1);
            case 6:
                return SortCardScreenKt.sortCardContent((SortCardUiState) this.field3, (Function1) this.field0,
                        (Function1) this.field2, (Function1) this.field1, (Composer) param0, (Integer) param1);
            case 7:
                return TrafficFlowScreenKt.trafficFlowContent((TrafficFlowUiState) this.field0,
                        (ChannelRenewParams) this.field2, (ChannelRenewParams) this.field3, (Function0) this.field1,
                        (Composer) param0, (Integer) param1);
            case 8:
                // param0 is an Integer and param1 a String, forwarded after the Context,
                // Function1, Transactions and Function0 slots.
                return TransactionsDetailScreenKt.onTransactionAction((Context) this.field2, (Function1) this.field0,
                        (Transactions) this.field3, (Function0) this.field1, (Integer) param0, (String) param1);
            case 9:
                // Branches 9 and 10 share one slot layout (tab group, Function2, Function3,
                // MutableState); only the tab group type differs.
                return BooksScreenKt.allBookTabGroupContent((AllBookTabGroup) this.field0, (Function2) this.field2,
                        (Function3) this.field3, (MutableState) this.field1, (Composer) param0, (Integer) param1);
            case 10:
                return BooksScreenKt.customBookTabGroupContent((CustomBookTabGroup) this.field0,
                        (Function2) this.field2, (Function3) this.field3, (MutableState) this.field1, (Composer) param0,
                        (Integer) param1);
            case 11:
                return CommentDetailScreenContentKt.commentDetailListContent(
                        (androidx.paging.compose.LazyPagingItems) this.field0, (CommentDetailUiState) this.field2,
                        (CommentDetailActions) this.field3, (Function2) this.field1, (Composer) param0,
                        (Integer) param1);
            case 12:
                return FebTransferStackNavEntryProviderKt.downloadingEntryContent((DownloadingViewModel) this.field0,
                        (CoroutineScope) this.field2, (FebTransferRootNavBindings) this.field3, (Context) this.field1,
                        (Composer) param0, (Integer) param1);
            case 13:
                return MoreTorrentScreenKt.moreTorrentContent((MoreTorrentUiState) this.field2, (j0_2) this.field3,
                        (Function1) this.field0, (Function0) this.field1, (Composer) param0, (Integer) param1);
            case 14:
                // The two call arguments are FilePreviewModel values; the slots supply the port,
                // Context, LifecycleOwner and view model.
                return ComicNativePreviewKt.onPreviewModelChanged((ComicNativePreviewPort) this.field0,
                        (Context) this.field2, (LifecycleOwner) this.field3, (ComicNativePreviewViewModel) this.field1,
                        (FilePreviewModel) param0, (FilePreviewModel) param1);
            case 15:
                return ImdbWebScreenKt.imdbWebContent((ImdbWebUiState) this.field2, (Function1) this.field0,
                        (MutableState) this.field1, (g1_2) this.field3, (Composer) param0, (Integer) param1);
            case 16:
                return VideoChooseCoverScreenKt.videoChooseCoverContent((Modifier) this.field2,
                        (VideoChooseCoverUiState) this.field3, (Function0) this.field1, (Function1) this.field0,
                        (Composer) param0, (Integer) param1);
            case 17:
                return ActorDetailScreenKt.actorDetailContent((ActorDetailDto) this.field3, (Function1) this.field0,
                        (Function1) this.field2, (Function1) this.field1, (Composer) param0, (Integer) param1);
            case 18:
                return MediaFestivalListScreenKt.mediaFestivalListContent((MediaFestivalListViewModel) this.field2,
                        (String) this.field3, (Function0) this.field1, (Function1) this.field0, (Composer) param0,
                        (Integer) param1);
            case 19:
                // Branches 19 and 23 share a layout: data in field0, SharedTransitionScope in
                // field2, a SharedElementFrom value in field3 and AnimatedVisibilityScope in
                // field1.
                return MusicAlbumDetailScreenKt.musicAlbumDetailContent((MusicAlbumDetailData) this.field0,
                        (SharedTransitionScope) this.field2, (MusicAlbumSharedElementFrom) this.field3, (AnimatedVisibilityScope) this.field1,
                        (Composer) param0, (Integer) param1);
            case 20:
                return AudioDetailScreenKt.audioDetailContent((AudioDetailUiState) this.field2,
                        (Function1) this.field0, (MutableState) this.field1, (MutableState) this.field3, (Composer) param0,
                        (Integer) param1);
            case 21:
                return SearchMusicInfoScreenKt.searchMusicInfoContent((Function1) this.field0,
                        (SearchMusicInfoViewModel) this.field2, (Modifier) this.field3, (State) this.field1,
                        (Composer) param0, (Integer) param1);
            case 22:
                // The call arguments arrive as a String then an Integer, the reverse of branches 8
                // and 24.
                return MusicListDetailScreenKt.onMusicListDetailAction((Function0) this.field0,
                        (MusicListDetailViewModel) this.field2, (MutableState) this.field1, (MutableState) this.field3,
                        (String) param0, (Integer) param1);
            case 23:
                return MusicListDetailScreenKt.musicListDetailContent((MusicListDetailInfo) this.field0,
                        (SharedTransitionScope) this.field2, (MusicListSharedElementFrom) this.field3, (AnimatedVisibilityScope) this.field1,
                        (Composer) param0, (Integer) param1);
            case 24:
                // field2 and field1 are both Function0, so swapping them is not caught by the
                // casts.
                return MusicScreenKt.onMusicAction((Function0) this.field2, (Function1) this.field0,
                        (AllMusicViewModel) this.field3, (Function0) this.field1, (Integer) param0, (String) param1);
            case 25:
                return MusicListScreenKt.musicListContent((MusicListScreenViewModel) this.field2,
                        (Function1) this.field0, (Function0) this.field3, (State) this.field1, (Composer) param0,
                        (Integer) param1);
            case 26:
                return MusicPlayScreenKt.switchMusicContent((Modifier) this.field0, (SwitchMusicFromState) this.field2,
                        (Function0) this.field3, (Function0) this.field1, (Composer) param0, (Integer) param1);
            case 27:
                return MusicPlayScreenKt.musicPlayQueueContent((MusicPlayUiState) this.field2, (List) this.field3,
                        (Function1) this.field0, (g1_2) this.field1, (Composer) param0, (Integer) param1);
            case 28:
                // field0 and field2 are both Strings, and field3 and field1 are both Function0, so
                // only slot order keeps each pair apart.
                return SubtitleSearchWebScreenKt.subtitleSearchWebContent((String) this.field0, (String) this.field2,
                        (Function0) this.field3, (Function0) this.field1, (Composer) param0, (Integer) param1);
            // Reached for every screenId outside 0 to 28, so an unintended id ends up here and
            // fails with ClassCastException unless its slots happen to match these types.
            default:
                return RecommendMovieListScreenKt.recommendMovieListContent(
                        (RecommendMovieListViewModel) this.field0, (Function0) this.field2, (Function4) this.field3,
                        (AnimatedVisibilityScope) this.field1, (Composer) param0, (Integer) param1);
        }
    }
}
