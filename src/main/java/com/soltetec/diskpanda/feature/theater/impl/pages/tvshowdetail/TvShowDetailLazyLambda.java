package com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The kind comes first in this constructor too. Kind 0 needs a LazyGridItemScope; any other kind
 * needs a LazyItemScope. Passing the wrong scope fails at the cast.
 */
public final class TvShowDetailLazyLambda implements Function3 {
    public final int kind;
    public final TvShowDetailInfo info;
    public final Function1 state;

    public TvShowDetailLazyLambda(int i, TvShowDetailInfo tvShowDetailInfo, Function1 function1) {
        this.kind = i;
        this.info = tvShowDetailInfo;
        this.state = function1;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        Object mainContentPart;
        switch (this.kind) {
            case 0:
                LazyGridItemScope lazyGridItemScope = (LazyGridItemScope) object;
                Composer composer = (Composer) object2;
                int intValue = (Integer) object3;
                mainContentPart = TvShowDetailScreenKt.mainContentPart(this.info, this.state, lazyGridItemScope, composer, intValue);
                break;
            default:
                LazyItemScope lazyItemScope = (LazyItemScope) object;
                Composer composer2 = (Composer) object2;
                int intValue2 = (Integer) object3;
                mainContentPart = TvShowDetailScreenKt.infoItemRow(this.info, this.state, lazyItemScope, composer2, intValue2);
                break;
        }
        return mainContentPart;
    }
}
