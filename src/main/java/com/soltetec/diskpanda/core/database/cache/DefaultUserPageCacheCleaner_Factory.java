package com.soltetec.diskpanda.core.database.cache;

import hq.e_2;

/**
 * Provider that builds a new DefaultUserPageCacheCleaner on every get() call, pulling its resolver
 * from the wrapped provider each time.
 */
public final class DefaultUserPageCacheCleaner_Factory implements e_2 {
    private final e_2 resolverProvider;

    private DefaultUserPageCacheCleaner_Factory(e_2 resolverProvider) {
        this.resolverProvider = resolverProvider;
    }

    public static DefaultUserPageCacheCleaner_Factory create(e_2 resolverProvider) {
        return new DefaultUserPageCacheCleaner_Factory(resolverProvider);
    }

    public static DefaultUserPageCacheCleaner newInstance(UserPageCacheDatabaseResolver resolverProvider) {
        return new DefaultUserPageCacheCleaner(resolverProvider);
    }

    @Override
    public DefaultUserPageCacheCleaner get() {
        // The cast fails at runtime if the wrapped provider yields anything other than a
        // UserPageCacheDatabaseResolver.
        return newInstance((UserPageCacheDatabaseResolver) resolverProvider.get());
    }
}
