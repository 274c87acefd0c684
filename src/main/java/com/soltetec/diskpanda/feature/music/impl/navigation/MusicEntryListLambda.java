/*
 * Turns a three-argument function value into one of five play calls on bindings, chosen by the
 * construction-time kind: new hi-res additions, an album, a tag detail, a music list, or an
 * artist's files. In every branch the third argument is unboxed from Boolean, while the first two
 * are cast to the item, List or String types each call takes.
 */
package com.soltetec.diskpanda.feature.music.impl.navigation;

import com.soltetec.diskpanda.feature.music.api.bridge.MusicListDetailFileItem;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicNewAddHiResFileItem;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicTagDetailFileItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class MusicEntryListLambda implements Function3 {

    public final int kind;

    public final MusicStackRootNavBindings bindings;

    public MusicEntryListLambda(MusicStackRootNavBindings bindings, int kind) {
        this.kind = kind;
        this.bindings = bindings;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // Kinds outside 0 to 3 all reach playArtistFiles. A null third argument fails with
        // NullPointerException when it is unboxed.
        switch (this.kind) {
            case 0:
                bindings.playNewAddHiResMusic((MusicNewAddHiResFileItem) first, (List) second, ((Boolean) third).booleanValue());
                return Unit.INSTANCE;
            case 1:
                bindings.playMusicAlbum((String) first, (String) second, ((Boolean) third).booleanValue());
                return Unit.INSTANCE;
            case 2:
                bindings.playTagDetailMusic((MusicTagDetailFileItem) first, (List) second, ((Boolean) third).booleanValue());
                return Unit.INSTANCE;
            case 3:
                bindings.playMusicList((MusicListDetailFileItem) first, (String) second, ((Boolean) third).booleanValue());
                return Unit.INSTANCE;
            default:
                bindings.playArtistFiles((String) first, (String) second, ((Boolean) third).booleanValue());
                return Unit.INSTANCE;
        }
    }
}
