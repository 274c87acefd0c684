/*
 * Turns a two-argument function value into one of six play calls on bindings, picked by the kind
 * given at construction: favorites, home list, home recent list, artist files, station, or
 * continuing a music list. Each branch casts the first argument to the item type that call
 * expects, and the second to either a Boolean or a String.
 */
package com.soltetec.diskpanda.feature.music.impl.navigation;

import com.soltetec.diskpanda.feature.music.api.bridge.MusicFavoriteFileItem;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicFileListFileItem;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicListDetailFileItem;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicRecentListFileItem;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicStationFileItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MusicEntryItemLambda implements Function2 {

    public final int kind;

    public final MusicStackRootNavBindings bindings;

    public MusicEntryItemLambda(MusicStackRootNavBindings bindings, int kind) {
        this.kind = kind;
        this.bindings = bindings;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // A mismatched argument type throws ClassCastException, and a null Boolean argument throws
        // NullPointerException on unboxing. Kind 5 and any value outside 0 to 4 fall through to
        // continuePlayMusicList.
        switch (this.kind) {
            case 0:
                bindings.playFavoriteMusic((MusicFavoriteFileItem) first, ((Boolean) second).booleanValue());
                return Unit.INSTANCE;
            case 1:
                bindings.playHomeMusic((MusicFileListFileItem) first, (String) second);
                return Unit.INSTANCE;
            case 2:
                bindings.playHomeRecentMusic((MusicRecentListFileItem) first, (String) second);
                return Unit.INSTANCE;
            case 3:
                bindings.playArtistFilesDirectly((String) first, (String) second);
                return Unit.INSTANCE;
            case 4:
                bindings.playMusicStation((MusicStationFileItem) first, ((Boolean) second).booleanValue());
                return Unit.INSTANCE;
            default:
                bindings.continuePlayMusicList((MusicListDetailFileItem) first, (String) second);
                return Unit.INSTANCE;
        }
    }
}
