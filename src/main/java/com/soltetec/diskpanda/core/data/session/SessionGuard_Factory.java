package com.soltetec.diskpanda.core.data.session;

import hq.e_2;

/**
 * Produces a new SessionGuard per get call, wrapping the account session repository obtained at
 * that moment.
 */
public final class SessionGuard_Factory implements e_2 {
    private final e_2 accountSessionRepositoryProvider;

    private SessionGuard_Factory(e_2 repositoryProvider) {
        this.accountSessionRepositoryProvider = repositoryProvider;
    }

    public static SessionGuard_Factory create(e_2 repositoryProvider) {
        return new SessionGuard_Factory(repositoryProvider);
    }

    public static SessionGuard newInstance(AccountSessionRepository accountSessionRepository) {
        return new SessionGuard(accountSessionRepository);
    }

    @Override
    public SessionGuard get() {
        // The provider must return an AccountSessionRepository; anything else throws
        // ClassCastException here.
        return newInstance((AccountSessionRepository) this.accountSessionRepositoryProvider.get());
    }
}
