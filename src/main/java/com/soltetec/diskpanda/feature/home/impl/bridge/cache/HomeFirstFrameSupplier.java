package com.soltetec.diskpanda.feature.home.impl.bridge.cache;

import kotlin.jvm.functions.Function0;

/**
 * Adapts HomeFirstFrameRecorderKt.elapsedRealtimeMillis to a no-argument function, so code
 * expecting a Function0 can read the clock without knowing the recorder.
 */
public final class HomeFirstFrameSupplier implements Function0 {
    @Override
    public final Object invoke() {
        // The result comes back as Object, boxed by the erased Function0 signature, so callers
        // must cast it back.
        return HomeFirstFrameRecorderKt.elapsedRealtimeMillis();
    }
}
