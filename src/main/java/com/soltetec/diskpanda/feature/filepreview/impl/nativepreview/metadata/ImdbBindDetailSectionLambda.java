/*
 * Keeps the IMDb info, the click action, the modifier and the two masks so Compose can call
 * ImdbBindDetailSection again with a fresh Composer. invoke unpacks the Composer, sets the low bit
 * of the captured changed mask and returns Unit once the section returns.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.metadata;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.core.model.VideoImdbInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Shared Function2 for the IMDb bind detail section; every kind renders the section, whose early
 * returns each restart it.
 */
public final class ImdbBindDetailSectionLambda implements Function2 {
    // Selects which composable invoke() forwards to.
    public final int kind;
    public final VideoImdbInfo info;
    /**
     * Handed to the section unchanged; the section, not this class, decides when it runs.
     */
    public final Function0 action;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public ImdbBindDetailSectionLambda(VideoImdbInfo info, Function0 action, Modifier modifier, int changed, int defaults, int kind) {
        this.kind = kind;
        this.info = info;
        this.action = action;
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
                // For a captured changed of 4, the section receives updateChangedFlags(5).
                // defaults is reused as captured, so optional parameters that the first call left
                // at their defaults stay defaulted.
                ImdbBindDetailSectionKt.ImdbBindDetailSection(this.info, this.action, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Integer) changedArg).intValue();
                ImdbBindDetailSectionKt.ImdbBindDetailSection(this.info, this.action, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
