/*
 * Adapts many one-argument callbacks from the movies, offline media, TV shows and music screens to
 * the single Function1 shape, so one class can stand in for all of them. Each instance carries two
 * captured values and a variant number, and invoke uses the variant to pick the target function,
 * casting the captured values and the incoming argument to the types that target expects. The
 * variant fixes which target runs and so what types first, second and the argument must have; a
 * mismatch only shows up as a ClassCastException when invoke runs, not at construction. The
 * target's return value is handed back unchanged.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.movies;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.media.api.bridge.MediaListFilterCountryParam;
import com.soltetec.diskpanda.feature.media.api.bridge.OfflineMediaItemDto;
import com.soltetec.diskpanda.feature.media.impl.pages.offlinemedia.OfflineMediaScreenKt;
import com.soltetec.diskpanda.feature.media.impl.pages.offlinemedia.OfflineMediaViewModel;
import com.soltetec.diskpanda.feature.media.impl.pages.tvshows.TvShowsScreenKt;
import com.soltetec.diskpanda.feature.media.impl.pages.tvshows.TvShowsViewModel;
import com.soltetec.diskpanda.feature.music.api.bridge.AllMusicFileItem;
import com.soltetec.diskpanda.feature.music.api.bridge.ChooseMusicListCoverResult;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicAlbumDetailData;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicAlbumDetailFileItem;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistFileItem;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicHomeHubItem;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicListDetailFileItem;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicListDetailInfo;
import com.soltetec.diskpanda.feature.music.api.navigation.MusicArtistFilesNavKey;
import com.soltetec.diskpanda.feature.music.impl.navigation.AudioDetailActivityNavBindings;
import com.soltetec.diskpanda.feature.music.impl.navigation.AudioDetailActivityNavShellKt;
import com.soltetec.diskpanda.feature.music.impl.navigation.ChooseMusicListCoverEntryProviderKt;
import com.soltetec.diskpanda.feature.music.impl.navigation.EditAudioListEntryProviderKt;
import com.soltetec.diskpanda.feature.music.impl.navigation.MusicArtistFilesEntryProviderKt;
import com.soltetec.diskpanda.feature.music.impl.navigation.MusicChildNavBindings;
import com.soltetec.diskpanda.feature.music.impl.navigation.MusicChildNavEntryProviderKt;
import com.soltetec.diskpanda.feature.music.impl.navigation.MusicTabNavBindings;
import com.soltetec.diskpanda.feature.music.impl.navigation.MusicTabNavEntryProviderKt;
import com.soltetec.diskpanda.feature.music.impl.pages.addtomusiclist.AddToMusicListScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.addtomusiclist.AddToMusicListViewModel;
import com.soltetec.diskpanda.feature.music.impl.pages.albumdetail.MusicAlbumDetailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.allmusic.AllMusicScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.allmusic.AllMusicViewModel;
import com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.EditAudioDetailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.EditAudioDetailUiState;
import com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.SearchMusicInfoAction;
import com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.SearchMusicInfoScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.SearchMusicInfoViewModel;
import com.soltetec.diskpanda.feature.music.impl.pages.audiolist.AudioListScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.audiolist.AudioListUiState;
import com.soltetec.diskpanda.feature.music.impl.pages.chooseaudiolistcover.ChooseAudioListCoverScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.chooseaudiolistcover.ChooseAudioListCoverUiState;
import com.soltetec.diskpanda.feature.music.impl.pages.choosemusiclistcover.ChooseMusicListCoverViewModel;
import com.soltetec.diskpanda.feature.music.impl.pages.editaudiolist.EditAudioListViewModel;
import com.soltetec.diskpanda.feature.music.impl.pages.listdetail.MusicListDetailDisplayData;
import com.soltetec.diskpanda.feature.music.impl.pages.listdetail.MusicListDetailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.matchmusicinfo.MatchMusicInfoScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.matchmusicinfo.MatchMusicInfoUiState;
import com.soltetec.diskpanda.feature.music.impl.pages.musicfilemore.MusicFileMoreScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.musicfilemore.MusicFileMoreUiState;
import com.soltetec.diskpanda.feature.music.impl.pages.musichome.MusicHomeAction;
import com.soltetec.diskpanda.feature.music.impl.pages.musichome.MusicHomeScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.musicplay.MusicPlayAction;
import com.soltetec.diskpanda.feature.music.impl.pages.musicplay.MusicPlayScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.musicplay.MusicPlayViewModel;
import com.soltetec.diskpanda.feature.music.impl.pages.newaddhires.MusicNewAddHiResScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.newaddhires.MusicNewAddHiResViewModel;
import com.soltetec.diskpanda.feature.music.impl.pages.playtimer.PlayTimerScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.playtimer.PlayTimerUiState;
import com.soltetec.diskpanda.feature.music.impl.pages.replacemusicinfo.ReplaceMusicInfoAction;
import com.soltetec.diskpanda.feature.music.impl.pages.replacemusicinfo.ReplaceMusicInfoScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.replacemusicinfo.ReplaceMusicInfoViewModel;
import com.soltetec.diskpanda.feature.music.impl.pages.station.MusicStationScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.station.MusicStationViewModel;
import com.soltetec.diskpanda.feature.music.impl.pages.tagdetail.MusicTagDetailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.tagdetail.MusicTagDetailViewModel;

import androidx.navigation3.runtime.EntryProviderScope;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import androidx.compose.ui.text.AnnotatedString;

/**
 * Holds no logic of its own beyond the dispatch in invoke, so adding a callback means adding a
 * case and constructing instances with the new variant number and matching captured values.
 */
