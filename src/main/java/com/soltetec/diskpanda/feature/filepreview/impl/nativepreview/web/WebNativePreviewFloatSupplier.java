/*
 * Wraps one float as a no-argument Kotlin function that returns a boxed float from one of two
 * transforms. Kind 0 calls WebNativePreviewKt.keepProgress$lambda$2, and every other kind calls
 * TvShowDetailScreenKt.episodeItemSpacing$lambda$2.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.web;

import com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail.TvShowDetailScreenKt;

import kotlin.jvm.functions.Function0;

public final class WebNativePreviewFloatSupplier implements Function0 {
    // Selects which lambda body this instance runs.
    public final int kind;
    /**
     * The input passed to the chosen transform on every invoke call.
     */
    public final float value;

    public WebNativePreviewFloatSupplier(float f, int i) {
        this.kind = i;
        this.value = f;
    }

    @Override
    public final Object invoke() {
        float keepProgress$lambda$2;
        // Only 0 is matched, so kinds such as 1 or -3 all take the TV show spacing branch.
        switch (this.kind) {
            case 0:
                keepProgress$lambda$2 = WebNativePreviewKt.keepProgress$lambda$2(this.value);
                return Float.valueOf(keepProgress$lambda$2);
            default:
                float episodeItemSpacing$lambda$2;
                episodeItemSpacing$lambda$2 = TvShowDetailScreenKt.episodeItemSpacing$lambda$2(this.value);
                return Float.valueOf(episodeItemSpacing$lambda$2);
        }
    }
}
