/*
 * Implements a two-argument function shared by several music screens, where the integer given at
 * construction picks which static function runs. It holds no captured state apart from that
 * selector. invoke casts its two Object arguments to the types the chosen target expects and
 * returns that target's result. The targets fall into three groups: composable content taking a
 * Composer and an Integer, key or content-type functions for list items taking an Integer index
 * and an item, and two pairs of other types. For a given selector the caller must pass matching
 * argument types, because a mismatch fails with a ClassCastException at the cast.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.musichome;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistListItem;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicHomeHubItem;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicListListItem;
import com.soltetec.diskpanda.feature.music.api.bridge.OfflineAlbumListItem;
import com.soltetec.diskpanda.feature.music.api.bridge.OfflineTracksFileItem;
import com.soltetec.diskpanda.feature.music.impl.pages.musiclist.ComposableSingletons$MusicListScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.musicplay.ComposableSingletons$MusicPlayScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.musicplay.MusicPlayScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.newaddhires.ComposableSingletons$MusicNewAddHiResScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.newaddhires.MusicNewAddHiResScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.offlinealbum.OfflineAlbumScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.offlinemusicartist.OfflineMusicArtistScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.offlinemusiclist.OfflineMusicListScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.offlinetracks.OfflineTracksScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.playtimer.ComposableSingletons$PlayTimerScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.playtimer.PlayTimerDurationChip;
import com.soltetec.diskpanda.feature.music.impl.pages.playtimer.PlayTimerScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.replacemusicinfo.ComposableSingletons$ReplaceMusicInfoScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.station.ComposableSingletons$MusicStationScaffoldKt;
import com.soltetec.diskpanda.feature.music.impl.pages.station.MusicStationScaffoldKt;
import com.soltetec.diskpanda.feature.music.impl.pages.tagdetail.ComposableSingletons$MusicTagDetailScaffoldKt;
import com.soltetec.diskpanda.feature.music.impl.pages.tagdetail.ComposableSingletons$MusicTagDetailScreenKt;

import kotlin.jvm.functions.Function2;

// Two-argument lambda shared by several music screens; the selector picks the target function.
public final class MusicHomeFunction2Adapter implements Function2 {
    /**
     * Used only as the switch selector in invoke. It is fixed at construction, so an instance
     * always dispatches to one target.
     */
    public final int $arity;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Values 0 to 28 select named targets, and every other value falls to the default branch
        // at the end.
        switch ($arity) {
            // Expects the index first and the hub item second.
            case 0:
                return MusicHomeScreenKt.hubItemContentType((Integer) obj, (MusicHomeHubItem) obj2);
            // Cases 1 to 11, 14, 15, 22, 24, 25 and 28, plus the default, all expect a Composer
            // first and an Integer second.
            case 1:
                return ComposableSingletons$MusicListScreenKt.addFileIcon((Composer) obj, (Integer) obj2);
            case 2:
                return ComposableSingletons$MusicPlayScreenKt.MusicPlayEmptyPreview((Composer) obj, (Integer) obj2);
            case 3:
                return ComposableSingletons$MusicPlayScreenKt.MusicPlayPreview((Composer) obj, (Integer) obj2);
            case 4:
                return ComposableSingletons$MusicPlayScreenKt.MusicListPreview((Composer) obj, (Integer) obj2);
            case 5:
                return ComposableSingletons$MusicPlayScreenKt.LastMusicIcon((Composer) obj, (Integer) obj2);
            case 6:
                return ComposableSingletons$MusicPlayScreenKt.EmptySpacerContent((Composer) obj, (Integer) obj2);
            case 7:
                return ComposableSingletons$MusicPlayScreenKt.PauseMusicIcon((Composer) obj, (Integer) obj2);
            case 8:
                return ComposableSingletons$MusicPlayScreenKt.PlayMusicIcon((Composer) obj, (Integer) obj2);
            case 9:
                return ComposableSingletons$MusicPlayScreenKt.NextMusicIcon((Composer) obj, (Integer) obj2);
            case 10:
                return ComposableSingletons$MusicPlayScreenKt.EmptyPlaceholderContent((Composer) obj, (Integer) obj2);
            case 11:
                return ComposableSingletons$MusicPlayScreenKt.EmptyMusicItemContent((Composer) obj, (Integer) obj2);
            // Both arguments are cast to String and passed in the same order.
            case 12:
                return MusicPlayScreenKt.musicPlayTextPair((String) obj, (String) obj2);
            case 13:
                return MusicPlayScreenKt.musicProgressContent((e2.e_2) obj, (d2.b_2) obj2);
            // The arguments are cast to the two types named here and passed in order.
            case 14:
                return ComposableSingletons$MusicNewAddHiResScreenKt.emptyComposable((Composer) obj, (Integer) obj2);
            case 15:
                return ComposableSingletons$MusicNewAddHiResScreenKt.emptyComposableSecond((Composer) obj, (Integer) obj2);
            // Here and in cases 17, 26 and 27, the second argument is the Integer and the first is
            // the String, and the target receives them swapped. For example, invoke("a", 3) calls
            // itemKey(3, "a").
            case 16:
                return MusicNewAddHiResScreenKt.itemKey((Integer) obj2, (String) obj);
            case 17:
                return MusicNewAddHiResScreenKt.itemContentType((Integer) obj2, (String) obj);
            // Cases 18 to 21 and 23 keep the given order, with the index first and the item
            // second.
            case 18:
                return OfflineAlbumScreenKt.itemKey((Integer) obj, (OfflineAlbumListItem) obj2);
            case 19:
                return OfflineMusicArtistScreenKt.artistItemKey((Integer) obj, (MusicArtistListItem) obj2);
            case 20:
                return OfflineMusicListScreenKt.itemKey((Integer) obj, (MusicListListItem) obj2);
            case 21:
                return OfflineTracksScreenKt.fileKey((Integer) obj, (OfflineTracksFileItem) obj2);
            case 22:
                return ComposableSingletons$PlayTimerScreenKt.PlayTimerScreenPreview((Composer) obj, (Integer) obj2);
            // Builds the key for a duration chip from the index and the chip.
            case 23:
                return PlayTimerScreenKt.durationChipKey((Integer) obj, (PlayTimerDurationChip) obj2);
            case 24:
                return ComposableSingletons$ReplaceMusicInfoScreenKt.PreviewReplaceMusicInfoScreen((Composer) obj, (Integer) obj2);
            case 25:
                return ComposableSingletons$MusicStationScaffoldKt.emptyContent((Composer) obj, (Integer) obj2);
            // Same swapped order as case 16: obj2 is the index and obj the string.
            case 26:
                return MusicStationScaffoldKt.itemKey((Integer) obj2, (String) obj);
            case 27:
                return MusicStationScaffoldKt.itemContentType((Integer) obj2, (String) obj);
            case 28:
                return ComposableSingletons$MusicTagDetailScaffoldKt.emptyContent((Composer) obj, (Integer) obj2);
            // Reached by 29 and by any selector outside 0 to 28, which then expects a Composer and
            // an Integer.
            default:
                return ComposableSingletons$MusicTagDetailScreenKt.emptyScreenPlaceholder((Composer) obj, (Integer) obj2);
        }
    }

    /**
     * The selector is the only state, so instances with equal selectors behave the same.
     */
    public MusicHomeFunction2Adapter(int arity) {
        this.$arity = arity;
    }
}
