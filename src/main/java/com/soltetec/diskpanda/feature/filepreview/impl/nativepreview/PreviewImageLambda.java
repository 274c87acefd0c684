package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview;

import androidx.compose.runtime.o_2;

import com.soltetec.diskpanda.feature.filepreview.impl.pages.fileimagepreview.FileImagePreviewScreenKt;

import pr.n_2;

/**
 * Replays one of three preview composables that take the same three captured strings.
 */
public final class PreviewImageLambda implements n_2 {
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
        o_2 composer = (o_2) composerValue;
        int changed = (Integer) changedValue;
        // kind 0 selects renderPreview, 1 selects renderPreviewHost, and anything else selects
        // renderImagePreview. Note that the final return is the kind 1 case.
        if (kind == 0) {
            return FilePreviewStackPreviewHostKt.renderPreview(firstText, secondText, thirdText, composer, changed);
        }
        if (kind != 1) {
            return FileImagePreviewScreenKt.renderImagePreview(firstText, secondText, thirdText, composer, changed);
        }
        return FilePreviewStackPreviewHostKt.renderPreviewHost(firstText, secondText, thirdText, composer, changed);
    }
}
