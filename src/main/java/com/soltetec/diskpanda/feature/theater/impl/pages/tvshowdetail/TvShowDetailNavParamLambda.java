package com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail;

import com.soltetec.diskpanda.core.navigation.Navigator;

import kotlin.jvm.functions.Function2;

/** Navigation with two parameters; {@code kind} selects which captured body runs. */
public final class TvShowDetailNavParamLambda implements Function2 {
    public final int kind;
    public final Navigator navigator;

    public TvShowDetailNavParamLambda(Navigator navigator, int i) {
        this.kind = i;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String text = (String) obj;
        switch (this.kind) {
            case 0:
                TvShowDetailEntryProviderKt.openOfflineMediaList(this.navigator, text, (String) obj2);
                return kotlin.Unit.INSTANCE;
            default:
                // obj2 is unboxed here, so a null or non-Integer value throws. The number is
                // passed after the text.
                TvShowDetailEntryProviderKt.openMediaComment(this.navigator, text, ((Integer) obj2).intValue());
                return kotlin.Unit.INSTANCE;
        }
    }
}
