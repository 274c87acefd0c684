/*
 * A zero-argument callback that calls DownloadSubtitleScreenKt.defaultAction and returns Unit, for
 * any place that expects a Function0.
 */
package com.soltetec.diskpanda.feature.offline.impl.pages.downloadsubtitle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DownloadSubtitleDefaultLambda implements Function0 {
    @Override
    public final Object invoke() {
        DownloadSubtitleScreenKt.defaultAction();
        return Unit.INSTANCE;
    }
}
