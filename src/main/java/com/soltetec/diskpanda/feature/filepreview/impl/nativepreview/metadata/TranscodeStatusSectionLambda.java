/*
 * Turns a two-argument callback into a no-argument click action that either retries or starts a
 * transcode through helpers in TranscodeStatusSectionKt. Kinds 0, 2 and 3 retry; 1 and any other
 * value start.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.metadata;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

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
        switch (this.kind) {
            case 0:
                // The helper receives the callback and decides what arguments to give it. This
                // class only picks the helper and returns Unit.
                TranscodeStatusSectionKt.retryTranscode(this.callback);
                return Unit.INSTANCE;
            case 1:
                TranscodeStatusSectionKt.startTranscode(this.callback);
                return Unit.INSTANCE;
            case 2:
                TranscodeStatusSectionKt.retryTranscode(this.callback);
                return Unit.INSTANCE;
            case 3:
                TranscodeStatusSectionKt.retryTranscode(this.callback);
                return Unit.INSTANCE;
            default:
                TranscodeStatusSectionKt.startTranscode(this.callback);
                return Unit.INSTANCE;
        }
    }
}
