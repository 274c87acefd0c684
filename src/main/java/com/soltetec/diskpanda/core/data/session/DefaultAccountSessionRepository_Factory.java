/*
 * Assembles a DefaultAccountSessionRepository from six collaborators: a UserAccountRegistry,
 * UserDataStoreManager, UserSessionGraphManager, AccountSessionSideEffects, FebBoxApiSessionStore
 * and UserPageCacheCleaner. create stores one provider for each of them. Every get call asks all
 * six providers in turn and hands their results to newInstance, which calls the repository
 * constructor. newInstance can also be called directly when the caller already holds the six
 * objects.
 */
package com.soltetec.diskpanda.core.data.session;

import com.soltetec.diskpanda.core.data.account.UserAccountRegistry;
import com.soltetec.diskpanda.core.database.cache.UserPageCacheCleaner;
import com.soltetec.diskpanda.core.database.session.UserSessionGraphManager;
import com.soltetec.diskpanda.core.datastore.UserDataStoreManager;
import com.soltetec.diskpanda.core.network.session.FebBoxApiSessionStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultAccountSessionRepository_Factory implements Factory {
    /**
     * The six providers are matched to the constructor parameters by position. create, the
     * constructor and get all depend on that order, so adding or moving a dependency means
     * changing all three together.
     */
    private final Provider userAccountRegistryProvider;
    private final Provider userDataStoreManagerProvider;
    private final Provider userSessionGraphManagerProvider;
    /**
     * Supplies the AccountSessionSideEffects argument; its concrete class is whatever this
     * provider returns.
     */
    private final Provider sideEffectsProvider;
    private final Provider apiSessionStoreProvider;
    private final Provider userPageCacheCleanerProvider;

    private DefaultAccountSessionRepository_Factory(Provider userAccountRegistryProvider, Provider userDataStoreManagerProvider, Provider userSessionGraphManagerProvider, Provider sideEffectsProvider, Provider apiSessionStoreProvider, Provider userPageCacheCleanerProvider) {
        this.userAccountRegistryProvider = userAccountRegistryProvider;
        this.userDataStoreManagerProvider = userDataStoreManagerProvider;
        this.userSessionGraphManagerProvider = userSessionGraphManagerProvider;
        this.sideEffectsProvider = sideEffectsProvider;
        this.apiSessionStoreProvider = apiSessionStoreProvider;
        this.userPageCacheCleanerProvider = userPageCacheCleanerProvider;
    }

    public static DefaultAccountSessionRepository_Factory create(Provider userAccountRegistryProvider, Provider userDataStoreManagerProvider, Provider userSessionGraphManagerProvider, Provider sideEffectsProvider, Provider apiSessionStoreProvider, Provider userPageCacheCleanerProvider) {
        return new DefaultAccountSessionRepository_Factory(userAccountRegistryProvider, userDataStoreManagerProvider, userSessionGraphManagerProvider, sideEffectsProvider, apiSessionStoreProvider, userPageCacheCleanerProvider);
    }

    public static DefaultAccountSessionRepository newInstance(UserAccountRegistry userAccountRegistry, UserDataStoreManager userDataStoreManager, UserSessionGraphManager userSessionGraphManager, AccountSessionSideEffects accountSessionSideEffects, FebBoxApiSessionStore febBoxApiSessionStore, UserPageCacheCleaner userPageCacheCleaner) {
        return new DefaultAccountSessionRepository(userAccountRegistry, userDataStoreManager, userSessionGraphManager, accountSessionSideEffects, febBoxApiSessionStore, userPageCacheCleaner);
    }

    @Override
    public DefaultAccountSessionRepository get() {
        // Providers are read left to right, in the parameter order of newInstance. Each get call
        // builds a new repository, and its dependencies are shared with other repositories only if
        // their providers return the same objects.
        return newInstance((UserAccountRegistry) this.userAccountRegistryProvider.get(), (UserDataStoreManager) this.userDataStoreManagerProvider.get(), (UserSessionGraphManager) this.userSessionGraphManagerProvider.get(), (AccountSessionSideEffects) this.sideEffectsProvider.get(), (FebBoxApiSessionStore) this.apiSessionStoreProvider.get(), (UserPageCacheCleaner) this.userPageCacheCleanerProvider.get());
    }
}
