/*
 * Wraps a MusicFileMoreViewModel in a no-argument Kotlin Function0, so one class can stand for two
 * screen callbacks; the kind set at construction picks which MusicFileMoreScreenKt function invoke
 * passes the model to.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.musicfilemore;

import kotlin.jvm.functions.Function0;

public final class MusicFileMoreScreenLambda implements Function0 {
    // Selects which screen callback this instance forwards to.
    public final int kind;
    public final MusicFileMoreViewModel model;

    public MusicFileMoreScreenLambda(MusicFileMoreViewModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return MusicFileMoreScreenKt.confirmRemoveFromMusicList(model);
            // Every kind other than 0 lands here, so the loading-state callback is also what any
            // unexpected value runs.
            default:
                return MusicFileMoreScreenKt.clearLoadingState(model);
        }
    }
}
