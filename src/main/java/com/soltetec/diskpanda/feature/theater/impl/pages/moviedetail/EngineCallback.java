/*
 * Wraps one of two MovieDetailScreenKt functions as a Kotlin Function3, chosen by kind, and passes
 * the captured target plus the three call arguments through unchanged.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail;

import androidx.compose.foundation.lazy.LazyItemScope;

import kotlin.jvm.functions.Function3;

public final class EngineCallback implements Function3 {
    // Selects which screen lambda this instance runs.
    public final int kind;
    /**
     * This is a String when kind is 0 and a Function0 for any other kind; the casts in invoke
     * throw ClassCastException on a mismatch.
     */
    public final Object target;

    public EngineCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.kind) {
            case 0:
                return MovieDetailScreenKt.nameLang((String) this.target, (String) first, (androidx.compose.runtime.Composer) second, (Integer) third);
            default:
                return MovieDetailScreenKt.actorListItem((kotlin.jvm.functions.Function0) this.target, (LazyItemScope) first, (androidx.compose.runtime.Composer) second, (Integer) third);
        }
    }
}
