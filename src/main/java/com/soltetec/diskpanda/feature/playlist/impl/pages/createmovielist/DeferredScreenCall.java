/*
 * Stores up to four untyped arguments and a kind number, so that one of seventeen screen calls can
 * be handed out as a no-argument Kotlin function and run later. The calls span playlist, settings,
 * share, theater, widget and episode controller code. invoke() casts the slots back to the types
 * the chosen call needs and forwards them. Every branch except kind 15 returns the callee's
 * result; kind 15 instead writes three values into a holder's states itself. The five-argument
 * constructor accepts any slot layout, while each typed constructor fixes the kind and puts every
 * argument in the slot its branch reads.
 */
package com.soltetec.diskpanda.feature.playlist.impl.pages.createmovielist;

import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.paging.compose.LazyPagingItems;

import kotlin.Unit;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.account.api.bridge.MyAccountStore;
import com.soltetec.diskpanda.feature.playback.api.bridge.VideoPlayPlatformPort;
import com.soltetec.diskpanda.feature.settings.impl.navigation.SettingEntryProviderKt;
import com.soltetec.diskpanda.feature.settings.impl.navigation.SettingTabNavBindings;
import com.soltetec.diskpanda.feature.share.api.bridge.ShareFilePreviewSnapshot;
import com.soltetec.diskpanda.feature.share.api.navigation.ShareFileListPreviewNavKey;
import com.soltetec.diskpanda.feature.share.impl.pages.TextShareLauncherKt;
import com.soltetec.diskpanda.feature.share.impl.pages.copylink.CopyLinkScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.copylink.CopyLinkViewModel;
import com.soltetec.diskpanda.feature.share.impl.pages.sharefilepreview.ShareFileListPreviewScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharefilepreview.ShareFileListRowUi;
import com.soltetec.diskpanda.feature.share.impl.pages.sharefilepreview.ShareFilePreviewScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharefilepreview.ShareFilePreviewViewModel;
import com.soltetec.diskpanda.feature.share.impl.pages.sharetouser.ShareToUserScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharetouser.ShareToUserViewModel;
import com.soltetec.diskpanda.feature.theater.api.bridge.AddMediaToMovieListMovieItem;
import com.soltetec.diskpanda.feature.theater.api.bridge.AddPhotoAlbumItem;
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterFolderListItem;
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterRecentMediaItem;
import com.soltetec.diskpanda.feature.theater.impl.bridge.TheaterHomePagingGatewayImpl;
import com.soltetec.diskpanda.feature.theater.impl.navigation.AddPhotoToAlbumEntryProviderKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.addmediatomovielist.AddMediaToMovieListScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.addmediatomovielist.AddMediaToMovieListViewModel;
import com.soltetec.diskpanda.feature.theater.impl.pages.addphototoalbum.AddPhotoToAlbumViewModel;
import com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail.MovieDetailScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail.MovieDetailState;
import com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail.MovieDetailViewModel;
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterfolder.TheaterFolderScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterfolder.TheaterFolderViewModel;
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterrecentlist.TheaterRecentListItemContentKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail.TvShowDetailScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail.TvShowDetailState;
import com.soltetec.diskpanda.model.FilePreviewModel;
import com.soltetec.diskpanda.widget.MusicPlayRecommendAppWidget;
import com.soltetec.diskpanda.widget.repository.MusicRecommendRepository;

import d9.ToolButtonClickListener;