public final class MediaNavigationLambda implements Function1 {
    /**
     * Chooses the branch in invoke; 0 to 28 select explicit cases and every other value, including
     * negatives, falls to the default branch.
     */
    public final int variant;
    /**
     * First captured value, passed as the first argument to the selected target; its expected type
     * changes with the variant, for example a MutableState for variant 0 but a Navigator for
     * variant 7.
     */
    public final Object first;
    /**
     * Second captured value, passed as the second argument to the target; for variant 3 it must be
     * a Navigator, for variant 25 a MusicNewAddHiResViewModel.
     */
    public final Object second;

    /**
     * The variant sits between the two captured values in the parameter list even though it is the
     * first field assigned, so callers must pass it in the middle position.
     */
    public MediaNavigationLambda(Object first, int variant, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each case casts first, second and obj to the target's parameter types in that order;
        // passing a variant whose types do not match the captured values throws ClassCastException
        // here rather than at construction.
        switch (this.variant) {
            case 0:
                // Variant 0 forwards a chosen country filter for the movies screen, together with
                // the captured state and view model.
                return MoviesScreenKt.onCountryFilterSelected((MutableState) this.first, (MoviesViewModel) this.second, (MediaListFilterCountryParam) obj);
            case 1:
                return OfflineMediaScreenKt.onOfflineMediaItemClick((OfflineMediaViewModel) this.first, (Function1) this.second, (OfflineMediaItemDto) obj);
            case 2:
                // Variant 2 has the same shape as variant 0 but targets the TV shows screen, so
                // the two differ only in the view model type captured in second.
                return TvShowsScreenKt.onCountryFilterSelected((MutableState) this.first, (TvShowsViewModel) this.second, (MediaListFilterCountryParam) obj);
            // Variant 3 is the only case that names the captured values before calling; the
            // incoming argument here is the entry provider scope, and the navigator goes last
            // rather than second.
            case 3:
                {
                    AudioDetailActivityNavBindings bindings = (AudioDetailActivityNavBindings) this.first;
                    Navigator navigator = (Navigator) this.second;
                    return AudioDetailActivityNavShellKt.provideAudioDetailEntries(bindings, (EntryProviderScope) obj, navigator);
                }
            case 4:
                return ChooseMusicListCoverEntryProviderKt.onCoverChosen((ChooseMusicListCoverViewModel) this.first, (Navigator) this.second,
                        (ChooseMusicListCoverResult) obj);
            case 5:
                // The argument for variant 5 is a DisposableEffectScope, so this callback runs as
                // the body of a disposable effect rather than as a click or selection handler.
                return EditAudioListEntryProviderKt.editAudioListEffect((Function1) this.first, (EditAudioListViewModel) this.second, (DisposableEffectScope) obj);
            case 6:
                return MusicArtistFilesEntryProviderKt.onArtistFileClick((Function2) this.first, (MusicArtistFilesNavKey) this.second,
                        (MusicArtistFileItem) obj);
            case 7:
                return MusicChildNavEntryProviderKt.onMusicHomeAction((Navigator) this.first, (MusicChildNavBindings) this.second,
                        (MusicHomeAction) obj);
            case 8:
                // Variant 8 casts the argument to a raw List, so element types are not checked at
                // this point and a wrong element type surfaces only inside the target.
                return MusicTabNavEntryProviderKt.onListResult((MusicTabNavBindings) this.first, (Navigator) this.second, (List) obj);
            case 9:
                return AddToMusicListScreenKt.onListNameConfirmed((AddToMusicListViewModel) this.first, (Function0) this.second, (String) obj);
            case 10:
                return MusicAlbumDetailScreenKt.onAlbumFileItemClick((Function3) this.first, (MusicAlbumDetailData) this.second,
                        (MusicAlbumDetailFileItem) obj);
            case 11:
                return AllMusicScreenKt.onMusicFileItemClick((Function4) this.first, (AllMusicViewModel) this.second, (AllMusicFileItem) obj);
            case 12:
                return EditAudioDetailScreenKt.onAudioDetailTextChanged((Function1) this.first, (EditAudioDetailUiState) this.second, (String) obj);
            case 13:
                return SearchMusicInfoScreenKt.onSearchMusicInfoAction((Function1) this.first, (SearchMusicInfoViewModel) this.second,
                        (SearchMusicInfoAction) obj);
            case 14:
                // Variants 14, 15, 19, 20, 21, 22 and 26 receive a lazy list or grid scope and
                // call a content builder, with the UI state or hub item in first and a callback in
                // second; they declare items rather than handle an event.
                return AudioListScreenKt.audioListContent((AudioListUiState) this.first, (Function1) this.second, (LazyListScope) obj);
            case 15:
                return ChooseAudioListCoverScreenKt.coverGridContent((ChooseAudioListCoverUiState) this.first, (Function1) this.second, (LazyGridScope) obj);
            case 16:
                // Variants 16, 17 and 18 all target the list-detail screen; 16 receives text,
                // while 17 and 18 receive the same file item type and differ only in the target
                // called and the arity of the function captured in first.
                return MusicListDetailScreenKt.onListDetailTextChanged((MusicListDetailDisplayData) this.first, (Function1) this.second, (String) obj);
            case 17:
                return MusicListDetailScreenKt.onListDetailFileClick((Function2) this.first, (MusicListDetailInfo) this.second,
                        (MusicListDetailFileItem) obj);
            case 18:
                return MusicListDetailScreenKt.onListDetailFileMore((Function3) this.first, (MusicListDetailInfo) this.second,
                        (MusicListDetailFileItem) obj);
            case 19:
                return MatchMusicInfoScreenKt.matchResultsContent((MatchMusicInfoUiState) this.first, (Function1) this.second, (LazyListScope) obj);
            case 20:
                return MusicFileMoreScreenKt.fileMoreOptionsContent((MusicFileMoreUiState) this.first, (Function1) this.second, (LazyListScope) obj);
            case 21:
                return MusicHomeScreenKt.hubSectionContent((MusicHomeHubItem) this.first, (Function2) this.second, (LazyListScope) obj);
            case 22:
                return MusicHomeScreenKt.hubItemListContent((MusicHomeHubItem) this.first, (Function1) this.second, (LazyListScope) obj);
            case 23:
                return MusicPlayScreenKt.onMusicPlayAction((Function0) this.first, (MusicPlayViewModel) this.second, (MusicPlayAction) obj);
            case 24:
                // Variant 24 passes the argument as a boxed Float without unboxing, so a null
                // value reaches the target as null instead of failing here.
                return MusicPlayScreenKt.onSliderValueChange((MutableState) this.first, (MutableFloatState) this.second, (Float) obj);
            case 25:
                // Variants 25, 28 and the default share one shape: an AnnotatedString, a screen
                // view model and a boxed Integer argument, each going to a different screen's tab
                // handler.
                return MusicNewAddHiResScreenKt.onTabSelected((AnnotatedString) this.first, (MusicNewAddHiResViewModel) this.second, (Integer) obj);
            case 26:
                return PlayTimerScreenKt.timerOptionsContent((PlayTimerUiState) this.first, (Function1) this.second, (LazyGridScope) obj);
            case 27:
                return ReplaceMusicInfoScreenKt.onReplaceMusicInfoAction((Function0) this.first, (ReplaceMusicInfoViewModel) this.second,
                        (ReplaceMusicInfoAction) obj);
            case 28:
                return MusicStationScreenKt.onTabSelected((AnnotatedString) this.first, (MusicStationViewModel) this.second, (Integer) obj);
            // The default covers variant 29 and any other value outside 0 to 28, so an unexpected
            // variant runs the tag-detail tab handler instead of throwing for the variant itself.
            default:
                return MusicTagDetailScreenKt.onTabSelected((AnnotatedString) this.first, (MusicTagDetailViewModel) this.second, (Integer) obj);
        }
    }
}
