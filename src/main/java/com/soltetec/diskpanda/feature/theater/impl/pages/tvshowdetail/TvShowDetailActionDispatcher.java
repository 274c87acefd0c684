/*
 * Turns a stored object into a no-argument action: kinds 0 and 1 build a flagged copy of a
 * TvShowDetailState, and any other kind opens download transfers through a Navigator.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail;

import com.soltetec.diskpanda.core.navigation.Navigator;

import kotlin.jvm.functions.Function0;

public final class TvShowDetailActionDispatcher implements Function0 {
    public final int kind;
    /**
     * The runtime type must match kind, a TvShowDetailState for kinds 0 and 1 and a Navigator
     * otherwise, or invoke throws ClassCastException.
     */
    public final Object target;

    public TvShowDetailActionDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0 or 1, negative values included, takes the Navigator branch.
        switch (this.kind) {
            case 0:
                return TvShowDetailViewModel$onAction$26.copyWithFlag((TvShowDetailState) this.target);
            case 1:
                return TvShowDetailViewModel$onAction$31.copyWithFlag((TvShowDetailState) this.target);
            default:
                return TvShowDetailEntryProviderKt.openDownloadTransfers((Navigator) this.target);
        }
    }
}
