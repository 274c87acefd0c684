package com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail;

import pr.a_2;
import pr.k_2;

/**
 * The constructor's argument order fixes kind, so swapping the order of state and callback changes
 * which function runs.
 */
public final class StateCallbackWrapper implements a_2 {
    // Selects which screen lambda this instance runs; set by the constructor used.
    public final int kind;
    public final MovieDetailState state;
    public final k_2 callback;

    /**
     * Putting state first selects kind 1, which runs onStateAction.
     */
    public StateCallbackWrapper(MovieDetailState movieDetailState, k_2 callback) {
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
     * Putting the callback first selects kind 0, which runs movieDetailState.
     */
    public StateCallbackWrapper(k_2 callback, MovieDetailState movieDetailState) {
        this.kind = 0;
        this.callback = callback;
        this.state = movieDetailState;
    }
}
