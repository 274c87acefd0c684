package com.soltetec.diskpanda.feature.filepreview.impl.pages.fileimagedetail;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.core.model.ImageInfo;

import kotlin.jvm.functions.Function2;

/**
 * Restart lambdas of ImageParamRow, forwarding a two-argument call (composer, changed flags) with the
 * captured image info, modifier and two ints unchanged; its early return (no parameters) gives it
 * a second one, so every kind restarts the same row.
 */
public final class ImageFileDetailContentLambda implements Function2 {
    // Selects which function invoke() forwards to.
    public final int kind;
    public final ImageInfo info;
    public final Modifier modifier;
    public final int excludedLabelIdsInput;
    public final int hasLabelAdmin;

    public ImageFileDetailContentLambda(ImageInfo imageInfo, Modifier modifier, int excludedLabelIds, int hasLabelAdmin, int kind) {
        this.kind = kind;
        this.info = imageInfo;
        this.modifier = modifier;
        this.excludedLabelIdsInput = excludedLabelIds;
        this.hasLabelAdmin = hasLabelAdmin;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Kind 0 and every other value restart ImageParamRow alike, so an unknown kind never throws
        // here.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) first;
                // The second argument must be a boxed Integer; any other type fails with
                // ClassCastException and null fails on unboxing.
                int changed = ((Integer) second).intValue();
                ImageFileDetailContentKt.ImageParamRow(this.info, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.excludedLabelIdsInput | 1), this.hasLabelAdmin);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) first;
                int changed2 = ((Integer) second).intValue();
                ImageFileDetailContentKt.ImageParamRow(this.info, this.modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(this.excludedLabelIdsInput | 1), this.hasLabelAdmin);
                return Unit.INSTANCE;
        }
    }
}
