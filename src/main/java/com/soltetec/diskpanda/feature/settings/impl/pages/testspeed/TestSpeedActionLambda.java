/*
 * Wraps a click handler as a no-argument Function0. The constructor captures a Function1, a
 * TestSpeedListItem and a selector, and invoke passes both captured values to one of two
 * TestSpeedScreenKt handlers.
 */
package com.soltetec.diskpanda.feature.settings.impl.pages.testspeed;

import com.soltetec.diskpanda.feature.settings.api.bridge.TestSpeedListItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TestSpeedActionLambda implements Function0 {
    public final int kind;
    public final Function1 scope;
    public final TestSpeedListItem state;

    public TestSpeedActionLambda(Function1 scope, TestSpeedListItem state, int i) {
        this.kind = i;
        this.scope = scope;
        this.state = state;
    }

    @Override // functions.Function0
    public final Object invoke() {
        // Selector 0 routes to the server action handler, and every other value, including
        // negatives, routes to server selection.
        switch (this.kind) {
            case 0:
                return TestSpeedScreenKt.onServerActionClicked(this.scope, this.state);
            default:
                return TestSpeedScreenKt.onServerSelected(this.scope, this.state);
        }
    }
}
