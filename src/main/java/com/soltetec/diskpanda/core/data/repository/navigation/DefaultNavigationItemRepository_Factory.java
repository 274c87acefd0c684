/*
 * Supplies DefaultNavigationItemRepository objects for Dagger. create wraps a NavigationItemDao
 * provider, and each get call pulls a DAO from it and passes it to newInstance, which builds a new
 * repository.
 */
package com.soltetec.diskpanda.core.data.repository.navigation;

import com.soltetec.diskpanda.core.database.dao.navigation.NavigationItemDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultNavigationItemRepository_Factory implements Factory {
    private final Provider navigationItemDaoProvider;

    private DefaultNavigationItemRepository_Factory(Provider navigationItemDaoProvider) {
        this.navigationItemDaoProvider = navigationItemDaoProvider;
    }

    public static DefaultNavigationItemRepository_Factory create(Provider navigationItemDaoProvider) {
        return new DefaultNavigationItemRepository_Factory(navigationItemDaoProvider);
    }

    public static DefaultNavigationItemRepository newInstance(NavigationItemDao navigationItemDao) {
        return new DefaultNavigationItemRepository(navigationItemDao);
    }

    @Override
    public DefaultNavigationItemRepository get() {
        // The provider field is untyped, so its result is cast to NavigationItemDao here; a
        // provider that yields another type makes this line throw ClassCastException.
        return newInstance((NavigationItemDao) this.navigationItemDaoProvider.get());
    }
}
