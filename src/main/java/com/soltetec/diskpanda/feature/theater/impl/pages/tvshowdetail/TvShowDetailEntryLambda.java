/*
 * Zero-argument callback bound to a Navigator and a TvShowDetailNavKey. Invoking it passes both to
 * one of two navigation helpers and returns Unit. Kind 0 opens the add-to-movie-list page, and
 * every other kind opens the actor list.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.theater.api.navigation.TvShowDetailNavKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Navigation action of the detail entry; {@code kind} selects which captured body runs. */
public final class TvShowDetailEntryLambda implements Function0 {
    public final int kind;
    public final Navigator navigator;
    public final TvShowDetailNavKey navKey;

    public TvShowDetailEntryLambda(Navigator navigator, TvShowDetailNavKey tvShowDetailNavKey, int i) {
        this.kind = i;
        this.navigator = navigator;
        this.navKey = tvShowDetailNavKey;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                TvShowDetailEntryProviderKt.openAddToMovieList(this.navigator, this.navKey);
                // Without this break, control would fall into default and open the actor list as
                // well.
                break;
            default:
                TvShowDetailEntryProviderKt.openActorList(this.navigator, this.navKey);
        }
        return Unit.INSTANCE;
    }
}
