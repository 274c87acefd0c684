/*
 * Supplies a no-argument function that returns whatever
 * ComposableSingletons$AtUserScreenKt.emptyAtUserContent returns, unchanged.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.atuser;

import kotlin.jvm.functions.Function0;

public final class AtUserComposableLambda implements Function0 {

    @Override
    public final Object invoke() {
        return ComposableSingletons$AtUserScreenKt.emptyAtUserContent();
    }
}