import com.soltetec.diskpanda.feature.media.impl.pages.episodedetail.ControllerIndexedRunnable;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DeferredScreenCall implements Function0 {

    // Selects which deferred call invoke() runs
    public final int kind;

    /**
     * Which slot holds which value depends on kind, and several typed constructors fill the slots
     * out of parameter order. The slot names therefore say nothing about an argument's position in
     * the forwarded call.
     */
    public final Object second;

    public final Object first;

    public final Object third;

    public final Object fourth;

    /**
     * General constructor for any kind. The caller must place values of the types invoke() casts
     * to in the slots that branch reads, or invoke() throws ClassCastException when the branch
     * runs. Kinds with no typed constructor, such as 1, 3, 4, 6 and 15, must be built here.
     */
    public DeferredScreenCall(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke() {
        // Each branch reads the slots in its own order. For example, kind 2 passes second, first,
        // third, fourth, which matches the CopyLinkViewModel constructor that stored the view
        // model in second and the callback in first.
        switch (this.kind) {
            case 0:
                return CreateMovieListScreenKt.confirmSelectOrWarn((Function1) this.first, (LazyPagingItems) this.third, (Function1) this.second, (State) this.fourth);
            case 1:
                return SettingEntryProviderKt.fetchAuthTokenAndOpenWebDav((MyAccountStore) this.first, (CoroutineScope) this.second, (SettingTabNavBindings) this.third, (Context) this.fourth);
            case 2:
                return CopyLinkScreenKt.clearAllLinks((CopyLinkViewModel) this.second, (Function1) this.first, (LazyPagingItems) this.third, (MutableState) this.fourth);
            case 3:
                return ShareFileListPreviewScreenKt.playRowVideo((ShareFileListRowUi) this.first, (FragmentActivity) this.second, (VideoPlayPlatformPort) this.third, (ShareFileListPreviewNavKey) this.fourth);
            case 4:
                return ShareFilePreviewScreenKt.onFirstFileClick((ShareFilePreviewViewModel) this.first, (ShareFilePreviewSnapshot) this.second, (FragmentActivity) this.third, (VideoPlayPlatformPort) this.fourth);
            case 5:
                return ShareToUserScreenKt.sendFromViewModel((ShareToUserViewModel) this.second, (Function0) this.third, (Function1) this.first, (Function0) this.fourth);
            case 6:
                return TheaterHomePagingGatewayImpl.createMovieListDetailSource((String) this.first, (String) this.second, (String) this.third, (TheaterHomePagingGatewayImpl) this.fourth);
            case 7:
                return AddPhotoToAlbumEntryProviderKt.addItemToAlbum((AddPhotoToAlbumViewModel) this.second, (AddPhotoAlbumItem) this.third, (Navigator) this.fourth, (Function1) this.first);
            case 8:
                return AddMediaToMovieListScreenKt.addItemToMovieList((AddMediaToMovieListViewModel) this.first, (AddMediaToMovieListMovieItem) this.second, (String) this.third, (Function0) this.fourth);
            case 9:
                return MovieDetailScreenKt.stateAction((MovieDetailState) this.first, (MovieDetailViewModel) this.second, (Function2) this.third, (MutableState) this.fourth);
            case 10:
                return TheaterFolderScreenKt.removeIgnoredFolder((TheaterFolderViewModel) this.first, (TheaterFolderListItem) this.second, (MutableState) this.third, (MutableState) this.fourth);
            case 11:
                return TheaterRecentListItemContentKt.invokePlayRecent((Function3) this.first, (Context) this.second, (LifecycleOwner) this.third, (TheaterRecentMediaItem) this.fourth);
            case 12:
                // Kinds 12 and 13 use the same slot types except for the callback: a Function2 for
                // seasons and a Function3 for episodes.
                return TvShowDetailScreenKt.seasonItemClick((Function2) this.first, (String) this.second, (TvShowDetailState.Success) this.third, (MutableState) this.fourth);
            case 13:
                return TvShowDetailScreenKt.episodeItemClick((Function3) this.first, (String) this.second, (TvShowDetailState.Success) this.third, (MutableState) this.fourth);
            case 14:
                // The states are read fourth before third, which undoes the crosswise storage of
                // the kind 14 constructor, so onPlayClick receives firstState and then
                // secondState.
                return MusicPlayRecommendAppWidget.onPlayClick((FilePreviewModel) this.first, (MusicRecommendRepository) this.second, (State) this.fourth, (State) this.third);
            case 15:
                // Kind 15 calls no helper. It expects a ControllerIndexedRunnable in first, a
                // ToolButtonClickListener in second and two lists in third and fourth, and sets
                // the holder's three states in that order before returning Unit.
                ControllerIndexedRunnable holder = (ControllerIndexedRunnable) this.first;
                ToolButtonClickListener clickListener = (ToolButtonClickListener) this.second;
                List firstList = (List) this.third;
                List secondList = (List) this.fourth;
                holder.clickListenerState.setValue(clickListener);
                holder.firstListState.setValue(firstList);
                holder.secondListState.setValue(secondList);
                return Unit.INSTANCE;
            default:
                // Reached by kind 16 and by any kind outside 0 to 15, including negatives. The
                // slots must then hold a Context, a Function0, a FragmentActivity and an Intent.
                return TextShareLauncherKt.startShareIntent((Context) this.first, (Function0) this.second, (FragmentActivity) this.third, (Intent) this.fourth);
        }
    }

    /**
     * Kind 0: the paging items go into third and the second callback into second. invoke() reads
     * first, third, second, fourth, which gives back firstCallback, pagingItems, secondCallback,
     * state.
     */
    public DeferredScreenCall(Function1 firstCallback, LazyPagingItems pagingItems, Function1 secondCallback, State state) {
        this.kind = 0;
        this.first = firstCallback;
        this.third = pagingItems;
        this.second = secondCallback;
        this.fourth = state;
    }

    /**
     * Kind 2: the view model goes into second and the callback into first, matching the order in
     * which clearAllLinks reads them.
     */
    public DeferredScreenCall(CopyLinkViewModel viewModel, Function1 callback, LazyPagingItems pagingItems, MutableState state) {
        this.kind = 2;
        this.second = viewModel;
        this.first = callback;
        this.third = pagingItems;
        this.fourth = state;
    }

    /**
     * Kind 5: view model in second, first action in third, callback in first, second action in
     * fourth. invoke() reads second, third, first, fourth, which restores the parameter order.
     */
    public DeferredScreenCall(ShareToUserViewModel viewModel, Function0 firstAction, Function1 callback, Function0 secondAction) {
        this.kind = 5;
        this.second = viewModel;
        this.third = firstAction;
        this.first = callback;
        this.fourth = secondAction;
    }

    /**
     * Kind 7: the callback goes into first, so invoke() reads second, third, fourth, first to
     * rebuild the order viewModel, item, navigator, callback.
     */
    public DeferredScreenCall(AddPhotoToAlbumViewModel viewModel, AddPhotoAlbumItem item, Navigator navigator, Function1 callback) {
        this.kind = 7;
        this.second = viewModel;
        this.third = item;
        this.fourth = navigator;
        this.first = callback;
    }

    /**
     * Kind 14: the two states are stored crosswise, with firstState in fourth and secondState in
     * third.
     */
    public DeferredScreenCall(FilePreviewModel model, MusicRecommendRepository repository, State firstState, State secondState) {
        this.kind = 14;
        this.first = model;
        this.second = repository;
        this.fourth = firstState;
        this.third = secondState;
    }
}
