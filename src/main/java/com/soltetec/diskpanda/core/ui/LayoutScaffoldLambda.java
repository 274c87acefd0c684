/*
 * Holds the arguments of a MeasureViewSize or ScrollScaffold call, so the same composable can be
 * called again with the same content, modifier, scoped content and defaults mask. Kind 0 picks
 * MeasureViewSize, and any other value picks ScrollScaffold.
 */
package com.soltetec.diskpanda.core.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class LayoutScaffoldLambda implements Function2 {
    public final Function2 content;
    public final Modifier modifier;
    public final Function3 scopedContent;
    public final int changed;
    public final int defaults;
    public final int kind;

    public LayoutScaffoldLambda(int changed, int defaults, int kind, Modifier modifier, Function2 content, Function3 scopedContent) {
        this.kind = kind;
        this.content = content;
        this.modifier = modifier;
        this.scopedContent = scopedContent;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        Function2 content = this.content;
        Modifier modifier = this.modifier;
        Function3 scopedContent = this.scopedContent;
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // The stored changed mask gets its lowest bit set before updateChangedFlags remaps
                // it, which is the pattern Compose restart lambdas use so that the re-invoked
                // composable is forced to recompose. For example, a stored 6 becomes 7 before
                // remapping, and a stored 7 stays 7.
                LayoutComponentsKt.MeasureViewSize(content, modifier, scopedContent, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            default:
                ScrollScaffoldKt.ScrollScaffold(content, modifier, scopedContent, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
