/*
 * Packs four paging-source lambdas of a TheaterHomePagingGatewayImpl into one Function0 type. The
 * lambda is chosen by an int fixed at construction. invoke() dispatches on that int and returns
 * whatever the chosen gateway lambda returns.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge;

import kotlin.jvm.functions.Function0;

public final class TheaterHomePagingCall implements Function0 {
    // picks which paging source lambda invoke() runs
    public final int selector;
    public final TheaterHomePagingGatewayImpl gateway;

    public TheaterHomePagingCall(TheaterHomePagingGatewayImpl theaterHomePagingGatewayImpl, int i) {
        this.selector = i;
        this.gateway = theaterHomePagingGatewayImpl;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return this.gateway.recentMediaPagingSourceLambda();
            case 1:
                return this.gateway.collectMediaPagingSourceLambda();
            case 2:
                return this.gateway.filterMovieListPagingSourceLambda();
            // Any selector other than 0, 1 or 2, such as 3 or -1, lands here.
            default:
                return this.gateway.filterCollectMovieListPagingSourceLambda();
        }
    }
}
