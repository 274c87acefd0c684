/*
 * Captures the header values, flags, item list and callbacks for one of seven collapsing-header
 * scaffolds, and implements a three-argument function receiving the CollapsingHeaderState, the
 * Composer and the change mask. kind picks the target, from MusicAlbumDetailScreenKt for 0 through
 * MusicTagDetailScaffoldKt for 5, with every other value going to MusicTopTracksScaffoldKt. Both
 * constructors store the same thirteen values but take them in different orders, so callers must
 * follow the order of the constructor they use.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.albumdetail;

import com.soltetec.diskpanda.core.ui.CollapsingHeaderState;
import com.soltetec.diskpanda.feature.music.impl.pages.favorite.MusicFavoriteScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.listdetail.MusicListDetailScaffoldKt;
import com.soltetec.diskpanda.feature.music.impl.pages.newaddhires.MusicNewAddHiResScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.station.MusicStationScaffoldKt;
import com.soltetec.diskpanda.feature.music.impl.pages.tagdetail.MusicTagDetailScaffoldKt;
import com.soltetec.diskpanda.feature.music.impl.pages.toptracks.MusicTopTracksScaffoldKt;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MusicLazyItemsScaffoldLambda implements Function3 {
    // Selects which screen scaffold this instance renders.
    public final int kind;
    /**
     * The two longs and the float are passed through unchanged as the first three arguments of
     * every branch.
     */
    public final long firstLong;
    public final long secondLong;
    public final float floatValue;
    public final String text;
    /**
     * Typed as Enum because each target has its own LazyMusicItemsType; each branch casts to the
     * one in its target's package, so an enum from another package throws ClassCastException.
     */
    public final Enum itemsType;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final List items;
    public final Function2 content;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;

    /**
     * Fixes kind to 1 and takes the callbacks last, in the order branch 1 passes them; only the
     * favorites item type is accepted.
     */
    public MusicLazyItemsScaffoldLambda(long firstLong, long secondLong, float floatValue, String text,
            com.soltetec.diskpanda.feature.music.impl.pages.favorite.LazyMusicItemsType itemsType, boolean firstFlag,
            boolean secondFlag, boolean thirdFlag, List items, Function2 content, Function0 firstAction,
            Function0 secondAction, Function0 thirdAction) {
        this.kind = 1;
        this.firstLong = firstLong;
        this.secondLong = secondLong;
        this.floatValue = floatValue;
        this.text = text;
        this.itemsType = itemsType;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.items = items;
        this.content = content;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
    }

    @Override
    public final Object invoke(Object headerState, Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                // Branches other than 1 interleave callbacks with flags: firstAction, firstFlag,
                // secondAction, thirdAction, secondFlag, then itemsType, thirdFlag, items and
                // content, which is the second constructor's parameter order. Here the unqualified
                // LazyMusicItemsType is the one in this package.
                return MusicAlbumDetailScreenKt.AlbumScaffold$lambda$18(this.firstLong, this.secondLong, this.floatValue, this.text, this.firstAction, this.firstFlag, this.secondAction, this.thirdAction, this.secondFlag, (LazyMusicItemsType) this.itemsType, this.thirdFlag, this.items, this.content, (CollapsingHeaderState) headerState, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                // Favorites receives the values in field declaration order, with the three flags
                // together before the list and the three callbacks after content.
                return MusicFavoriteScreenKt.MusicFavoriteContent$lambda$40$lambda$35$lambda$32(this.firstLong, this.secondLong, this.floatValue, this.text, (com.soltetec.diskpanda.feature.music.impl.pages.favorite.LazyMusicItemsType) this.itemsType, this.firstFlag, this.secondFlag, this.thirdFlag, this.items, this.content, this.firstAction, this.secondAction, this.thirdAction, (CollapsingHeaderState) headerState, (Composer) composer, ((Integer) changed).intValue());
            case 2:
                return MusicListDetailScaffoldKt.ListDetailScaffold$lambda$22(this.firstLong, this.secondLong, this.floatValue, this.text, this.firstAction, this.firstFlag, this.secondAction, this.thirdAction, this.secondFlag, (com.soltetec.diskpanda.feature.music.impl.pages.listdetail.LazyMusicItemsType) this.itemsType, this.thirdFlag, this.items, this.content, (CollapsingHeaderState) headerState, (Composer) composer, ((Integer) changed).intValue());
            case 3:
                return MusicNewAddHiResScreenKt.NewAddHiResContent$lambda$16(this.firstLong, this.secondLong, this.floatValue, this.text, this.firstAction, this.firstFlag, this.secondAction, this.thirdAction, this.secondFlag, (com.soltetec.diskpanda.feature.music.impl.pages.newaddhires.LazyMusicItemsType) this.itemsType, this.thirdFlag, this.items, this.content, (CollapsingHeaderState) headerState, (Composer) composer, ((Integer) changed).intValue());
            case 4:
                return MusicStationScaffoldKt.StationCoverLazyItemsScaffold$lambda$18(this.firstLong, this.secondLong, this.floatValue, this.text, this.firstAction, this.firstFlag, this.secondAction, this.thirdAction, this.secondFlag, (com.soltetec.diskpanda.feature.music.impl.pages.station.LazyMusicItemsType) this.itemsType, this.thirdFlag, this.items, this.content, (CollapsingHeaderState) headerState, (Composer) composer, ((Integer) changed).intValue());
            case 5:
                return MusicTagDetailScaffoldKt.TagDetailScaffold$lambda$18(this.firstLong, this.secondLong, this.floatValue, this.text, this.firstAction, this.firstFlag, this.secondAction, this.thirdAction, this.secondFlag, (com.soltetec.diskpanda.feature.music.impl.pages.tagdetail.LazyMusicItemsType) this.itemsType, this.thirdFlag, this.items, this.content, (CollapsingHeaderState) headerState, (Composer) composer, ((Integer) changed).intValue());
            default:
                // Reached for kind 6 and for any value not listed above, including negatives.
                return MusicTopTracksScaffoldKt.TopTracksScaffold$lambda$22(this.firstLong, this.secondLong, this.floatValue, this.text, this.firstAction, this.firstFlag, this.secondAction, this.thirdAction, this.secondFlag, (com.soltetec.diskpanda.feature.music.impl.pages.toptracks.LazyMusicItemsType) this.itemsType, this.thirdFlag, this.items, this.content, (CollapsingHeaderState) headerState, (Composer) composer, ((Integer) changed).intValue());
        }
    }

    /**
     * General constructor that stores kind without a check. For example, a tag-detail item type
     * with kind 5 renders the tag detail scaffold, while the same values with kind 1 fail when
     * branch 1 casts the enum to the favorites type.
     */
    public MusicLazyItemsScaffoldLambda(long firstLong, long secondLong, float floatValue, String text,
            Function0 firstAction, boolean firstFlag, Function0 secondAction, Function0 thirdAction,
            boolean secondFlag, Enum itemsType, boolean thirdFlag, List items, Function2 content, int kind) {
        this.kind = kind;
        this.firstLong = firstLong;
        this.secondLong = secondLong;
        this.floatValue = floatValue;
        this.text = text;
        this.firstAction = firstAction;
        this.firstFlag = firstFlag;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.secondFlag = secondFlag;
        this.itemsType = itemsType;
        this.thirdFlag = thirdFlag;
        this.items = items;
        this.content = content;
    }
}
