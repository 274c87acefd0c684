/*
 * Defers one of two image preview composables from FilePreviewStackPreviewHostKt that take three
 * captured strings. A kind of 0 runs FileImageListPreviewContent, and any other kind runs
 * FileImageViewerPreviewContent. Both branches return Unit and take their mask from the stored
 * number rather than from the incoming argument.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

public final class PreviewHostLambda implements Function2 {
    // Selects which captured call invoke forwards to.
    public final int kind;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final int number;

    public PreviewHostLambda(String firstText, String secondText, String thirdText, int number, int kind) {
        this.kind = kind;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.number = number;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) composerValue;
                    // Unboxing throws NullPointerException if changedValue is null, even though
                    // the value is not forwarded.
                    int changed = (Integer) changedValue;
                    // updateChangedFlags receives the stored number with bit 0 forced on, so a
                    // stored 0 becomes 1 and a stored 4 becomes 5; the same derivation feeds the
                    // viewer call in the default branch.
                    FilePreviewStackPreviewHostKt.FileImageListPreviewContent(firstText, secondText, thirdText, composer, RecomposeScopeImplKt.updateChangedFlags(number | 1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerValue;
                    int changed = (Integer) changedValue;
                    FilePreviewStackPreviewHostKt.FileImageViewerPreviewContent(firstText, secondText, thirdText, composer, RecomposeScopeImplKt.updateChangedFlags(number | 1));
                    return Unit.INSTANCE;
                }
        }
    }
}
