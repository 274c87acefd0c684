/*
 * Folds many zero-argument callbacks from the music feature's paging port, navigation entries and
 * screens into one Function0 type. Each instance holds an integer selector and two captured
 * objects, and invoke() hands both objects to the static helper that the selector picks. Instances
 * come from the general constructor (first value, selector, second value) or from the search
 * constructor, which fixes selector 1. Instances share no state, and all three fields are final. A
 * given callback therefore calls the same helper with the same two objects on every invoke.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import androidx.compose.runtime.MutableState;
import androidx.paging.compose.LazyPagingItems;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.music.api.bridge.AddToMusicListItem;
import com.soltetec.diskpanda.feature.music.api.bridge.AllMusicFileItem;
import com.soltetec.diskpanda.feature.music.api.bridge.AllMusicSortType;
import com.soltetec.diskpanda.feature.music.api.bridge.ChooseMusicFileItem;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicAlbumDetailData;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicAlbumListItem;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicFileListFileItem;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicHomeHubItem;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicNewAddHiResArtistItem;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayMode;
import com.soltetec.diskpanda.feature.music.api.bridge.OfflineAlbumListItem;
import com.soltetec.diskpanda.feature.music.api.navigation.EditAudioListNavKey;
import com.soltetec.diskpanda.feature.music.api.navigation.MusicListDetailNavKey;
import com.soltetec.diskpanda.feature.music.impl.navigation.AudioDetailActivityNavBindings;
import com.soltetec.diskpanda.feature.music.impl.navigation.AudioDetailActivityNavShellKt;
import com.soltetec.diskpanda.feature.music.impl.navigation.ChooseMusicListCoverEntryProviderKt;
import com.soltetec.diskpanda.feature.music.impl.navigation.EditAudioListEntryProviderKt;
import com.soltetec.diskpanda.feature.music.impl.navigation.MusicListDetailEntryProviderKt;
import com.soltetec.diskpanda.feature.music.impl.navigation.MusicStackNavBindingsNavigationKt;
import com.soltetec.diskpanda.feature.music.impl.pages.addtomusiclist.AddToMusicListScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.albumdetail.MusicAlbumDetailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.albumdetail.MusicAlbumDetailViewModel;
import com.soltetec.diskpanda.feature.music.impl.pages.albums.MusicAlbumsScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.allmusic.AllMusicScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.allmusic.AllMusicViewModel;
import com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.AudioDetailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.AudioDetailUiState;
import com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.EditAudioDetailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.EditAudioDetailUiState;
import com.soltetec.diskpanda.feature.music.impl.pages.choosemusicfiles.ChooseMusicFilesFileListContentKt;
import com.soltetec.diskpanda.feature.music.impl.pages.choosemusiclistcover.ChooseMusicListCoverViewModel;
import com.soltetec.diskpanda.feature.music.impl.pages.createmusiclist.CreateMusicListScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.createmusiclist.CreateMusicListViewModel;
import com.soltetec.diskpanda.compose.ui.music.favorite.MusicFavoriteScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.favorite.MusicFavoriteViewModel;
import com.soltetec.diskpanda.feature.music.impl.pages.filelist.MusicFileListScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.listdetail.MusicListDetailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.listdetail.MusicListDetailViewModel;
import com.soltetec.diskpanda.feature.music.impl.pages.musichome.MusicHomeScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.musicplay.MusicPlayScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.musicplay.MusicPlayUiState;
import com.soltetec.diskpanda.feature.music.impl.pages.newaddhires.MusicNewAddHiResScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.newaddhires.MusicNewAddHiResViewModel;
import com.soltetec.diskpanda.feature.music.impl.pages.offlinealbum.OfflineAlbumScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.playtimer.PlayTimerDurationChip;
import com.soltetec.diskpanda.feature.music.impl.pages.playtimer.PlayTimerScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.replacemusicinfo.ReplaceMusicInfoScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.replacemusicinfo.ReplaceMusicInfoUiState;
import com.soltetec.diskpanda.feature.music.impl.pages.station.MusicStationScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.station.MusicStationViewModel;

import cs.NavBackStack;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Implements the raw Function0, so invoke() returns Object. Callers get whatever the chosen helper
 * returns and must cast it themselves.
 */
