/*
 * Wraps a MusicHomeViewModel in a no-argument Function0, so one class serves two refresh
 * callbacks; kind 0 forwards the model to refreshOnRetry and any other kind to refreshOnOnResume.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.musichome;

import kotlin.jvm.functions.Function0;

public final class MusicHomeScreenNoArgLambda implements Function0 {
    // Selects which refresh callback this instance forwards to.
    public final int kind;
    public final MusicHomeViewModel model;

    public MusicHomeScreenNoArgLambda(MusicHomeViewModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return MusicHomeScreenKt.refreshOnRetry(model);
            // Every kind other than 0 reaches the on-resume refresh.
            default:
                return MusicHomeScreenKt.refreshOnOnResume(model);
        }
    }
}
