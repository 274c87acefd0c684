/*
 * Captures screen state, callbacks, one action and an Android Context for a composable lambda with
 * a receiver. Compose calls invoke with a layout scope, a Composer and a boxed int. The lambda
 * forwards every captured value, followed by those three, to a static EpisodeDetailScreenKt
 * helper. Index 0 expects a BoxWithConstraintsScope and calls invokeBoxWithConstraints. Every
 * other index expects a plain BoxScope and calls invokeDetailScreenContent. The receiver type a
 * caller supplies must therefore match the index it built this object with.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.episodedetail;

import android.content.Context;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;

import com.soltetec.diskpanda.feature.media.api.bridge.BindEpisodeBridgeDto;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function7;

/** Composable lambda with a layout scope receiver; the index selects the content built. */
public final class ControllerIndexedRunnable implements Function3 {
    public final int index;
    public final String primaryText;
    public final String secondaryText;
    public final BindEpisodeBridgeDto bindEpisode;
    public final EpisodeDetailViewModel viewModel;
    public final Function1 primaryCallback;
    public final Function4 filePreviewCallback;
    public final Function7 screenCallback;
    public final Function0 action;
    public final Function1 secondaryCallback;
    /**
     * Forwarded together with the screen values. This makes the instance hold a reference to the
     * Context for as long as the lambda lives.
     */
    public final Context context;

    public ControllerIndexedRunnable(String primaryText, String secondaryText, BindEpisodeBridgeDto bindEpisode, EpisodeDetailViewModel viewModel, Function1 primaryCallback, Function4 filePreviewCallback, Function7 screenCallback, Function0 action, Function1 secondaryCallback, Context context, int index) {
        this.index = index;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.bindEpisode = bindEpisode;
        this.viewModel = viewModel;
        this.primaryCallback = primaryCallback;
        this.filePreviewCallback = filePreviewCallback;
        this.screenCallback = screenCallback;
        this.action = action;
        this.secondaryCallback = secondaryCallback;
        this.context = context;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // The index picks both the cast applied to p1 and the helper called, so it is tied to the
        // kind of scope the caller passes in.
        switch (this.index) {
            case 0: {
                // Index 0 requires a BoxWithConstraintsScope receiver. Passing any other scope
                // throws ClassCastException.
                BoxWithConstraintsScope boxWithConstraintsScope = (BoxWithConstraintsScope) p1;
                Composer composer = (Composer) p2;
                int intValue = (Integer) p3;
                return EpisodeDetailScreenKt.invokeBoxWithConstraints(this.primaryText, this.secondaryText, this.bindEpisode, this.viewModel, this.primaryCallback, this.filePreviewCallback, this.screenCallback, this.action, this.secondaryCallback, this.context, boxWithConstraintsScope, composer, intValue);
            }
            default: {
                // The default branch accepts any BoxScope as its receiver.
                BoxScope boxScope = (BoxScope) p1;
                Composer composer = (Composer) p2;
                // The boxed change flags must be a non-null Integer, or unboxing fails before the
                // helper runs.
                int intValue = (Integer) p3;
                return EpisodeDetailScreenKt.invokeDetailScreenContent(this.primaryText, this.secondaryText, this.bindEpisode, this.viewModel, this.primaryCallback, this.filePreviewCallback, this.screenCallback, this.action, this.secondaryCallback, this.context, boxScope, composer, intValue);
            }
        }
    }
}
