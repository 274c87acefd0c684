/*
 * Turns two platform-port updates into no-argument Kotlin functions. The constructor captures a
 * MainTabFileActionStackNavEntriesPlatformPort and a selector. invoke passes the port to
 * markOutOfMemoryShowing for 0, or to markOutOfMemoryDismissed for any other value such as 1 or 5,
 * then returns Unit.INSTANCE.
 */
package com.soltetec.diskpanda.feature.file.impl.navigation;

import com.soltetec.diskpanda.feature.file.api.bridge.MainTabFileActionStackNavEntriesPlatformPort;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** No-argument callbacks on the platform port; {@code kind} selects showing or dismissing. */
public final class PlatformPortLambda implements Function0 {
    public final int kind;
    public final MainTabFileActionStackNavEntriesPlatformPort port;

    public PlatformPortLambda(MainTabFileActionStackNavEntriesPlatformPort port, int kind) {
        this.kind = kind;
        this.port = port;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                MainTabFileActionStackNavEntriesAssemblyKt.markOutOfMemoryShowing(port);
                return Unit.INSTANCE;
            default:
                MainTabFileActionStackNavEntriesAssemblyKt.markOutOfMemoryDismissed(port);
                return Unit.INSTANCE;
        }
    }
}
