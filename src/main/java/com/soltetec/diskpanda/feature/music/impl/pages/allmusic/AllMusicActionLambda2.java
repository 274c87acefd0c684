/*
 * Wraps thirty one-argument callbacks from the music screens behind a single Function1 type,
 * chosen by an integer fixed at construction. A caller builds an instance with the index of the
 * wanted callback and hands it wherever a Function1 is expected. Each later invoke call casts its
 * argument to the type that callback takes and returns that callback's result unchanged. The
 * instance holds no state besides the index, so an instance dispatches the same way on every call.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.allmusic;

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;

import com.soltetec.diskpanda.feature.music.api.bridge.AllMusicFileItem;
import com.soltetec.diskpanda.feature.music.api.bridge.AllMusicSortType;
import com.soltetec.diskpanda.feature.music.api.bridge.ChooseMusicFileItem;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistListItem;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicFavoriteFileItem;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicFileListFileItem;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicListDetailFileItem;
import com.soltetec.diskpanda.feature.music.impl.pages.artistdetail.ComposableSingletons$MusicArtistDetailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.artistlist.MusicArtistListScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.SearchMusicInfoScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.audiolist.ComposableSingletons$AudioListScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.chooseaudiolistcover.ComposableSingletons$ChooseAudioListCoverScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.choosemusicfiles.ChooseMusicFilesFileListContentKt;
import com.soltetec.diskpanda.feature.music.impl.pages.editaudiolist.ComposableSingletons$EditAudioListScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.editaudiolist.ComposableSingletons$EditAudioListSortSheetKt;
import com.soltetec.diskpanda.feature.music.impl.pages.favorite.MusicFavoriteEvent;
import com.soltetec.diskpanda.feature.music.impl.pages.favorite.MusicFavoriteScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.filelist.MusicFileListScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.listdetail.MusicListDetailScaffoldKt;
import com.soltetec.diskpanda.feature.music.impl.pages.matchmusicinfo.ComposableSingletons$MatchMusicInfoScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.matchmusicinfo.MatchMusicInfoAction;
import com.soltetec.diskpanda.feature.music.impl.pages.music.MusicScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.musicfilemore.ComposableSingletons$MusicFileMoreScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.musicfilemore.MusicFileMoreAction;
import com.soltetec.diskpanda.feature.music.impl.pages.musicfilemore.MusicFileMoreScreenKt;

import kotlin.jvm.functions.Function1;

/**
 * Only the index distinguishes instances; two instances with the same index route to the same
 * target, so one class serves for many small callbacks.
 */
public final class AllMusicActionLambda2 implements Function1 {
    /**
     * Selects the target in invoke: 0 through 28 map to the explicit cases, and any other value,
     * including negatives such as -1 or values such as 29 or 100, lands on the default branch.
     * Being final, it cannot change after construction.
     */
    public final int index;
    /**
     * Performs no range check, so an index with no case is accepted here and only shows its effect
     * when invoke runs the default branch.
     */
    public AllMusicActionLambda2(final int index) {
        super();
        this.index = index;
    }
    
