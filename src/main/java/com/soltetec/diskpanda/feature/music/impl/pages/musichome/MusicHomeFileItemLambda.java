/*
 * Binds a one-argument callback and a MusicHomeFileItem into a no-argument Function0, so one class
 * serves three file-item handlers on the music home screen. kind picks whether invoke runs
 * invokeFileClick, multiItemClick or multiItemMoreClick with both captured values.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.musichome;

import com.soltetec.diskpanda.feature.music.api.bridge.MusicHomeFileItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MusicHomeFileItemLambda implements Function0 {
    // Selects which file item click handler this instance forwards to.
    public final int kind;
    public final Function1 callback;
    public final MusicHomeFileItem item;

    public MusicHomeFileItemLambda(Function1 callback, MusicHomeFileItem item, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return MusicHomeScreenKt.invokeFileClick(callback, item);
            case 1:
                return MusicHomeScreenKt.multiItemClick(callback, item);
            // Every kind other than 0 and 1 reaches multiItemMoreClick.
            default:
                return MusicHomeScreenKt.multiItemMoreClick(callback, item);
        }
    }
}
