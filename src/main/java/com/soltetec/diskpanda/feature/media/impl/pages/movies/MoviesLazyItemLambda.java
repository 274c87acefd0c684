/*
 * Renders one of five filter rows inside a lazy list item, using captured filter data and a change
 * callback. invoke unpacks the item scope, the Composer and the boxed int passed by the lazy list,
 * then the variant picks the MoviesScreenKt row function that receives all five values; each
 * branch returns Unit.INSTANCE. The variant therefore decides which filter row is drawn, while the
 * data and callback are shared by all five rows.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.movies;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.media.api.bridge.MediaListFilterData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class MoviesLazyItemLambda implements Function3 {
    public final int variant;
    /**
     * Same filter data for every variant; which part of it a row shows is decided by the target
     * function, not here.
     */
    public final MediaListFilterData $filterData;
    public final Function1 $onFilterChanged;

    public MoviesLazyItemLambda(MediaListFilterData filterData, Function1 onFilterChanged, int variant) {
        this.variant = variant;
        this.$filterData = filterData;
        this.$onFilterChanged = onFilterChanged;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The three arguments are cast once before the switch, so a wrong argument type fails even
        // before a row function is chosen.
        int variant = this.variant;
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        // Unboxing the third argument throws NullPointerException if it is null, so the caller
        // must always supply an integer.
        int intValue = (Integer) obj3;
        switch (variant) {
            case 0:
                MoviesScreenKt.firstFilterItem(this.$filterData, this.$onFilterChanged, lazyItemScope, composer, intValue);
                return Unit.INSTANCE;
            case 1:
                MoviesScreenKt.secondFilterItem(this.$filterData, this.$onFilterChanged, lazyItemScope, composer, intValue);
                return Unit.INSTANCE;
            case 2:
                MoviesScreenKt.thirdFilterItem(this.$filterData, this.$onFilterChanged, lazyItemScope, composer, intValue);
                return Unit.INSTANCE;
            case 3:
                MoviesScreenKt.fourthFilterItem(this.$filterData, this.$onFilterChanged, lazyItemScope, composer, intValue);
                return Unit.INSTANCE;
            // Variant 4 and any value outside 0 to 3 draw the fifth filter row.
            default:
                MoviesScreenKt.fifthFilterItem(this.$filterData, this.$onFilterChanged, lazyItemScope, composer, intValue);
                return Unit.INSTANCE;
        }
    }
}
