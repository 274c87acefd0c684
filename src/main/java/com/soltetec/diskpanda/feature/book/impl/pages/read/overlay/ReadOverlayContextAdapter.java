/*
 * Serves a Context and a MutableState as a one-argument Kotlin function whose target is picked by
 * an int selector fixed at construction. Each invoke forwards the captured pair plus the cast
 * argument to one of three static handlers and returns that handler's result unchanged.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.read.overlay;

import android.content.Context;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;

import com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail.MovieDetailScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail.TvShowDetailScreenKt;

import kotlin.jvm.functions.Function1;

public final class ReadOverlayContextAdapter implements Function1 {
    public final int selector;
    public final Context context;
    public final MutableState state;

    public ReadOverlayContextAdapter(Context context, MutableState state, int selector) {
        this.selector = selector;
        this.context = context;
        this.state = state;
    }

    @Override // Function1
    public final Object invoke(Object p) {
        // Selector 0 expects a DisposableEffectScope, and every other value expects a String; a
        // mismatched argument throws ClassCastException at the cast in invoke, not at
        // construction.
        switch (this.selector) {
            case 0:
                return ReadChooseVoiceOverlayKt.voiceDisposableEffect(this.context, this.state, (DisposableEffectScope) p);
            case 1:
                return MovieDetailScreenKt.launchTextAction(
                    this.context, this.state, (String) p);
            default:
                return TvShowDetailScreenKt.openTvShowLink(
                    this.context, this.state, (String) p);
        }
    }
}
