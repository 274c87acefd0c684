/*
 * Adapts a single-argument function into one of six overlay handlers, chosen by a branch fixed at
 * construction, and passes two stored objects plus the incoming value. invoke() casts each stored
 * object and the argument to the type its branch needs. A branch built with the wrong kinds of
 * objects therefore fails with ClassCastException only when it is first invoked.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay;

import android.os.Bundle;

import androidx.compose.runtime.MutableIntState;

import com.soltetec.diskpanda.feature.playback.api.navigation.InPlayerAudioTrackDialogKind;
import com.soltetec.diskpanda.feature.playback.impl.VideoPlaybackDialogCallbacks;

import java.util.List;

public final class OverlayEventInvoker implements kotlin.jvm.functions.Function1 {

    // Selects which overlay handler invoke() calls.
    public final int branch;

    /**
     * Only branches 0, 1 and the default cast this to Function1; branch 2 treats it as
     * InPlayerAudioTrackDialogKind, branch 3 as VideoPlaybackDialogCallbacks and branch 4 as a
     * List.
     */
    public final Object callback;
    public final Object context;

    public OverlayEventInvoker(int branch, Object context, kotlin.jvm.functions.Function1 callback) {
        this.branch = branch;
        this.context = context;
        this.callback = callback;
    }

    /**
     * Takes the same three values as the other constructor in a different order and stores them in
     * the same fields; unlike that one, it accepts a callback of any type.
     */
    public OverlayEventInvoker(Object callback, int branch, Object context) {
        this.branch = branch;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public final Object invoke(Object value) {
        Object ri;
        // Any value other than 0 to 4 goes to the default, populateQualityList, which receives the
        // incoming value as a LazyListScope.
        switch (this.branch) {
            case 0: {
                ri = ChooseSubtitleFontOverlayKt.selectFontLabel((kotlin.jvm.functions.Function1) this.callback, (SystemFontCatalog) this.context, (String) value);
                break;
            }

            case 1: {
                ri = ChooseSubtitleFontOverlayKt.pickFontByName((List) this.context, (kotlin.jvm.functions.Function1) this.callback, (String) value);
                break;
            }

            case 2: {
                ri = InPlayerAudioTrackOverlayKt.createViewModel((InPlayerAudioTrackDialogKind) this.callback, (Bundle) this.context, (InPlayerAudioTrackViewModel.Factory) value);
                break;
            }

            case 3: {
                ri = InPlayerAudioTrackOverlayKt.handleEvent((VideoPlaybackDialogCallbacks) this.callback, (kotlin.jvm.functions.Function0) this.context, (InPlayerAudioTrackEvent) value);
                break;
            }

            case 4: {
                ri = LastSaidSubtitleOverlayKt.buildSubtitleItems((List) this.callback, (MutableIntState) this.context, (androidx.compose.foundation.lazy.LazyListScope) value);
                break;
            }

            default: {
                ri = VideoQualityOverlayKt.populateQualityList((VideoQualityUiState) this.context, (kotlin.jvm.functions.Function1) this.callback, (androidx.compose.foundation.lazy.LazyListScope) value);
                break;
            }
        }
        return ri;
    }
}
