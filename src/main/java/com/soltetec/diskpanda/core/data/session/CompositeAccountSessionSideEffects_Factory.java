/*
 * Builds a CompositeAccountSessionSideEffects from a set of AccountSessionLifecycleHandler
 * objects. The handlers provider given to create yields that set on each get call, and newInstance
 * passes the set to the constructor.
 */
package com.soltetec.diskpanda.core.data.session;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Set;

public final class CompositeAccountSessionSideEffects_Factory implements Factory {
    private final Provider handlersProvider;

    private CompositeAccountSessionSideEffects_Factory(Provider handlersProvider) {
        this.handlersProvider = handlersProvider;
    }

    public static CompositeAccountSessionSideEffects_Factory create(Provider handlersProvider) {
        return new CompositeAccountSessionSideEffects_Factory(handlersProvider);
    }

    public static CompositeAccountSessionSideEffects newInstance(Set<AccountSessionLifecycleHandler> set) {
        return new CompositeAccountSessionSideEffects(set);
    }

    @Override
    public CompositeAccountSessionSideEffects get() {
        // The set arrives through a cast to the raw Set type, so the element type is not checked
        // at this point.
        return newInstance((Set) this.handlersProvider.get());
    }
}
