/*
 * Adapts many one-argument static functions to the Kotlin Function1 interface through one class.
 * The constructor fixes an integer variant. invoke then casts its untyped argument to the type the
 * chosen target expects, calls that static function and returns its result unchanged. The targets
 * are movie filter and item callbacks, session-based calls on MusicOfflineLocalGatewayImpl, grid
 * span functions, route handlers and music screen selections. Apart from the variant the instance
 * holds no state, so one object can serve every call of its variant.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.movies;

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;

import com.soltetec.diskpanda.core.database.session.UserSessionGraph;
import com.soltetec.diskpanda.feature.media.api.bridge.MediaListFilterParam;
import com.soltetec.diskpanda.feature.media.api.bridge.MediaListItemDto;
import com.soltetec.diskpanda.feature.music.api.bridge.AddToMusicListItem;
import com.soltetec.diskpanda.feature.music.api.bridge.AllMusicSortType;
import com.soltetec.diskpanda.feature.music.api.bridge.ChooseCoverResult;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicAlbumDetailFileItem;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicAlbumListItem;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistListItem;
import com.soltetec.diskpanda.feature.music.api.bridge.OfflineTracksFileItem;
import com.soltetec.diskpanda.feature.music.impl.bridge.MusicOfflineLocalGatewayImpl;
import com.soltetec.diskpanda.feature.music.impl.composable.ComposableSingletons$MusicScaffoldKt;
import com.soltetec.diskpanda.feature.music.impl.composable.LazyMusicItemsKt;
import com.soltetec.diskpanda.feature.music.impl.composable.MusicScaffoldKt;
import com.soltetec.diskpanda.feature.music.impl.navigation.AudioDetailActivityChildStackNavEntriesKt;
import com.soltetec.diskpanda.feature.music.impl.navigation.AudioDetailActivityNavEntryProviderKt;
import com.soltetec.diskpanda.feature.music.impl.navigation.MusicEntryProviderKt;
import com.soltetec.diskpanda.feature.music.impl.navigation.MusicPlayEntryProviderKt;
import com.soltetec.diskpanda.feature.music.impl.navigation.MusicStackNavEntryProviderKt;
import com.soltetec.diskpanda.feature.music.impl.navigation.MusicTabNavEntryProviderKt;
import com.soltetec.diskpanda.feature.music.impl.pages.addtomusiclist.AddToMusicListScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.albumdetail.MusicAlbumDetailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.albums.MusicAlbumsScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.allmusic.AllMusicScreenKt;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

// Shared one-argument function; the variant selects which static lambda body runs.
public final class StaticDispatchFunction implements Function1 {
    /**
     * Set once at construction and never changed. Values 0 to 28 each pick a specific target, and
     * any other value, negative ones included, falls through to the default branch.
     */
    public final int variant;

    public StaticDispatchFunction(int variant) {
        this.variant = variant;
    }

    /**
     * Each branch casts o to its target's parameter type, so an argument of another type throws
     * ClassCastException before the target runs. A null argument passes every cast and reaches the
     * target as null. Example: variant 2 given a MediaListFilterParam calls onMoviesFilterChanged
     * with it and returns whatever that call returns.
     */
    @Override
    public final Object invoke(Object o) {
        switch (variant) {
            case 0:
                return MoviesScreenKt.onMoviesFilterApplied((MediaListFilterParam) o);
            case 1:
                return MoviesScreenKt.onMediaItemClick((MediaListItemDto) o);
            case 2:
                return MoviesScreenKt.onMoviesFilterChanged((MediaListFilterParam) o);
            case 3:
                // Variants 3 to 6 all take the same UserSessionGraph argument and differ only in
                // which MusicOfflineLocalGatewayImpl function receives it.
                return MusicOfflineLocalGatewayImpl.resolveFromSession((UserSessionGraph) o);
            case 4:
                return MusicOfflineLocalGatewayImpl.loadFromSession((UserSessionGraph) o);
            case 5:
                return MusicOfflineLocalGatewayImpl.queryFromSession((UserSessionGraph) o);
            case 6:
                return MusicOfflineLocalGatewayImpl.readFromSession((UserSessionGraph) o);
            case 7:
                return ComposableSingletons$MusicScaffoldKt.onArtistItem((MusicArtistListItem) o);
            case 8:
                // The cast is to ArrayList, not List, so a list of any other List implementation
                // throws ClassCastException here.
                return ComposableSingletons$MusicScaffoldKt.onItemList((ArrayList) o);
            case 9:
                return LazyMusicItemsKt.handleOfflineTrack((OfflineTracksFileItem) o);
            case 10:
                return LazyMusicItemsKt.selectOfflineTrack((OfflineTracksFileItem) o);
            case 11:
                // Variants 11, 12, 25 and 26 take a LazyGridItemSpanScope, the scope type of
                // Compose lazy grid span callbacks, and hand back the target's result.
                return MusicScaffoldKt.gridItemSpan((LazyGridItemSpanScope) o);
            case 12:
                return MusicScaffoldKt.gridHeaderSpan((LazyGridItemSpanScope) o);
            case 13:
                // Variants 13, 16, 17 and 19 all accept a String, so the variant, not the
                // argument, decides which route handler gets it.
                return AudioDetailActivityChildStackNavEntriesKt.onChildRoute((String) o);
            case 14:
                return AudioDetailActivityNavEntryProviderKt.onCoverChosen((ChooseCoverResult) o);
            case 15:
                return MusicEntryProviderKt.onSortTypeSelected((AllMusicSortType) o);
            case 16:
                return MusicEntryProviderKt.onEntryRoute((String) o);
            case 17:
                return MusicPlayEntryProviderKt.onPlayRoute((String) o);
            case 18:
                return MusicStackNavEntryProviderKt.onStackCoverChosen((ChooseCoverResult) o);
            case 19:
                return MusicStackNavEntryProviderKt.onStackRoute((String) o);
            case 20:
                return MusicTabNavEntryProviderKt.onTabSortTypeSelected((AllMusicSortType) o);
            case 21:
                return AddToMusicListScreenKt.onMusicListName((String) o);
            case 22:
                return AddToMusicListScreenKt.onMusicListItemClick((AddToMusicListItem) o);
            case 23:
                return MusicAlbumDetailScreenKt.onAlbumFileClick((MusicAlbumDetailFileItem) o);
            case 24:
                return MusicAlbumDetailScreenKt.onAlbumFileSelect((MusicAlbumDetailFileItem) o);
            case 25:
                return MusicAlbumDetailScreenKt.albumGridItemSpan((LazyGridItemSpanScope) o);
            case 26:
                return MusicAlbumDetailScreenKt.albumGridHeaderSpan((LazyGridItemSpanScope) o);
            case 27:
                return MusicAlbumsScreenKt.onAlbumItemClick((MusicAlbumListItem) o);
            case 28:
                return AllMusicScreenKt.onIndexSelected((Integer) o);
            // This branch catches variant 29 and every value outside 0 to 28. The cast is to
            // Integer, so any other boxed number type throws ClassCastException, as it does in
            // variant 28.
            default:
                return AllMusicScreenKt.onIndexChanged((Integer) o);
        }
    }
}
