/*
 * Holds a three-argument Kotlin function and exposes it as a one-argument function; the fixed
 * variant decides whether the argument is passed on as an image label or as a lazy grid scope.
 */
package com.soltetec.diskpanda.feature.music.impl.navigation;

import androidx.compose.foundation.lazy.grid.LazyGridScope;

import com.soltetec.diskpanda.feature.music.api.model.ImageLabelDto;
import com.soltetec.diskpanda.feature.theater.impl.pages.festivaldetail.FestivalDetailScreenKt;

public final class FestivalDetailDispatcher implements kotlin.jvm.functions.Function1 {
    // selects which target this instance forwards to
    public final int variant;
    public final kotlin.jvm.functions.Function3 source;

    public FestivalDetailDispatcher(kotlin.jvm.functions.Function3 source, int i) {
        this.variant = i;
        this.source = source;
    }

    @Override
    public final Object invoke(Object p) {
        // Only variant 0 takes the ImageLabelDto path; every other value casts to LazyGridScope.
        switch (variant) {
    case 0: return AudioDetailActivityNavEntryProviderKt.f(source, (ImageLabelDto) p);
    default: return FestivalDetailScreenKt.b(source, (LazyGridScope) p);
}
    }
}