public final class DeferredMusicAction implements Function0 {
    /**
     * Selector for the helper. Values 0 through 28 each map to one named helper. Any other value,
     * such as 29 or -1, falls to the default branch, the music station content helper.
     */
    public final int $id;
    /**
     * Second captured value. It is passed as the second argument in every case except 1, where it
     * goes first.
     */
    public final Object f$1;
    /**
     * First captured value. In most cases it is a callback, view model, UI state or scope, and in
     * cases 0 and 1 it is the sort type or the query.
     */
    public final Object f$0;

    /**
     * Stores the port in f$1 and the query in f$0. This gives the same object as new
     * DeferredMusicAction(query, 1, portImpl), and case 1 then passes the port first and the query
     * second.
     */
    public DeferredMusicAction(AllMusicRuntimePortImpl portImpl, String query) {
        this.$id = 1;
        this.f$1 = portImpl;
        this.f$0 = query;
    }

    /**
     * The argument order is (f$0, selector, f$1). The constructor does not check that the objects
     * fit the casts in the chosen case, so a mismatched pair fails with ClassCastException only
     * when invoke() runs.
     */
    public DeferredMusicAction(Object obj, int i, Object obj2) {
        this.$id = i;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    // Runs the lambda body selected by $id with the two captured values.
    @Override
    public final Object invoke() {
        // Each case casts both fields to the types its helper expects and returns that helper's
        // result. For example, new DeferredMusicAction(viewModel, 20, list).invoke() calls
        // MusicListDetailContent$lambda$6$lambda$5(viewModel, list).
        switch (this.$id) {
            case 0:
                // The sort type in f$0 goes first and the port in f$1 second. Swapping the
                // constructor arguments would break these casts.
                return AllMusicRuntimePortImpl.defaultPagingSource$lambda$1((AllMusicSortType) this.f$0, (AllMusicRuntimePortImpl) this.f$1);
            case 1:
                // This is the only case that passes f$1 before f$0, which matches the field layout
                // of the search constructor.
                return AllMusicRuntimePortImpl.searchPagingSource$lambda$0((AllMusicRuntimePortImpl) this.f$1, (String) this.f$0);
            case 2:
                // Cases 2 and 3 pair a binding object or view model with the Navigator. This lets
                // the helper navigate when the callback fires.
                return AudioDetailActivityNavShellKt.AudioDetailActivity$lambda$1$lambda$0((AudioDetailActivityNavBindings) this.f$0, (Navigator) this.f$1);
            case 3:
                return ChooseMusicListCoverEntryProviderKt.ChooseMusicListCoverEntryProvider$lambda$0$lambda$2$lambda$1((ChooseMusicListCoverViewModel) this.f$0, (Navigator) this.f$1);
            case 4:
                // Cases 4 and 5 pair a callback with a navigation key. The key is fixed when the
                // instance is built, so later invocations reuse that same key.
                return EditAudioListEntryProviderKt.EditAudioListEntryProvider$lambda$5$lambda$4$lambda$3((Function3) this.f$0, (EditAudioListNavKey) this.f$1);
            case 5:
                return MusicListDetailEntryProviderKt.MusicListDetailEntryProvider$lambda$2$lambda$1((Function1) this.f$0, (MusicListDetailNavKey) this.f$1);
            case 6:
                // The coroutine scope and back stack are captured together, so the helper gets
                // both from this one callback.
                return MusicStackNavBindingsNavigationKt.CollectMusicListCoverUrlSideEffect$lambda$1((CoroutineScope) this.f$0, (NavBackStack) this.f$1);
            case 7:
                // Cases 7, 9, 10, 12, 15, 19, 21, 22, 25, 26 and 27 share one pattern: a callback
                // in f$0 and one item or value in f$1. Each binds the item at construction so the
                // helper can apply that callback to it.
                return AddToMusicListScreenKt.AddToMusicListContent$lambda$3$lambda$2((Function1) this.f$0, (AddToMusicListItem) this.f$1);
            case 8:
                // Cases 8, 18, 20, 24 and the default branch pair a view model in f$0 with a List
                // in f$1, and the helper receives both.
                return MusicAlbumDetailScreenKt.MusicAlbumDetailContent$lambda$7$lambda$6((MusicAlbumDetailViewModel) this.f$0, (List) this.f$1);
            case 9:
                return MusicAlbumDetailScreenKt.MusicAlbumDetail$lambda$6$lambda$5((Function1) this.f$0, (MusicAlbumDetailData) this.f$1);
            case 10:
                return MusicAlbumsScreenKt.MusicAlbumsContent$lambda$3$lambda$2((Function1) this.f$0, (MusicAlbumListItem) this.f$1);
            case 11:
                // Pairs the view model with the LazyPagingItems handle that the all-music screen
                // uses.
                return AllMusicScreenKt.AllMusicScreen$lambda$9$lambda$7((AllMusicViewModel) this.f$0, (LazyPagingItems) this.f$1);
            case 12:
                return AllMusicScreenKt.AllMusicList$lambda$11$lambda$10((Function1) this.f$0, (AllMusicFileItem) this.f$1);
            case 13:
                // Cases 13, 14 and 28 reverse the usual order: UI state comes first and the
                // callback second. f$0 must therefore hold the state object here.
                return AudioDetailScreenKt.AudioDetailContent$lambda$4$lambda$3((AudioDetailUiState) this.f$0, (Function1) this.f$1);
            case 14:
                return EditAudioDetailScreenKt.EditAudioDetailContent$lambda$5$lambda$4((EditAudioDetailUiState) this.f$0, (Function1) this.f$1);
            case 15:
                return ChooseMusicFilesFileListContentKt.ChooseMusicFileListContentForPlaylistAdd$lambda$4$lambda$3((Function1) this.f$0, (ChooseMusicFileItem) this.f$1);
            case 16:
                // The view model is paired with a zero-argument callback here. Case 17 instead
                // pairs it with a MutableState, so both share the same view model slot.
                return CreateMusicListScreenKt.CreateMusicListContent$lambda$3$lambda$2((CreateMusicListViewModel) this.f$0, (Function0) this.f$1);
            case 17:
                return CreateMusicListScreenKt.CreateMusicListContent$lambda$6$lambda$5((CreateMusicListViewModel) this.f$0, (MutableState) this.f$1);
            case 18:
                return MusicFavoriteScreenKt.MusicFavoriteScreen$lambda$6$lambda$5((MusicFavoriteViewModel) this.f$0, (List) this.f$1);
            case 19:
                return MusicFileListScreenKt.MusicFileListContent$lambda$5$lambda$4((Function1) this.f$0, (MusicFileListFileItem) this.f$1);
            case 20:
                return MusicListDetailScreenKt.MusicListDetailContent$lambda$6$lambda$5((MusicListDetailViewModel) this.f$0, (List) this.f$1);
            case 21:
                return MusicHomeScreenKt.MusicHomeScreen$lambda$10$lambda$9$lambda$8((Function2) this.f$0, (MusicHomeHubItem) this.f$1);
            case 22:
                return MusicPlayScreenKt.MusicListComponent$lambda$8$lambda$7((Function1) this.f$0, (MusicPlayMode) this.f$1);
            case 23:
                return MusicPlayScreenKt.MusicPlayContent$lambda$10$lambda$9((Function1) this.f$0, (MusicPlayUiState) this.f$1);
            case 24:
                return MusicNewAddHiResScreenKt.MusicNewAddHiResContent$lambda$9$lambda$8((MusicNewAddHiResViewModel) this.f$0, (List) this.f$1);
            case 25:
                return MusicNewAddHiResScreenKt.MusicNewAddHiResGalleryItem$lambda$7$lambda$6((Function1) this.f$0, (MusicNewAddHiResArtistItem) this.f$1);
            case 26:
                return OfflineAlbumScreenKt.OfflineAlbumContent$lambda$4$lambda$3((Function1) this.f$0, (OfflineAlbumListItem) this.f$1);
            case 27:
                return PlayTimerScreenKt.DurationChips$lambda$4$lambda$3((Function1) this.f$0, (PlayTimerDurationChip) this.f$1);
            case 28:
                return ReplaceMusicInfoScreenKt.ReplaceMusicInfoContent$lambda$5$lambda$4((ReplaceMusicInfoUiState) this.f$0, (Function1) this.f$1);
            // This branch also catches any selector outside 0 to 28, so an unexpected id reaches
            // the station helper rather than throwing.
            default:
                return MusicStationScreenKt.MusicStationContent$lambda$7$lambda$6((MusicStationViewModel) this.f$0, (List) this.f$1);
        }
    }
}
