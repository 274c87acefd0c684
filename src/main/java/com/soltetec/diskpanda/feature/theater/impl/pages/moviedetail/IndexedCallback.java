/*
 * Turns a single-argument screen event into a call on MovieDetailScreenKt, with kind deciding both
 * the function and how the captured target is cast: a Context for trailers, a Function1 for
 * recommended movies, and a MovieDetailViewModel for scroll offsets.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail;

import android.content.Context;

import com.soltetec.diskpanda.core.model.RecommendMovie;
import com.soltetec.diskpanda.core.model.Trailer;

import kotlin.jvm.functions.Function1;

public final class IndexedCallback implements Function1 {
    // Selects which screen lambda this instance runs.
    public final int kind;
    public final Object target;

    public IndexedCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                return MovieDetailScreenKt.playTrailer((Context) this.target, (Trailer) value);
            case 1:
                return MovieDetailScreenKt.recommendMovieItem((Function1) this.target, (RecommendMovie) value);
            // Any kind above 1, and any negative kind, lands here, so the value must be a Float.
            default:
                return MovieDetailScreenKt.updateScrollOffset((MovieDetailViewModel) this.target, (Float) value);
        }
    }
}
