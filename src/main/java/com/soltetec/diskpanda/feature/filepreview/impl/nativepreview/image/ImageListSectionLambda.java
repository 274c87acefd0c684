/*
 * Packs the arguments of an image-list or bitrate composable into a Function2 that Compose can
 * call back with a Composer and a changed mask. invoke casts the two arguments, then calls the
 * chosen composable again with the captured list, index, modifier and defaults. One class
 * therefore serves several call sites that differ only in kind.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.image;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.metadata.BitrateCurveSectionKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ImageListSectionLambda implements Function2 {
    // Selects which composable invoke() forwards to.
    public final int kind;
    /**
     * Passed unchanged as the first argument of whichever composable kind selects.
     */
    public final List items;
    public final int index;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    /**
     * Fields keep the values exactly as passed. invoke reuses the captured changed and defaults on
     * every call rather than rebuilding them.
     */
    public ImageListSectionLambda(List items, int index, Modifier modifier, int changed, int defaults, int kind) {
        this.kind = kind;
        this.items = items;
        this.index = index;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // pr.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Kind 0 goes to the recent-image preview; 1 and every other value go to the bitrate
        // section, which draws the chart (one kind for each exit of that composable).
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Integer) changedArg).intValue();
                // changed | 1 sets the lowest bit before updateChangedFlags normalizes the mask.
                // For a captured changed of 6, the composable receives updateChangedFlags(7).
                RecentImageNativePreviewKt.RecentImageNativePreview(this.items, this.index, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Integer) changedArg).intValue();
                BitrateCurveSectionKt.BitrateCurveSection(this.items, this.index, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Integer) changedArg).intValue();
                BitrateCurveSectionKt.BitrateCurveSection(this.items, this.index, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
