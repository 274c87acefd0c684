/*
 * Packages a MovieDetailState and a Function1 as a Function0. The constructor chosen fixes kind,
 * so argument order alone decides whether invoke calls movieDetailState or onStateAction.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateCallbackWrapper implements Function0 {
    // Selects which screen lambda this instance runs; set by the constructor used.
    public final int kind;
    public final MovieDetailState state;
    public final Function1 callback;

    /**
     * Passing the state first sets kind 1, which invoke routes to onStateAction.
     */
    public StateCallbackWrapper(MovieDetailState movieDetailState, Function1 callback) {
        this.kind = 1;
        this.state = movieDetailState;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return MovieDetailScreenKt.movieDetailState(this.state, this.callback);
            default:
                return MovieDetailScreenKt.onStateAction(this.state, this.callback);
        }
    }

    /**
     * Passing the callback first sets kind 0, the movieDetailState branch, so swapping the
     * arguments at a call site changes which function runs.
     */
    public StateCallbackWrapper(Function1 callback, MovieDetailState movieDetailState) {
        this.kind = 0;
        this.callback = callback;
        this.state = movieDetailState;
    }
}
