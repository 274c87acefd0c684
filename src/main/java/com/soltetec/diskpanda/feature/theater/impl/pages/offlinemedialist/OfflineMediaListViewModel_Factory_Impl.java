/*
 * Bridges the OfflineMediaListViewModel.Factory interface to OfflineMediaListViewModel_Factory.
 * create(int, String) forwards both arguments to get, and the static helpers wrap a fresh instance
 * in an InstanceFactory for injection.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.offlinemedialist;

import dagger.internal.Provider;


public final class OfflineMediaListViewModel_Factory_Impl implements OfflineMediaListViewModel.Factory {
    private final OfflineMediaListViewModel_Factory delegateFactory;

    public OfflineMediaListViewModel_Factory_Impl(OfflineMediaListViewModel_Factory offlineMediaListViewModel_Factory) {
        this.delegateFactory = offlineMediaListViewModel_Factory;
    }

    /**
     * Does the same wrapping as the create overload below and differs only in the Provider type
     * returned: dagger.internal here, javax.inject there.
     */
    public static Provider createFactoryProvider(OfflineMediaListViewModel_Factory offlineMediaListViewModel_Factory) {
        return dagger.internal.InstanceFactory.create(new OfflineMediaListViewModel_Factory_Impl(offlineMediaListViewModel_Factory));
    }

    @Override
    public OfflineMediaListViewModel create(int number, String text) {
        return this.delegateFactory.get(number, text);
    }

    public static javax.inject.Provider create(OfflineMediaListViewModel_Factory offlineMediaListViewModel_Factory) {
        return dagger.internal.InstanceFactory.create(new OfflineMediaListViewModel_Factory_Impl(offlineMediaListViewModel_Factory));
    }
}
