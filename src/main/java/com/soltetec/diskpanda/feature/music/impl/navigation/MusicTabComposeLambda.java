/*
 * Re-invokes one of two music-tab composables with captured arguments when it is called with a
 * Composer and a changed mask. The constructor used fixes the kind. The one taking navigator,
 * second navigator, flag and bindings sets kind 0 and leads to MusicTabContent. The one taking
 * navigator, flag, bindings and second navigator sets kind 1 and leads to MusicTabEntry. Both
 * constructors fill the same fields, so only the parameter order and the kind differ.
 */
package com.soltetec.diskpanda.feature.music.impl.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.soltetec.diskpanda.core.navigation.Navigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MusicTabComposeLambda implements Function2 {
    public final int kind;
    public final Navigator navigator;
    public final Navigator secondNavigator;
    public final boolean enabled;
    public final MusicTabNavBindings bindings;
    public final int changedBits;

    public MusicTabComposeLambda(Navigator navigator, Navigator secondNavigator, boolean enabled, MusicTabNavBindings bindings, int changedBits) {
        this.kind = 0;
        this.navigator = navigator;
        this.secondNavigator = secondNavigator;
        this.enabled = enabled;
        this.bindings = bindings;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Each branch recomposes its function with the captured fields in that function's
        // parameter order.
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) object;
                    int changed = (Integer) object2;
                    // The captured changedBits, with bit 0 set, are handed to updateChangedFlags;
                    // for example 6 becomes 7.
                    MusicTabNavEntryProviderKt.MusicTabContent(this.navigator, this.secondNavigator, this.enabled, this.bindings, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) object;
                    int changed = (Integer) object2;
                    // Same mask handling as kind 0, with the second navigator moved to last place
                    // to match MusicTabEntry's parameter order.
                    MusicTabNavEntryProviderKt.MusicTabEntry(this.navigator, this.enabled, this.bindings, this.secondNavigator, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                    return Unit.INSTANCE;
                }
        }
    }

    public MusicTabComposeLambda(Navigator navigator, boolean enabled, MusicTabNavBindings bindings, Navigator secondNavigator, int changedBits) {
        this.kind = 1;
        this.navigator = navigator;
        this.enabled = enabled;
        this.bindings = bindings;
        this.secondNavigator = secondNavigator;
        this.changedBits = changedBits;
    }
}
