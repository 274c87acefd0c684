/*
 * Binds a one-argument callback and an image label into a no-argument action that forwards that
 * label when run. Selector 0 calls invokeWithTag, 1 calls invokeTagSelect, and any other value
 * calls invokeLabelClick.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.audiodetail;

import com.soltetec.diskpanda.feature.music.api.model.ImageLabelDto;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AudioDetailImageLabelLambda implements Function0 {
    // Selects which function is invoked.
    public final int i;
    public final Function1 callback;
    public final ImageLabelDto imageLabel;

    public AudioDetailImageLabelLambda(Function1 callback, ImageLabelDto imageLabel, int i) {
        this.i = i;
        this.callback = callback;
        this.imageLabel = imageLabel;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        int i = this.i;
        // Values other than 0 and 1, negatives included, fall through to the label-click handler.
        if (i != 0) {
            if (i == 1) {
                return AudioDetailScreenKt.invokeTagSelect(this.callback, this.imageLabel);
            }
            return AudioDetailScreenKt.invokeLabelClick(this.callback, this.imageLabel);
        }
        return AudioDetailScreenKt.invokeWithTag(this.callback, this.imageLabel);
    }
}
