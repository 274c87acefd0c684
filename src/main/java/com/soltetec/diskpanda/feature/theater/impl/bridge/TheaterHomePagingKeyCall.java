/*
 * Packs four keyed lambdas into one Function0, and each invoke() passes the stored key to the
 * lambda picked by selector. The host is typed Object because its class depends on the selector.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge;

import kotlin.jvm.functions.Function0;

public final class TheaterHomePagingKeyCall implements Function0 {
    // picks which keyed lambda invoke() runs and how host is cast
    public final int selector;
    public final String key;
    public final Object host;

    public TheaterHomePagingKeyCall(String key, Object obj, int i) {
        this.selector = i;
        this.key = key;
        this.host = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            // Selectors 0 to 2 cast host to TheaterHomePagingGatewayImpl. A host of another class
            // throws ClassCastException at invoke(), not at construction.
            case 0:
                return ((TheaterHomePagingGatewayImpl) this.host).filterMediaPagingSourceLambda(this.key);
            case 1:
                return ((TheaterHomePagingGatewayImpl) this.host).filterGenreListPagingSourceLambda(this.key);
            case 2:
                return ((TheaterHomePagingGatewayImpl) this.host).filterFestivalListPagingSourceLambda(this.key);
            // Every value outside 0 to 2 expects a GenreMediaListHostPortImpl host.
            default:
                return ((GenreMediaListHostPortImpl) this.host).gatewayAndSourceLambda(this.key);
        }
    }
}
