package com.soltetec.diskpanda.core.data.session;

import hq.e_2;

import java.util.Set;

/**
 * Supplies a CompositeAccountSessionSideEffects built over whatever handler set the provider
 * returns when get is called.
 */
public final class CompositeAccountSessionSideEffects_Factory implements e_2 {
    private final e_2 handlersProvider;

    private CompositeAccountSessionSideEffects_Factory(e_2 handlersProvider) {
        this.handlersProvider = handlersProvider;
    }

    public static CompositeAccountSessionSideEffects_Factory create(e_2 handlersProvider) {
        return new CompositeAccountSessionSideEffects_Factory(handlersProvider);
    }

    public static CompositeAccountSessionSideEffects newInstance(Set<AccountSessionLifecycleHandler> set) {
        return new CompositeAccountSessionSideEffects(set);
    }

    @Override
    public CompositeAccountSessionSideEffects get() {
        // Raw Set cast: element types are not checked here, so a wrongly typed element surfaces
        // only when the composite uses it.
        return newInstance((Set) this.handlersProvider.get());
    }
}
