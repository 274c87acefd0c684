/*
 * Routes a three-argument composable call to one of thirty target functions spread across the
 * music, photo and playback screens. The index set at construction fixes which target an instance
 * calls. The invoke method casts each untyped argument to the type that target expects and returns
 * the target's result unchanged. Because the expected type of the first argument differs by case,
 * callers must pass a value that matches their index. Each new slot needs an unused index and a
 * matching case here.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.listdetail;

import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.material3.ca_2;
import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.RowScope;

import com.soltetec.diskpanda.feature.music.api.bridge.AllMusicSortType;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlaySpeed;
import com.soltetec.diskpanda.feature.music.api.bridge.ReplaceMusicInfoType;
import com.soltetec.diskpanda.feature.music.impl.pages.music.MusicScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.musicfilemore.ComposableSingletons$MusicFileMoreScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.musicplay.ComposableSingletons$MusicPlayScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.musicplay.MusicPlayScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.newaddhires.ComposableSingletons$MusicNewAddHiResScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.replacemusicinfo.ComposableSingletons$ReplaceMusicInfoScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.replacemusicinfo.ReplaceMusicInfoScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.station.ComposableSingletons$MusicStationScaffoldKt;
import com.soltetec.diskpanda.feature.music.impl.pages.tagdetail.ComposableSingletons$MusicTagDetailScaffoldKt;
import com.soltetec.diskpanda.feature.music.impl.pages.toptracks.MusicTopTracksScaffoldSingletons;
import com.soltetec.diskpanda.feature.music.impl.pages.updatemusiclistcover.ComposableSingletons$UpdateMusicListCoverScreenKt;
import com.soltetec.diskpanda.feature.photo.impl.pages.ComposableSingletons$PhotoPagingGridKt;
import com.soltetec.diskpanda.feature.photo.impl.pages.albumdetail.ComposableSingletons$AlbumDetailScreenKt;
import com.soltetec.diskpanda.feature.photo.impl.pages.createalbum.ComposableSingletons$CreateAlbumScreenKt;
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.ComposableSingletons$LastSaidSubtitleOverlayKt;
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.ComposableSingletons$PlaybackEpisodeListOverlayKt;
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.ComposableSingletons$TranslateSubtitleOverlayKt;

import kotlin.jvm.functions.Function3;

// Shared three-argument composable lambda; the index selects which body runs.
public final class ComposableSlotDispatcher implements Function3 {
    /**
     * The branch selector is final and set once, so one instance always runs the same body. Values
     * 0 to 28 pick a named case; any other value, negative or 29 and above, reaches the default.
     */
    public final int fxMonitorScope;

    /**
     * Only the index is captured and there is no other state, so two instances built with the same
     * index behave identically.
     */
    public ComposableSlotDispatcher(int i) {
        this.fxMonitorScope = i;
    }

    /**
     * Arguments are cast without a prior check. For example, passing a RowScope to an instance
     * built with index 1 raises ClassCastException at the AllMusicSortType cast before any target
     * runs.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The second and third arguments are always cast to Composer and Integer; only the type of
        // the first argument changes between cases.
        switch (this.fxMonitorScope) {
            case 0:
                // Cases 0, 3, 6, 7, 11, 13 to 20, 23 to 25 and the default all need a RowScope as
                // the first argument.
                return ComposableSingletons$MusicListDetailScaffoldKt.randomPlayButtonContent((RowScope) obj,
                        (Composer) obj2, (Integer) obj3);
            case 1:
                // Cases 1, 5 and 12 take a plain value instead of a scope: an AllMusicSortType, a
                // MusicPlaySpeed and a ReplaceMusicInfoType respectively.
                return MusicScreenKt.sortTypeLabel((AllMusicSortType) obj, (Composer) obj2, (Integer) obj3);
            case 2:
                // Cases 2, 8, 9, 10 and 28 need a LazyItemScope as the first argument.
                return ComposableSingletons$MusicFileMoreScreenKt.actionItemRow((LazyItemScope) obj,
                        (Composer) obj2, (Integer) obj3);
            case 3:
                return ComposableSingletons$MusicPlayScreenKt.popupMenuItemContent((RowScope) obj,
                        (Composer) obj2, (Integer) obj3);
            case 4:
                // Here the first argument is the material scope type rather than RowScope.
                return MusicPlayScreenKt.materialScopeContent((ca_2) obj, (Composer) obj2, (Integer) obj3);
            case 5:
                // For example, new ComposableSlotDispatcher(5).invoke(speed, composer, 0) casts
                // speed to MusicPlaySpeed and returns formatSpeedLabel(speed, composer, 0).
                return MusicPlayScreenKt.formatSpeedLabel((MusicPlaySpeed) obj, (Composer) obj2, (Integer) obj3);
            case 6:
                return ComposableSingletons$MusicNewAddHiResScreenKt.playButtonContent((RowScope) obj,
                        (Composer) obj2, (Integer) obj3);
            case 7:
                return ComposableSingletons$MusicNewAddHiResScreenKt.randomPlayButtonContent((RowScope) obj,
                        (Composer) obj2, (Integer) obj3);
            case 8:
                // Cases 8 to 12 all target the replace-music-info screen. Cases 8 to 11 call its
                // singleton holder and case 12 calls ReplaceMusicInfoScreenKt directly.
                return ComposableSingletons$ReplaceMusicInfoScreenKt.emptyMatchTrackItem((LazyItemScope) obj,
                        (Composer) obj2, (Integer) obj3);
            case 9:
                return ComposableSingletons$ReplaceMusicInfoScreenKt.emptyMatchTrackFallbackItem((LazyItemScope) obj,
                        (Composer) obj2, (Integer) obj3);
            case 10:
                return ComposableSingletons$ReplaceMusicInfoScreenKt.currentMusicListHeaderItem((LazyItemScope) obj,
                        (Composer) obj2, (Integer) obj3);
            case 11:
                return ComposableSingletons$ReplaceMusicInfoScreenKt.searchAgainButtonContent((RowScope) obj,
                        (Composer) obj2, (Integer) obj3);
            case 12:
                return ReplaceMusicInfoScreenKt.infoTypeLabel((ReplaceMusicInfoType) obj, (Composer) obj2,
                        (Integer) obj3);
            case 13:
                return ComposableSingletons$MusicStationScaffoldKt.playButton((RowScope) obj, (Composer) obj2,
                        (Integer) obj3);
            case 14:
                return ComposableSingletons$MusicStationScaffoldKt.randomPlayButton((RowScope) obj,
                        (Composer) obj2, (Integer) obj3);
            case 15:
                return ComposableSingletons$MusicTagDetailScaffoldKt.playButtonContent((RowScope) obj,
                        (Composer) obj2, (Integer) obj3);
            case 16:
                return ComposableSingletons$MusicTagDetailScaffoldKt.randomPlayButtonContent((RowScope) obj,
                        (Composer) obj2, (Integer) obj3);
            case 17:
                return MusicTopTracksScaffoldSingletons.playButton((RowScope) obj, (Composer) obj2,
                        (Integer) obj3);
            case 18:
                return MusicTopTracksScaffoldSingletons.randomButton((RowScope) obj, (Composer) obj2,
                        (Integer) obj3);
            case 19:
                return ComposableSingletons$UpdateMusicListCoverScreenKt.saveButtonContent((RowScope) obj,
                        (Composer) obj2, (Integer) obj3);
            case 20:
                return ComposableSingletons$UpdateMusicListCoverScreenKt.searchButtonContent((RowScope) obj,
                        (Composer) obj2, (Integer) obj3);
            case 21:
                // Cases 21, 26 and 27 need a LazyGridItemScope instead of a row or list item
                // scope.
                return ComposableSingletons$PhotoPagingGridKt.gridItemContent((LazyGridItemScope) obj,
                        (Composer) obj2, (Integer) obj3);
            case 22:
                // Case 22 is the only one that takes a SharedTransitionScope.
                return ComposableSingletons$AlbumDetailScreenKt.visibilityContent((SharedTransitionScope) obj, (Composer) obj2,
                        (Integer) obj3);
            case 23:
                return ComposableSingletons$CreateAlbumScreenKt.saveButtonContent((RowScope) obj,
                        (Composer) obj2, (Integer) obj3);
            case 24:
                return ComposableSingletons$LastSaidSubtitleOverlayKt.cancelButtonContent((RowScope) obj,
                        (Composer) obj2, (Integer) obj3);
            case 25:
                return ComposableSingletons$LastSaidSubtitleOverlayKt.okButtonContent((RowScope) obj,
                        (Composer) obj2, (Integer) obj3);
            case 26:
                return ComposableSingletons$PlaybackEpisodeListOverlayKt.seasonHeader((LazyGridItemScope) obj,
                        (Composer) obj2, (Integer) obj3);
            case 27:
                return ComposableSingletons$PlaybackEpisodeListOverlayKt.yearHeader((LazyGridItemScope) obj,
                        (Composer) obj2, (Integer) obj3);
            case 28:
                return ComposableSingletons$TranslateSubtitleOverlayKt.listIconItem((LazyItemScope) obj,
                        (Composer) obj2, (Integer) obj3);
            // The default handles index 29 and also any unexpected index. A wrong index therefore
            // runs this body instead of failing, and it fails only at the cast when the first
            // argument is not a RowScope.
            default:
                return ComposableSingletons$TranslateSubtitleOverlayKt.cancelButtonText((RowScope) obj,
                        (Composer) obj2, (Integer) obj3);
        }
    }
}
