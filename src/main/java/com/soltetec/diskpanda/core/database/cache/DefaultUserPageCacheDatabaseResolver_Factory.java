/*
 * Dagger factory for DefaultUserPageCacheDatabaseResolver, which needs a UserSessionGraphAccessor
 * and a FebBoxDatabaseFactory. create stores the two providers. get() pulls one value from each,
 * casts them to those types and hands them to newInstance, which calls the constructor with the
 * same arguments in the same order.
 */
package com.soltetec.diskpanda.core.database.cache;

import com.soltetec.diskpanda.core.database.FebBoxDatabaseFactory;
import com.soltetec.diskpanda.core.database.session.UserSessionGraphAccessor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultUserPageCacheDatabaseResolver_Factory implements Factory {
    private final Provider graphAccessorProvider;
    private final Provider factoryProvider;

    private DefaultUserPageCacheDatabaseResolver_Factory(Provider graphAccessorProvider, Provider factoryProvider) {
        this.graphAccessorProvider = graphAccessorProvider;
        this.factoryProvider = factoryProvider;
    }

    public static DefaultUserPageCacheDatabaseResolver_Factory create(Provider graphAccessorProvider, Provider factoryProvider) {
        return new DefaultUserPageCacheDatabaseResolver_Factory(graphAccessorProvider, factoryProvider);
    }

    public static DefaultUserPageCacheDatabaseResolver newInstance(UserSessionGraphAccessor graphAccessorProvider, FebBoxDatabaseFactory factoryProvider) {
        return new DefaultUserPageCacheDatabaseResolver(graphAccessorProvider, factoryProvider);
    }

    @Override
    public DefaultUserPageCacheDatabaseResolver get() {
        // The providers are raw types, so these casts are where a binding of the wrong type shows
        // up as a ClassCastException. The accessor must come first to match the constructor's
        // parameter order.
        return newInstance((UserSessionGraphAccessor) graphAccessorProvider.get(), (FebBoxDatabaseFactory) factoryProvider.get());
    }
}
