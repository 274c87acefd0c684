/*
 * Packages the top-tracks detail screen's full argument set into a Function2 over a Composer and
 * an Integer, so the screen can be called again later with the same inputs. invoke casts both
 * runtime arguments and forwards them after every captured field, in constructor order, to one of
 * two composable functions.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.toptracks;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class MusicTopTracksDetailScreenLambda implements Function2 {
    // Selects which composable entry point invoke() forwards to.
    public final int variant;
    public final AnimatedVisibilityScope animatedScope;
    public final MusicTopTracksViewModel viewModel;
    public final Function0 action;
    public final Function0 secondaryAction;
    public final Function4 trackCallback;
    public final Function1 handler;
    public final Function1 secondaryHandler;
    public final Function1 tertiaryHandler;
    public final Modifier modifier;
    /**
     * Passed to the target as an int alongside defaults; this class never reads or combines the
     * two values.
     */
    public final int changed;
    public final int defaults;

    /**
     * Keep this parameter order aligned with the fields. Both targets receive the same eleven
     * captured values in the same sequence, so a swap of two same-typed parameters would go
     * unnoticed.
     */
    public MusicTopTracksDetailScreenLambda(AnimatedVisibilityScope animatedScope, MusicTopTracksViewModel viewModel, Function0 action, Function0 secondaryAction, Function4 trackCallback, Function1 handler, Function1 secondaryHandler, Function1 tertiaryHandler, Modifier modifier, int changed, int defaults, int variant) {
        this.variant = variant;
        this.animatedScope = animatedScope;
        this.viewModel = viewModel;
        this.action = action;
        this.secondaryAction = secondaryAction;
        this.trackCallback = trackCallback;
        this.handler = handler;
        this.secondaryHandler = secondaryHandler;
        this.tertiaryHandler = tertiaryHandler;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                // The second argument must be a boxed Integer. A null throws NullPointerException
                // on unboxing, and any other type fails the cast.
                int intValue = ((Integer) flagsArg).intValue();
                return MusicTopTracksDetailScreenKt.MusicTopTracksDetailAnimatedContentScope(animatedScope, viewModel, action, secondaryAction, trackCallback, handler, secondaryHandler, tertiaryHandler, modifier, changed, defaults, composer, intValue);
            // Every variant other than 0 reaches MusicTopTracksDetailScreen with exactly the
            // arguments case 0 uses.
            default:
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Integer) flagsArg).intValue();
                return MusicTopTracksDetailScreenKt.MusicTopTracksDetailScreen(animatedScope, viewModel, action, secondaryAction, trackCallback, handler, secondaryHandler, tertiaryHandler, modifier, changed, defaults, composer2, intValue2);
        }
    }
}
