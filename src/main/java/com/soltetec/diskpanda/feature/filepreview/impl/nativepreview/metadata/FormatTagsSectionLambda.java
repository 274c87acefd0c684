/*
 * Holds the tag map, modifier and masks of FormatTagsSection so that Compose can run the section
 * again with a new Composer. Every kind, 0 or otherwise, makes the same call, so kind does not
 * change behaviour here.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.metadata;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.Map;

import kotlin.jvm.functions.Function2;

public final class FormatTagsSectionLambda implements Function2 {
    // Selects which composable invoke() forwards to.
    public final int kind;
    public final Map tags;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public FormatTagsSectionLambda(Map tags, Modifier modifier, int changed, int defaults, int kind) {
        this.kind = kind;
        this.tags = tags;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // pr.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Integer) changedArg).intValue();
                // Passing this.changed | 1 through updateChangedFlags means a captured mask of 0
                // reaches the section as updateChangedFlags(1). defaults is passed as captured, so
                // optional parameters left at their defaults on the first call stay defaulted.
                FormatTagsSectionKt.FormatTagsSection(this.tags, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Integer) changedArg).intValue();
                FormatTagsSectionKt.FormatTagsSection(this.tags, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
