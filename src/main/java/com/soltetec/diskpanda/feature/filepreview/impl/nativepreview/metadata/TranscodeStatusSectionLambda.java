package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.metadata;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Zero-argument click handler that routes to one of five transcode actions by kind, each receiving
 * the same callback.
 */
public final class TranscodeStatusSectionLambda implements Function0 {
    // Selects which action invoke() runs.
    public final int kind;
    public final Function2 callback;

    public TranscodeStatusSectionLambda(Function2 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override // pr.Function0
    public final Object invoke() {
        // Kinds 0 to 3 map to the first four actions; any other value runs the fifth.
        switch (this.kind) {
            case 0:
                return TranscodeStatusSectionKt.onFirstActionClick(this.callback);
            case 1:
                return TranscodeStatusSectionKt.onSecondActionClick(this.callback);
            case 2:
                return TranscodeStatusSectionKt.onThirdActionClick(this.callback);
            case 3:
                return TranscodeStatusSectionKt.onFourthActionClick(this.callback);
            default:
                return TranscodeStatusSectionKt.onFifthActionClick(this.callback);
        }
    }
}
