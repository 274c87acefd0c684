/*
 * Captures the arguments of a FileProgress composable and, when invoked with a Composer, calls one
 * of three functions named FileProgress in different packages, then returns Unit. The variant
 * comes straight from the last constructor argument: 0 picks the one in this package, 1 the media
 * version and any other value the theater version. The second invoke argument is never read.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.files;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.feature.media.impl.components.BindMediaFileKt;

import kotlin.Unit;

public final class FileWidgetContent implements kotlin.jvm.functions.Function2 {
    public final boolean flag;
    public final String first;
    public final String fourth;
    public final String label;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;
    public final String second;
    // Selects which composable invoke() forwards to.
    public final int variant;

    /**
     * Unlike its sibling classes, this constructor takes the variant as a plain argument and does
     * not check it, so a value such as 5 goes to the theater FileProgress.
     */
    public FileWidgetContent(boolean z, String str, String str2, String str3, String str4, Modifier modifier2, int i, int i2, int i3) {
        this.variant = i3;
        this.flag = z;
        this.label = str;
        this.first = str2;
        this.second = str3;
        this.fourth = str4;
        this.modifier = modifier2;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // OR-ing 1 sets bit 0 of the changed flags, which the Compose runtime treats as
                // its force flag, before updateChangedFlags adjusts them. defaults is passed
                // through unchanged, and the same step repeats in each branch.
                FileWidgetKt.FileProgress(this.flag, this.label, this.first, this.second, this.fourth, this.modifier, (Composer)obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 1:
                BindMediaFileKt.FileProgress(this.flag, this.label, this.first, this.second, this.fourth, this.modifier, (Composer)obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            default:
                com.soltetec.diskpanda.feature.theater.impl.components.BindMediaFileKt.FileProgress(this.flag, this.label, this.first, this.second, this.fourth, this.modifier, (Composer)obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
