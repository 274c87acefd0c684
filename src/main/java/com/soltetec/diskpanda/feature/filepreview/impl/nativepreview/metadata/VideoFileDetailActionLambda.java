/*
 * Binds the video detail view model and a Context into a click callback for the detail pane. Kind
 * 0 runs the transcode click handler and every other value runs the pay click handler; both return
 * Unit.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.metadata;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VideoFileDetailActionLambda implements Function0 {
    // Selects which action invoke() runs.
    public final int kind;
    public final VideoFileDetailViewModel viewModel;
    public final Context context;

    public VideoFileDetailActionLambda(VideoFileDetailViewModel viewModel, Context context, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override // pr.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Both handlers receive the same view model and context pair captured at
                // construction.
                VideoFileDetailPaneKt.VideoFileDetailPane_onTranscodeClick(this.viewModel, this.context);
                return Unit.INSTANCE;
            default:
                VideoFileDetailPaneKt.VideoFileDetailPane_onPayClick(this.viewModel, this.context);
                return Unit.INSTANCE;
        }
    }
}
