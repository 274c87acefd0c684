package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.image;

import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.reader.EpubNativePreviewKt;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.reader.EpubNativePreviewViewModel;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.reader.TextNativePreviewKt;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.reader.TextNativePreviewViewModel;
import com.soltetec.diskpanda.feature.filepreview.impl.preview.video.VideoPreviewRouterKt;
import com.soltetec.diskpanda.feature.filepreview.impl.preview.video.VideoPreviewRouterViewModel;
import com.soltetec.diskpanda.model.FilePreviewModel;

import kotlin.jvm.functions.Function1;

/**
 * Builds a view model from an assisted factory; the factory passed to invoke() must be the factory
 * type the kind expects, or the cast throws ClassCastException.
 */
public final class NativePreviewFactoryLambda implements Function1 {
    // Selects which view model factory invoke() uses.
    public final int kind;
    public final FilePreviewModel model;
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
        // Kinds 0 to 2 pick image, epub and text previews; any other value is treated as the video
        // preview router.
        switch (this.kind) {
            case 0:
                return SingleImageNativePreviewKt.createViewModel(this.model, this.firstValue, this.secondValue, (SingleImageNativePreviewViewModel.Factory) factory);
            case 1:
                return EpubNativePreviewKt.createEpubNativePreviewViewModel(this.model, this.firstValue, this.secondValue, (EpubNativePreviewViewModel.Factory) factory);
            case 2:
                return TextNativePreviewKt.createViewModel(this.model, this.firstValue, this.secondValue, (TextNativePreviewViewModel.Factory) factory);
            default:
                return VideoPreviewRouterKt.createViewModel(this.model, this.firstValue, this.secondValue, (VideoPreviewRouterViewModel.Factory) factory);
        }
    }
}
