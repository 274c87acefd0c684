package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.metadata;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.core.model.SubtitleResponseEntry;

import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * Shared Function2 for the restart lambdas of SubtitleSections, which has two because it returns
 * early when there is nothing to show; every kind restarts SubtitleSections.
 */
public final class SubtitleSectionLambda implements Function2 {
    // Selects which composable invoke() forwards to.
    public final int kind;
    public final List items;
    /**
     * The entry is forwarded with the items unchanged to SubtitleSections.
     */
    public final SubtitleResponseEntry entry;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public SubtitleSectionLambda(List items, SubtitleResponseEntry entry, Modifier modifier, int changed, int defaults, int kind) {
        this.kind = kind;
        this.items = items;
        this.entry = entry;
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
                SubtitleSectionsKt.SubtitleSections(this.items, this.entry, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Integer) changedArg).intValue();
                SubtitleSectionsKt.SubtitleSections(this.items, this.entry, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
