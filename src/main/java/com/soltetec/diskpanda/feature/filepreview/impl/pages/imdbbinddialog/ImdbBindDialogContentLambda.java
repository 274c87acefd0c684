/*
 * Stores the arguments of one dialog composable call so the call can be repeated later. It
 * captures the view model, the dismiss and action callbacks, the modifier and two flag ints.
 * invoke with a Composer then reruns either the route or the screen composable, depending on the
 * case index.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbbinddialog;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ImdbBindDialogContentLambda implements Function2 {
    public final int caseIndex;
    public final ImdbBindDialogViewModel $viewModel;
    public final Modifier $modifier;
    public final Function1 $onAction;
    public final Function0 $onDismiss;
    public final int $changedBits;
    public final int $pageBits;

    public ImdbBindDialogContentLambda(ImdbBindDialogViewModel viewModel, Function0 onDismiss, Function1 onAction, Modifier modifier, int changedBits, int pageBits, int caseIndex) {
        this.caseIndex = caseIndex;
        this.$viewModel = viewModel;
        this.$onDismiss = onDismiss;
        this.$onAction = onAction;
        this.$modifier = modifier;
        this.$changedBits = changedBits;
        this.$pageBits = pageBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Case 0 reruns ImdbBindDialogRoute and any other value reruns ImdbBindDialogScreen, both
        // with the same arguments. The incoming changed value is ignored. Instead, the captured
        // flags get their lowest bit set and go through updateChangedFlags, so 6 becomes 7 before
        // that call. pageBits pass through unchanged.
        switch (this.caseIndex) {
            case 0:
                ImdbBindDialogScreenKt.ImdbBindDialogRoute(this.$viewModel, this.$onDismiss, this.$onAction, this.$modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$changedBits | 1), this.$pageBits);
                return Unit.INSTANCE;
            default:
                ImdbBindDialogScreenKt.ImdbBindDialogScreen(this.$viewModel, this.$onDismiss, this.$onAction, this.$modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$changedBits | 1), this.$pageBits);
                return Unit.INSTANCE;
        }
    }
}
