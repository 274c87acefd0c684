/*
 * Carries every argument of TranscodeStatusSection so Compose can invoke the section again with a
 * new Composer. These include its status, list, flag, a two-argument callback and two no-argument
 * actions. invoke casts the Composer, derives the changed mask, makes the call and returns Unit.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.metadata;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.core.model.TranscodeStatus;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambdas of TranscodeStatusSection: its early return (nothing to show) gives it a second
 * one, so kind 0 and any other value both restart the section.
 */
public final class TranscodeStatusDetailLambda implements Function2 {
    // Selects which composable invoke() forwards to.
    public final int kind;
    public final TranscodeStatus status;
    public final List items;
    public final boolean flag;
    public final Function2 onAction;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    /**
     * Parameter order matches the section's own order, with kind appended, so the nine values map
     * one-to-one onto the call in invoke. The composer is the only argument the call adds.
     */
    public TranscodeStatusDetailLambda(TranscodeStatus status, List items, boolean flag, Function2 onAction, Function0 primaryAction, Function0 secondaryAction, Modifier modifier, int changed, int defaults, int kind) {
        this.kind = kind;
        this.status = status;
        this.items = items;
        this.flag = flag;
        this.onAction = onAction;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // pr.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Both branches restart the same composable with identical arguments.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Integer) changedArg).intValue();
                // With a captured changed of 16, the section gets updateChangedFlags(17). The
                // forced low bit is the only change, and defaults passes through untouched.
                TranscodeStatusSectionKt.TranscodeStatusSection(this.status, this.items, this.flag, this.onAction, this.primaryAction, this.secondaryAction, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Integer) changedArg).intValue();
                TranscodeStatusSectionKt.TranscodeStatusSection(this.status, this.items, this.flag, this.onAction, this.primaryAction, this.secondaryAction, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
