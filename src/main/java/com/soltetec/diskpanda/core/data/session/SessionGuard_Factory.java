/*
 * Produces SessionGuard objects that wrap an AccountSessionRepository. get asks the stored
 * provider for the repository each time and passes it to newInstance.
 */
package com.soltetec.diskpanda.core.data.session;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SessionGuard_Factory implements Factory {
    private final Provider accountSessionRepositoryProvider;

    /**
     * The parameter is called repositoryProvider but is stored in
     * accountSessionRepositoryProvider; create passes it through unchanged.
     */
    private SessionGuard_Factory(Provider repositoryProvider) {
        this.accountSessionRepositoryProvider = repositoryProvider;
    }

    public static SessionGuard_Factory create(Provider repositoryProvider) {
        return new SessionGuard_Factory(repositoryProvider);
    }

    public static SessionGuard newInstance(AccountSessionRepository accountSessionRepository) {
        return new SessionGuard(accountSessionRepository);
    }

    @Override
    public SessionGuard get() {
        return newInstance((AccountSessionRepository) this.accountSessionRepositoryProvider.get());
    }
}
