/*
 * Adapts two slide-content functions to the two-argument function shape that Compose content
 * lambdas take, choosing between them by the kind fixed at construction; each invoke forwards the
 * host port, navigator and composer unchanged.
 */
package com.soltetec.diskpanda.feature.offline.impl.bridge;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.core.navigation.Navigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OfflineMainTabShellNavEntriesDispatcher implements Function2 {
    // 0 renders the music slide content, any other value the theater media slide content
    public final int dispatchKind;
    public final OfflineMainTabShellNavEntriesRegisterHostPortImpl registerHostPort;
    public final Navigator navigator;

    public OfflineMainTabShellNavEntriesDispatcher(OfflineMainTabShellNavEntriesRegisterHostPortImpl offlineMainTabShellNavEntriesRegisterHostPortImpl, Navigator navigator, int i) {
        this.dispatchKind = i;
        this.registerHostPort = offlineMainTabShellNavEntriesRegisterHostPortImpl;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.dispatchKind;
        // Both arguments are cast without checks: a first argument that is not a Composer throws
        // ClassCastException, and a null second argument throws NullPointerException on unboxing.
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // Only bit 0 of the incoming int is passed on, so 3 becomes 1 and 2 becomes 0.
                OfflineMainTabShellNavEntriesRegisterHostPortImplKt.musicSlideContent(this.registerHostPort, this.navigator, composer, intValue & 1);
                return Unit.INSTANCE;
            default:
                OfflineMainTabShellNavEntriesRegisterHostPortImplKt.theaterMediaSlideContent(this.registerHostPort, this.navigator, composer, intValue & 1);
                return Unit.INSTANCE;
        }
    }
}
