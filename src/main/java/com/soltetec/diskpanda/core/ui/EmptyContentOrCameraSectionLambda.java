/*
 * Packages one call to either DefaultEmptyContent or ImageCameraSection as a two-argument function
 * of a Composer and an int. Each constructor fixes kind: the one taking a String sets 0, the one
 * taking an ImageInfo sets 1. invoke switches on kind and casts the shared subject field back to
 * the matching type. The long value, changed flags and defaults mask are held as given and passed
 * on.
 */
package com.soltetec.diskpanda.core.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.core.model.ImageInfo;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.fileimagedetail.ImageFileDetailContentKt;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class EmptyContentOrCameraSectionLambda implements Function2 {
    public final int kind;
    public final int changed;
    public final int defaults;
    public final Modifier modifier;
    public final Object subject;
    public final long packedValue;

    /**
     * Here the long is handed to DefaultEmptyContent in the place of its color parameter.
     */
    public EmptyContentOrCameraSectionLambda(Modifier modifier, String str, long packedValue, int changed, int defaults) {
        this.kind = 0;
        this.modifier = modifier;
        this.subject = str;
        this.packedValue = packedValue;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        Object subject = this.subject;
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // changed goes on with its lowest bit set; defaults is forwarded unchanged.
                DefaultContentKt.DefaultEmptyContent(this.modifier, (String) subject, this.packedValue, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            default:
                // Any kind other than 0 lands here, so subject must then be an ImageInfo or the
                // cast throws.
                ImageFileDetailContentKt.ImageCameraSection((ImageInfo) subject, this.packedValue, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }

    public EmptyContentOrCameraSectionLambda(ImageInfo imageInfo, long packedValue, Modifier modifier, int changed, int defaults) {
        this.kind = 1;
        this.subject = imageInfo;
        this.packedValue = packedValue;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }
}
