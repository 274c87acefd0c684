/*
 * Exposes two composable renderers as one three-argument lambda. The constructor captures detail
 * info and two functions, state and callbacks. Each call to invoke casts its arguments and passes
 * them after those captured values. Kind 0 draws the detail header row inside a lazy list item.
 * Any other kind adds the main content item inside a lazy grid item.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class TvShowDetailContentLambda implements Function3 {
    public final int kind;
    public final TvShowDetailInfo info;
    public final Function1 state;
    public final Function1 callbacks;

    public TvShowDetailContentLambda(TvShowDetailInfo tvShowDetailInfo, Function1 function1, Function1 function12, int i) {
        this.kind = i;
        this.info = tvShowDetailInfo;
        this.state = function1;
        this.callbacks = function12;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        Object detailHeaderRow;
        // The scope type must match kind: a LazyItemScope for 0, a LazyGridItemScope otherwise, or
        // the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                LazyItemScope lazyItemScope = (LazyItemScope) object;
                Composer composer = (Composer) object2;
                // Unboxing fails with NullPointerException if the third argument is null.
                int intValue = (Integer) object3;
                detailHeaderRow = TvShowDetailScreenKt.detailHeaderRow(this.info, this.state, this.callbacks, lazyItemScope, composer, intValue);
                break;
            default:
                LazyGridItemScope lazyGridItemScope = (LazyGridItemScope) object;
                Composer composer2 = (Composer) object2;
                int intValue2 = (Integer) object3;
                detailHeaderRow = TvShowDetailScreenKt.addMainContentItem(this.info, this.state, this.callbacks, lazyGridItemScope, composer2, intValue2);
                break;
        }
        return detailHeaderRow;
    }
}
