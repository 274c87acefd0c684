/*
 * Builds a preview view model from a factory handed in at call time, passing the captured file
 * model and two strings to that factory's create method. kind decides which factory type the
 * argument is cast to: single image for 0, EPUB for 1, text for 2, and the video preview router
 * for any other value.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.image;

import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.reader.EpubNativePreviewViewModel;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.reader.TextNativePreviewViewModel;
import com.soltetec.diskpanda.feature.filepreview.impl.preview.video.VideoPreviewRouterViewModel;
import com.soltetec.diskpanda.model.FilePreviewModel;

import kotlin.jvm.functions.Function1;

public final class NativePreviewFactoryLambda implements Function1 {
    // Selects which view model factory invoke() uses.
    public final int kind;
    public final FilePreviewModel model;
    /**
     * Passed as create's second argument. Its meaning is defined by each factory.
     */
    public final String firstValue;
    public final String secondValue;

    public NativePreviewFactoryLambda(FilePreviewModel model, String firstValue, String secondValue, int kind) {
        this.kind = kind;
        this.model = model;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override // pr.Function1
    public final Object invoke(Object factory) {
        // The argument must match the factory type for kind; a mismatch throws ClassCastException
        // before create runs. Negative kinds and kinds above 2 both take the video router branch.
        switch (this.kind) {
            case 0:
                return ((SingleImageNativePreviewViewModel.Factory) factory).create(this.model, this.firstValue, this.secondValue);
            case 1:
                return ((EpubNativePreviewViewModel.Factory) factory).create(this.model, this.firstValue, this.secondValue);
            case 2:
                return ((TextNativePreviewViewModel.Factory) factory).create(this.model, this.firstValue, this.secondValue);
            default:
                return ((VideoPreviewRouterViewModel.Factory) factory).create(this.model, this.firstValue, this.secondValue);
        }
    }
}
