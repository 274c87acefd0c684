/*
 * A Function1 that takes a String and hands it, with the captured MovieDetailState and callback,
 * to onStateText when kind is 0 or to onStateSelection for any other kind.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail;

import kotlin.jvm.functions.Function1;

public final class StateLanguageCallback implements Function1 {
    // Selects which screen lambda this instance runs.
    public final int kind;
    public final MovieDetailState state;
    public final Function1 callback;

    public StateLanguageCallback(MovieDetailState movieDetailState, Function1 callback, int kind) {
        this.kind = kind;
        this.state = movieDetailState;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value) {
        // A non-String argument throws ClassCastException in either branch.
        switch (this.kind) {
            case 0:
                return MovieDetailScreenKt.onStateText(this.state, this.callback, (String) value);
            default:
                return MovieDetailScreenKt.onStateSelection(this.state, this.callback, (String) value);
        }
    }
}
