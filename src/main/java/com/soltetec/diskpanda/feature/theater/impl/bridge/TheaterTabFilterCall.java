/*
 * Wraps the movie and TV filter actions of a TheaterTabFilterHost as one Function0 type. Selector
 * 0 runs the movie filter, any other value runs the TV filter, and the called function's result is
 * returned.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge;

import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterTabFilterHost;

import kotlin.jvm.functions.Function0;

public final class TheaterTabFilterCall implements Function0 {
    // picks which filter action invoke() runs
    public final int selector;
    public final TheaterTabFilterHost host;

    public TheaterTabFilterCall(TheaterTabFilterHost theaterTabFilterHost, int i) {
        this.selector = i;
        this.host = theaterTabFilterHost;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return TheaterMainTabShellNavEntriesRegisterHostPortImplKt.invokeMovieFilter(this.host);
            // Covers selector 1 and every other non-zero value.
            default:
                return TheaterMainTabShellNavEntriesRegisterHostPortImplKt.invokeTvFilter(this.host);
        }
    }
}
