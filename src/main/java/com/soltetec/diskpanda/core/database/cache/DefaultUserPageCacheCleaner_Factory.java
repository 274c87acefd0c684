/*
 * Dagger factory that builds a DefaultUserPageCacheCleaner from an injected
 * UserPageCacheDatabaseResolver. create stores the provider, and each get() asks that provider for
 * a resolver, casts it and passes it to newInstance, so every call constructs a new cleaner.
 */
package com.soltetec.diskpanda.core.database.cache;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultUserPageCacheCleaner_Factory implements Factory {
    private final Provider resolverProvider;

    private DefaultUserPageCacheCleaner_Factory(Provider resolverProvider) {
        this.resolverProvider = resolverProvider;
    }

    public static DefaultUserPageCacheCleaner_Factory create(Provider resolverProvider) {
        return new DefaultUserPageCacheCleaner_Factory(resolverProvider);
    }

    public static DefaultUserPageCacheCleaner newInstance(UserPageCacheDatabaseResolver resolverProvider) {
        return new DefaultUserPageCacheCleaner(resolverProvider);
    }

    @Override
    public DefaultUserPageCacheCleaner get() {
        return newInstance((UserPageCacheDatabaseResolver) resolverProvider.get());
    }
}
