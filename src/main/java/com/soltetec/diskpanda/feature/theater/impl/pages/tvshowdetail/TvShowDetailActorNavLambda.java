/*
 * Turns a Navigator and a selector into a one-argument callback that opens a screen through
 * TvShowDetailEntryProviderKt and returns Unit. Kind 0 expects a String passed to openSearch, kind
 * 1 expects an Actor, and any other kind expects a String passed to openFiles.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail;

import com.soltetec.diskpanda.core.model.Actor;
import com.soltetec.diskpanda.core.navigation.Navigator;

import kotlin.jvm.functions.Function1;

/** Navigation with one parameter; {@code kind} selects which captured body runs. */
public final class TvShowDetailActorNavLambda implements Function1 {
    public final int kind;
    public final Navigator navigator;

    public TvShowDetailActorNavLambda(Navigator navigator, int i) {
        this.kind = i;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                TvShowDetailEntryProviderKt.openSearch(this.navigator, (String) obj);
                return kotlin.Unit.INSTANCE;
            case 1:
                TvShowDetailEntryProviderKt.openActorDetail(this.navigator, (Actor) obj);
                return kotlin.Unit.INSTANCE;
            // Every kind other than 0 and 1, negatives included, reaches openFiles, so the
            // argument must be a String here as well.
            default:
                TvShowDetailEntryProviderKt.openFiles(this.navigator, (String) obj);
                return kotlin.Unit.INSTANCE;
        }
    }
}
