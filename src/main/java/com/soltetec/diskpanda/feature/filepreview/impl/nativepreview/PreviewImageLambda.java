/*
 * Defers one of three image composables that take three captured strings and a zero mask. A kind
 * of 0 runs FilePreviewStackNativeSlotContent.INSTANCE.FileImagePreview, and 1 runs
 * FileImageViewer on the same instance. Every other value runs
 * FilePreviewStackPreviewHostKt.FileImageListPreviewContent.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview;

import androidx.compose.runtime.Composer;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewImageLambda implements Function2 {
    // Selects which captured call invoke forwards to.
    public final int kind;
    public final String firstText;
    public final String secondText;
    public final String thirdText;

    public PreviewImageLambda(String firstText, String secondText, String thirdText, int kind) {
        this.kind = kind;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        int kind = this.kind;
        Composer composer = (Composer) composerValue;
        int changed = (Integer) changedValue;
        if (kind == 0) {
            FilePreviewStackNativeSlotContent.INSTANCE.FileImagePreview(firstText, secondText, thirdText, composer, 0);
            return Unit.INSTANCE;
        }
        // This test comes before the kind 1 branch, so it catches every value other than 0 and 1,
        // such as 2 or -1, and leaves the final call for kind 1 alone.
        if (kind != 1) {
            FilePreviewStackPreviewHostKt.FileImageListPreviewContent(firstText, secondText, thirdText, composer, 0);
            return Unit.INSTANCE;
        }
        FilePreviewStackNativeSlotContent.INSTANCE.FileImageViewer(firstText, secondText, thirdText, composer, 0);
        return Unit.INSTANCE;
    }
}
