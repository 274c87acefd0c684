/*
 * Carries the view model, UI state, callbacks and selection state that the top-tracks detail
 * content needs into a Function3. Its first runtime argument differs by variant: a BoxScope for 0,
 * a Result.Success for 1. Each constructor fixes its own variant, so callers choose the target by
 * which constructor they call, not by passing a number. The two constructors also differ in
 * parameter order and in whether the UI state must be mutable. invoke casts the three runtime
 * arguments and forwards them after all captured values.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.toptracks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import androidx.compose.foundation.layout.BoxScope;

import com.soltetec.diskpanda.core.common.Result;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class MusicTopTracksDetailSectionLambda implements Function3 {
    // 0 forwards to the box content, 1 to the loaded-data content.
    public final int variant;
    public final MusicTopTracksViewModel viewModel;
    /**
     * Declared as State, while the first constructor takes a MutableState for this field.
     */
    public final State uiState;
    public final Function4 trackCallback;
    public final Function1 itemHandler;
    public final Function0 action;
    public final Function1 secondaryHandler;
    public final Function1 tertiaryHandler;
    public final Function0 secondaryAction;
    /**
     * Writable state handed unchanged to both targets; this class only passes it on.
     */
    public final MutableState selectionState;

    /**
     * Sets variant 0. The parameter order matches the argument order of the box-content target
     * exactly, and the UI state must be a MutableState here.
     */
    public MusicTopTracksDetailSectionLambda(MusicTopTracksViewModel viewModel, MutableState uiState, Function4 trackCallback, Function1 itemHandler, Function0 action, Function1 secondaryHandler, Function1 tertiaryHandler, Function0 secondaryAction, MutableState selectionState) {
        this.variant = 0;
        this.viewModel = viewModel;
        this.uiState = uiState;
        this.trackCallback = trackCallback;
        this.itemHandler = itemHandler;
        this.action = action;
        this.secondaryHandler = secondaryHandler;
        this.tertiaryHandler = tertiaryHandler;
        this.secondaryAction = secondaryAction;
        this.selectionState = selectionState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object firstArg, Object composerArg, Object flagsArg) {
        switch (variant) {
            case 0:
                BoxScope boxScope = (BoxScope) firstArg;
                Composer composer = (Composer) composerArg;
                // The flags are unboxed here, so a null third argument throws NullPointerException
                // before the target is reached.
                int intValue = ((Integer) flagsArg).intValue();
                return MusicTopTracksDetailScreenKt.MusicTopTracksDetailContent$lambda$11$lambda$8(viewModel, uiState, trackCallback, itemHandler, action, secondaryHandler, tertiaryHandler, secondaryAction, selectionState, boxScope, composer, intValue);
            default:
                // This branch requires a Result.Success; any other Result value, or a BoxScope,
                // fails the cast with ClassCastException.
                Result.Success success = (Result.Success) firstArg;
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Integer) flagsArg).intValue();
                return MusicTopTracksDetailScreenKt.MusicTopTracksDetailContent$handleData(trackCallback, itemHandler, viewModel, action, uiState, secondaryHandler, tertiaryHandler, secondaryAction, selectionState, success, composer2, intValue2);
        }
    }

    /**
     * Sets variant 1 and accepts a plain State. The parameter order mirrors the argument order of
     * the data-handling target, with viewModel third rather than first.
     */
    public MusicTopTracksDetailSectionLambda(Function4 trackCallback, Function1 itemHandler, MusicTopTracksViewModel viewModel, Function0 action, State uiState, Function1 secondaryHandler, Function1 tertiaryHandler, Function0 secondaryAction, MutableState selectionState) {
        this.variant = 1;
        this.trackCallback = trackCallback;
        this.itemHandler = itemHandler;
        this.viewModel = viewModel;
        this.action = action;
        this.uiState = uiState;
        this.secondaryHandler = secondaryHandler;
        this.tertiaryHandler = tertiaryHandler;
        this.secondaryAction = secondaryAction;
        this.selectionState = selectionState;
    }
}
