/*
 * Wraps a callback and a loaded audio-detail success state into a no-argument navigation action.
 * Selector 0 routes to artist navigation, and any other value routes to album navigation.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.audiodetail;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AudioDetailSuccessLambda implements Function0 {
    // Selects which function is invoked.
    public final int i;
    public final Function1 callback;
    public final AudioDetailUiState.Success success;

    public AudioDetailSuccessLambda(Function1 callback, AudioDetailUiState.Success success, int i) {
        this.i = i;
        this.callback = callback;
        this.success = success;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        int i = this.i;
        // Nonzero means album, including values above 1.
        if (i != 0) {
            return AudioDetailScreenKt.invokeAlbumNavigation(this.callback, this.success);
        }
        return AudioDetailScreenKt.invokeArtistNavigation(this.callback, this.success);
    }
}
