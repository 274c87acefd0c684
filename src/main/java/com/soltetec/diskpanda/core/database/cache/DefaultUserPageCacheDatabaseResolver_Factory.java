package com.soltetec.diskpanda.core.database.cache;

import com.soltetec.diskpanda.core.database.FebBoxDatabaseFactory;
import com.soltetec.diskpanda.core.database.session.UserSessionGraphAccessor;

import hq.e_2;

/**
 * Provider that builds a new DefaultUserPageCacheDatabaseResolver on every get() call from two
 * wrapped providers.
 */
public final class DefaultUserPageCacheDatabaseResolver_Factory implements e_2 {
    private final e_2 graphAccessorProvider;
    private final e_2 factoryProvider;

    private DefaultUserPageCacheDatabaseResolver_Factory(e_2 graphAccessorProvider, e_2 factoryProvider) {
        this.graphAccessorProvider = graphAccessorProvider;
        this.factoryProvider = factoryProvider;
    }

    public static DefaultUserPageCacheDatabaseResolver_Factory create(e_2 graphAccessorProvider, e_2 factoryProvider) {
        return new DefaultUserPageCacheDatabaseResolver_Factory(graphAccessorProvider, factoryProvider);
    }

    /**
     * Direct construction path that skips the providers; callers must supply both dependencies
     * themselves.
     */
    public static DefaultUserPageCacheDatabaseResolver newInstance(UserSessionGraphAccessor graphAccessorProvider, FebBoxDatabaseFactory factoryProvider) {
        return new DefaultUserPageCacheDatabaseResolver(graphAccessorProvider, factoryProvider);
    }

    @Override
    public DefaultUserPageCacheDatabaseResolver get() {
        // Each get() asks both providers again; the casts fail at runtime if either yields the
        // wrong type.
        return newInstance((UserSessionGraphAccessor) graphAccessorProvider.get(), (FebBoxDatabaseFactory) factoryProvider.get());
    }
}
