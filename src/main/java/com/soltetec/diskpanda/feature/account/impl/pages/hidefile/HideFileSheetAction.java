/*
 * Wraps one of three hide-file actions as a no-argument Kotlin function. invoke passes the held
 * state and view model to HideFileScreenKt.cancelHideFile for variant 0, to keepFileHidden for
 * variant 1, and to hideFileIndefinitely for any other value.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.hidefile;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class HideFileSheetAction
        implements kotlin.jvm.functions.Function0 {
    // Selects which captured lambda body invoke runs.
    public final int variant;
    public final MutableState state;
    public final HideFileViewModel viewModel;

    public HideFileSheetAction(MutableState state, HideFileViewModel viewModel, int variant) {
        this.variant = variant;
        this.state = state;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                HideFileScreenKt.cancelHideFile(this.state, this.viewModel);
                return Unit.INSTANCE;
            }
            case 1: {
                HideFileScreenKt.keepFileHidden(this.state, this.viewModel);
                return Unit.INSTANCE;
            }
        }
        // Reached by every variant other than 0 and 1, for example 2 or -1.
        HideFileScreenKt.hideFileIndefinitely(this.state, this.viewModel);
        return Unit.INSTANCE;
    }
}
