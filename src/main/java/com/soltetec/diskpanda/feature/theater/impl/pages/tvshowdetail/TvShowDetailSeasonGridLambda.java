/*
 * Fills a lazy grid for season selection. invoke casts its argument to the grid type w_2 and
 * passes it, together with the captured entries, items, index and two callbacks, to a target. Kind
 * 0 calls TvShowDetailScreenKt.addSeasonSelectItems, and any other kind calls
 * SeasonSelectContentKt.buildLazyGrid.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail;

import com.soltetec.diskpanda.feature.media.impl.components.SeasonSelectContentKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Season grid content; {@code kind} selects which captured body runs. */
public final class TvShowDetailSeasonGridLambda implements Function1 {
    public final int kind;
    public final ArrayList entries;
    public final List items;
    public final int index;
    public final Function1 itemAction;
    public final Function0 action;

    /**
     * Parameter order differs from field order: the first int is index and the second is kind. For
     * example, (2, 0, …) sets index 2 and kind 0. action also precedes itemAction here but follows
     * it in both calls.
     */
    public TvShowDetailSeasonGridLambda(int i, int i2, ArrayList arrayList, List list, Function0 action, Function1 itemAction) {
        this.kind = i2;
        this.entries = arrayList;
        this.items = list;
        this.index = i;
        this.itemAction = itemAction;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return TvShowDetailScreenKt.addSeasonSelectItems(this.entries, this.items, this.index, this.itemAction, this.action, (androidx.compose.foundation.lazy.grid.w_2) obj);
            default:
                return SeasonSelectContentKt.buildLazyGrid(this.entries, this.items, this.index, this.itemAction, this.action, (androidx.compose.foundation.lazy.grid.w_2) obj);
        }
    }
}
