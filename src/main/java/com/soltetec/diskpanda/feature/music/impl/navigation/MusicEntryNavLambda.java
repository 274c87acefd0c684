/*
 * Opens the per-file "more" screen for whatever value a one-argument callback receives, using the
 * captured navigator. The kind chosen at construction only decides how that value becomes a file
 * id. Kinds 0 to 6 each cast it to a specific item type and read getFid, while kind 7 and the
 * default take the value itself as the id string. Every path ends in bindings.showMusicFileMore
 * with null as the third argument and returns Unit.
 */
package com.soltetec.diskpanda.feature.music.impl.navigation;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicFavoriteFileItem;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicFileListFileItem;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicNewAddHiResFileItem;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicRecentListFileItem;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicStationFileItem;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicTagDetailFileItem;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicTopTracksFileItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MusicEntryNavLambda implements Function1 {

    public final int kind;

    public final MusicStackRootNavBindings bindings;

    public final Navigator navigator;

    public MusicEntryNavLambda(MusicStackRootNavBindings bindings, Navigator navigator, int kind) {
        this.kind = kind;
        this.bindings = bindings;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object value) {
        // A value whose type does not match the kind throws ClassCastException before
        // showMusicFileMore is reached.
        switch (this.kind) {
            case 0:
                // Favorite, top-track, hi-res, station and tag-detail ids go through
                // String.valueOf, whereas the file-list and recent-list ids in kinds 1 and 2 are
                // passed as getFid returns them.
                bindings.showMusicFileMore(navigator, String.valueOf(((MusicFavoriteFileItem) value).getFid()), null);
                return Unit.INSTANCE;
            case 1:
                bindings.showMusicFileMore(navigator, ((MusicFileListFileItem) value).getFid(), null);
                return Unit.INSTANCE;
            case 2:
                bindings.showMusicFileMore(navigator, ((MusicRecentListFileItem) value).getFid(), null);
                return Unit.INSTANCE;
            case 3:
                bindings.showMusicFileMore(navigator, String.valueOf(((MusicTopTracksFileItem) value).getFid()), null);
                return Unit.INSTANCE;
            case 4:
                bindings.showMusicFileMore(navigator, String.valueOf(((MusicNewAddHiResFileItem) value).getFid()), null);
                return Unit.INSTANCE;
            case 5:
                bindings.showMusicFileMore(navigator, String.valueOf(((MusicStationFileItem) value).getFid()), null);
                return Unit.INSTANCE;
            case 6:
                bindings.showMusicFileMore(navigator, String.valueOf(((MusicTagDetailFileItem) value).getFid()), null);
                return Unit.INSTANCE;
            case 7:
                // Kind 7 passes the value straight through as the file id.
                bindings.showMusicFileMore(navigator, (String) value, null);
                return Unit.INSTANCE;
            // Every kind from 8 upward, plus any negative kind, routes to showMusicFileMore.
            default:
                bindings.showMusicFileMore(navigator, (String) value, null);
                return Unit.INSTANCE;
        }
    }
}
