/*
 * Wraps a parameterless callback that opens a screen through the captured navigator. The kind
 * fixed at construction picks the photos picker for a new, an edited or an updated cover (kinds 0,
 * 1 and 2); any other kind opens the play timer.
 */
package com.soltetec.diskpanda.feature.music.impl.navigation;

import com.soltetec.diskpanda.core.navigation.Navigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MusicEntryFactoryLambda implements Function0 {

    public final int kind;

    public final MusicStackRootNavBindings bindings;

    public final Navigator navigator;

    public MusicEntryFactoryLambda(MusicStackRootNavBindings bindings, Navigator navigator, int kind) {
        this.kind = kind;
        this.bindings = bindings;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        // Kind is final, so one instance always performs the same action, and every branch returns
        // Unit.
        switch (this.kind) {
            case 0:
                bindings.onOpenPhotosPickerForCover(navigator);
                return Unit.INSTANCE;
            case 1:
                bindings.onOpenPhotosPickerForEditCover(navigator);
                return Unit.INSTANCE;
            case 2:
                bindings.onOpenPhotosPickerForUpdateCover(navigator);
                return Unit.INSTANCE;
            default:
                bindings.showPlayTimer(navigator);
                return Unit.INSTANCE;
        }
    }
}