    /**
     * The cast in the chosen case is the only type check, so an argument of the wrong class, for
     * example a String when index is 6, raises ClassCastException when invoke runs rather than
     * when the instance is built. A null argument passes every cast and reaches the target
     * unchanged.
     */
    @Override
    public final Object invoke(final Object o) {
        // Each case returns directly, so exactly one target runs per call and nothing falls
        // through into the next case.
        switch (this.index) {
            // Cases 6, 11 and 12 take an Integer, cases 15, 16, 21 and 22 take a
            // LazyGridItemSpanScope, and the rest take a String or one of the music item, event,
            // action or sort types, so the argument supplied must match the chosen index.
            case 0: {
                return AllMusicScreenKt.allMusicGridRow$lambda$17$lambda$15$lambda$14$lambda$10$lambda$9((AllMusicFileItem)o);
            }
            case 1: {
                return ComposableSingletons$MusicArtistDetailScreenKt.textCallback$lambda$2((String)o);
            }
            case 2: {
                return ComposableSingletons$MusicArtistDetailScreenKt.lambda$775278640$lambda$1((String)o);
            }
            case 3: {
                return MusicArtistListScreenKt.MusicArtistList$lambda$10$lambda$7$lambda$6$lambda$5((MusicArtistListItem)o);
            }
            case 4: {
                return SearchMusicInfoScreenKt.SearchMusicList$lambda$16((String)o);
            }
            case 5: {
                return SearchMusicInfoScreenKt.SearchMusicList$lambda$20((String)o);
            }
            case 6: {
                return ComposableSingletons$AudioListScreenKt.indexCallback((Integer)o);
            }
            case 7: {
                return ComposableSingletons$ChooseAudioListCoverScreenKt.lambda$1814982870$lambda$0((String)o);
            }
            case 8: {
                return ChooseMusicFilesFileListContentKt.ChooseMusicFileListContent$lambda$5$lambda$4$lambda$3$lambda$2((ChooseMusicFileItem)o);
            }
            case 9: {
                return ComposableSingletons$EditAudioListScreenKt.lambda$504909252$lambda$7((String)o);
            }
            case 10: {
                return ComposableSingletons$EditAudioListScreenKt.lambda$604935607$lambda$0((String)o);
            }
            case 11: {
                return ComposableSingletons$EditAudioListScreenKt.lambda$928681651$lambda$1((Integer)o);
            }
            case 12: {
                return ComposableSingletons$EditAudioListSortSheetKt.sortIndexCallback((Integer)o);
            }
            case 13: {
                return MusicFavoriteScreenKt.MusicFavoriteGrid$lambda$5$lambda$2$lambda$1$lambda$0((MusicFavoriteFileItem)o);
            }
            case 14: {
                return MusicFavoriteScreenKt.MusicFavoriteGrid$lambda$7((MusicFavoriteEvent)o);
            }
            case 15: {
                // Like 16, 21 and 22, this case expects the LazyGridItemSpanScope receiver that
                // Compose lazy grids give span callbacks, and whatever the target returns goes
                // back to the caller as is.
                return MusicFavoriteScreenKt.MusicFavoriteList$lambda$3$lambda$2$lambda$1$lambda$0((LazyGridItemSpanScope)o);
            }
            case 16: {
                return MusicFavoriteScreenKt.MusicFavoriteList$lambda$7$lambda$4$lambda$3((LazyGridItemSpanScope)o);
            }
            case 17: {
                return MusicFavoriteScreenKt.ThumbGrid$lambda$13$lambda$9$lambda$8$lambda$7((MusicFavoriteFileItem)o);
            }
            case 18: {
                return MusicFileListScreenKt.MusicFileList$lambda$6$lambda$3$lambda$2$lambda$1((MusicFileListFileItem)o);
            }
            case 19: {
                return MusicListDetailScaffoldKt.LazyScrollBox$lambda$3$lambda$0((MusicListDetailFileItem)o);
            }
            case 20: {
                return MusicListDetailScaffoldKt.LazyList$lambda$3$lambda$2((MusicListDetailFileItem)o);
            }
            case 21: {
                return MusicListDetailScaffoldKt.LazyGrid$lambda$4$lambda$1$lambda$0((LazyGridItemSpanScope)o);
            }
            case 22: {
                return MusicListDetailScaffoldKt.LazyGrid$lambda$7$lambda$6$lambda$5((LazyGridItemSpanScope)o);
            }
            case 23: {
                return ComposableSingletons$MatchMusicInfoScreenKt.onActionIgnored((MatchMusicInfoAction)o);
            }
            case 24: {
                return MusicScreenKt.MusicTopBar$lambda$4((AllMusicSortType)o);
            }
            case 25: {
                return MusicScreenKt.MusicTopBar$lambda$5((String)o);
            }
            case 26: {
                return ComposableSingletons$MusicFileMoreScreenKt.ignoreAction((MusicFileMoreAction)o);
            }
            case 27: {
                return MusicFileMoreScreenKt.EditSheet$lambda$8((String)o);
            }
            case 28: {
                return MusicFileMoreScreenKt.EditSheet$lambda$13((String)o);
            }
            // Catches every index outside 0 to 28, so a mistyped index routes to
            // ChooseBottomSheet$lambda$5 without complaint and only fails if the argument is not a
            // String.
            default: {
                return MusicFileMoreScreenKt.ChooseBottomSheet$lambda$5((String)o);
            }
        }
    }
}
