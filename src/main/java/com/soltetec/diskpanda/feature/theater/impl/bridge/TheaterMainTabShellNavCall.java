/*
 * Bundles three navigation actions behind one Function0 keyed by selector. Each invoke() calls a
 * navigate function from TheaterMainTabShellNavEntriesRegisterHostPortImplKt on the stored
 * navigator.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge;

import com.soltetec.diskpanda.core.navigation.Navigator;

import kotlin.jvm.functions.Function0;

public final class TheaterMainTabShellNavCall implements Function0 {
    // picks which navigation action invoke() runs
    public final int selector;
    public final Navigator navigator;

    public TheaterMainTabShellNavCall(Navigator navigator, int i) {
        this.selector = i;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                TheaterMainTabShellNavEntriesRegisterHostPortImplKt.navigateToTransfer(this.navigator);
                // Function0 must return an object, so these actions, which produce no result, hand
                // back kotlin.Unit.
                return kotlin.Unit.INSTANCE;
            case 1:
                TheaterMainTabShellNavEntriesRegisterHostPortImplKt.navigateToCreateMovieList(this.navigator);
                return kotlin.Unit.INSTANCE;
            // Selector 2 and every value outside 0 and 1 open the ignored files screen.
            default:
                TheaterMainTabShellNavEntriesRegisterHostPortImplKt.navigateToIgnoredFiles(this.navigator);
                return kotlin.Unit.INSTANCE;
        }
    }
}
