/*
 * Routes a one-argument call to one of two static handlers, passing the captured target and then
 * the argument, each cast to the type that handler takes.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.atuser;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// One-argument lambda bound to a captured value; the body is chosen by index.
public final class AtUserEventLambda implements Function1 {
    public final int index;
    public final Object target;

    public AtUserEventLambda(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (index) {
            case 0:
                return AtUserScreenKt.handleEvent((Function0) target, (AtUserEvent) p1);
            // Every index except 0 lands here, so target must then be an AtUserViewModel or the
            // cast throws.
            default:
                return AtUserViewModel.applyKeywordChange((AtUserViewModel) target, (AtUserUiState) p1);
        }
    }
}
