/*
 * Parameterless click handler for the music tab that routes through the captured navigator. Kind 0
 * calls bindings.onTransferClick, any other kind calls bindings.onIgnoredFilesClick, and both
 * return Unit.
 */
package com.soltetec.diskpanda.feature.music.impl.navigation;

import com.soltetec.diskpanda.core.navigation.Navigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MusicTabEntryLambda implements Function0 {

    public final int kind;

    public final MusicTabNavBindings bindings;

    public final Navigator navigator;

    public MusicTabEntryLambda(MusicTabNavBindings bindings, Navigator navigator, int kind) {
        this.kind = kind;
        this.bindings = bindings;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        // Kind is final, so each instance always triggers the same one of the two clicks.
        switch (this.kind) {
            case 0:
                bindings.onTransferClick(navigator);
                return Unit.INSTANCE;
            default:
                bindings.onIgnoredFilesClick(navigator);
                return Unit.INSTANCE;
        }
    }
}
