/*
 * Packs thirty one-argument lambdas that capture nothing into a single Function1 class. They are
 * shared across the home, list, play, new hi-res, offline, play timer, replace info, station, tag
 * detail and top tracks screens. The kind fixed at construction selects a case in invoke, which
 * casts the single argument to the type that case's target takes and returns that function's
 * result. Instances hold no state besides kind, so one instance per kind can be reused.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.musichome;

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;

import com.soltetec.diskpanda.feature.music.api.bridge.MusicListListItem;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicNewAddHiResFileItem;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayMode;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicStationFileItem;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicTagDetailFileItem;
import com.soltetec.diskpanda.feature.music.api.bridge.OfflineMusicHubItem;
import com.soltetec.diskpanda.feature.music.api.navigation.OfflineMusicAction;
import com.soltetec.diskpanda.feature.music.impl.pages.musiclist.MusicListScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.musicplay.ComposableSingletons$MusicPlayScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.musicplay.MusicPlayAction;
import com.soltetec.diskpanda.feature.music.impl.pages.musicplay.MusicPlayScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.newaddhires.MusicNewAddHiResScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.offlinemusic.OfflineMusicScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.playtimer.ComposableSingletons$PlayTimerScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.playtimer.PlayTimerDurationChip;
import com.soltetec.diskpanda.feature.music.impl.pages.replacemusicinfo.ComposableSingletons$ReplaceMusicInfoScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.replacemusicinfo.ReplaceMusicInfoAction;
import com.soltetec.diskpanda.feature.music.impl.pages.station.MusicStationScaffoldKt;
import com.soltetec.diskpanda.feature.music.impl.pages.tagdetail.MusicTagDetailScaffoldKt;
import com.soltetec.diskpanda.feature.music.impl.pages.tagdetail.MusicTagDetailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.toptracks.MusicTopTracksScaffoldKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class MusicHomeScreenDispatchLambda implements Function1 {
    // Selects which capture-free lambda body this instance runs.
    public final int kind;

    /**
     * No range check is made: any value outside 0 to 28 falls through to the default top tracks
     * header.
     */
    public MusicHomeScreenDispatchLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (kind) {
            // Kinds 0 to 2 serve the music home screen: 0 and 1 take a String, and 2 takes a
            // MusicHomeAction.
            case 0:
                return MusicHomeScreenKt.ignoreHomeText((String) argument);
            case 1:
                return MusicHomeScreenKt.ignoreHomeTitle((String) argument);
            case 2:
                return MusicHomeScreenKt.ignoreAction((MusicHomeAction) argument);
            // Kind 3 takes a MusicListListItem and returns whatever musicListItemKey derives from
            // it.
            case 3:
                return MusicListScreenKt.musicListItemKey((MusicListListItem) argument);
            // Kinds 4 to 7 go to the play screen's shared singletons; 4 and 7 both take a
            // MusicPlayAction but call different functions.
            case 4:
                return ComposableSingletons$MusicPlayScreenKt.ignorePlayAction((MusicPlayAction) argument);
            case 5:
                // The Integer cast expects the index boxed by the caller.
                return ComposableSingletons$MusicPlayScreenKt.ignorePlayIndex((Integer) argument);
            case 6:
                return ComposableSingletons$MusicPlayScreenKt.ignorePlayMode((MusicPlayMode) argument);
            case 7:
                return ComposableSingletons$MusicPlayScreenKt.ignorePlayControlAction((MusicPlayAction) argument);
            // Kinds 8 to 10 each take a String for the play screen.
            case 8:
                return MusicPlayScreenKt.ignorePlayText((String) argument);
            case 9:
                return MusicPlayScreenKt.ignorePlayLink((String) argument);
            case 10:
                return MusicPlayScreenKt.ignorePlayLabel((String) argument);
            // Kinds 11 to 14 belong to the new hi-res screen: 11 and 14 take a file item, and 12
            // and 13 take a grid span scope for the header and footer.
            case 11:
                return MusicNewAddHiResScreenKt.hiResFileKey((MusicNewAddHiResFileItem) argument);
            case 12:
                return MusicNewAddHiResScreenKt.hiResGridHeader((LazyGridItemSpanScope) argument);
            case 13:
                return MusicNewAddHiResScreenKt.hiResGridFooter((LazyGridItemSpanScope) argument);
            case 14:
                return MusicNewAddHiResScreenKt.hiResFileContentType((MusicNewAddHiResFileItem) argument);
            // Kinds 15 and 16 serve the offline screen, one taking an action and one a hub item.
            case 15:
                return OfflineMusicScreenKt.ignoreOfflineAction((OfflineMusicAction) argument);
            case 16:
                return OfflineMusicScreenKt.offlineHubItemKey((OfflineMusicHubItem) argument);
            // Kinds 17 and 18 go to the play timer and replace info screens' shared singletons.
            case 17:
                return ComposableSingletons$PlayTimerScreenKt.ignoreDurationChip((PlayTimerDurationChip) argument);
            case 18:
                return ComposableSingletons$ReplaceMusicInfoScreenKt.ignoreReplaceInfoAction((ReplaceMusicInfoAction) argument);
            // Kinds 19 to 22 cover the station grid with the same header, footer, key and content
            // type set as kinds 11 to 14, in a different order.
            case 19:
                return MusicStationScaffoldKt.stationGridHeader((LazyGridItemSpanScope) argument);
            case 20:
                return MusicStationScaffoldKt.stationGridFooter((LazyGridItemSpanScope) argument);
            case 21:
                return MusicStationScaffoldKt.stationFileKey((MusicStationFileItem) argument);
            case 22:
                return MusicStationScaffoldKt.stationFileContentType((MusicStationFileItem) argument);
            // Kinds 23 to 26 repeat that four-function grid set for the tag detail scaffold.
            case 23:
                return MusicTagDetailScaffoldKt.tagDetailGridHeader((LazyGridItemSpanScope) argument);
            case 24:
                return MusicTagDetailScaffoldKt.tagDetailGridFooter((LazyGridItemSpanScope) argument);
            case 25:
                return MusicTagDetailScaffoldKt.tagDetailFileKey((MusicTagDetailFileItem) argument);
            case 26:
                return MusicTagDetailScaffoldKt.tagDetailFileContentType((MusicTagDetailFileItem) argument);
            // Kinds 27 and 28 take a String and a raw List for the tag detail screen.
            case 27:
                return MusicTagDetailScreenKt.ignoreTagDetailText((String) argument);
            case 28:
                return MusicTagDetailScreenKt.ignoreTagDetailList((List) argument);
            // Kind 29, and every other value not matched above, lands here, casting to
            // LazyGridItemSpanScope for the top tracks grid header.
            default:
                return MusicTopTracksScaffoldKt.topTracksGridHeader((LazyGridItemSpanScope) argument);
        }
    }
}
