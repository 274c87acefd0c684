/*
 * Dagger factory for ChooseTimeZoneViewModel: create wraps a provider, and each get pulls a
 * ChooseTimeZoneStore from it and passes it to newInstance, which constructs a new view model.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.choosetimezone;

import com.soltetec.diskpanda.feature.account.api.bridge.ChooseTimeZoneStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChooseTimeZoneViewModel_Factory implements Factory {
    private final Provider storeProvider;

    private ChooseTimeZoneViewModel_Factory(Provider storeProvider) {
        this.storeProvider = storeProvider;
    }

    @Override
    public ChooseTimeZoneViewModel get() {
        // The provider result is cast unchecked, so it must yield a ChooseTimeZoneStore.
        return newInstance((ChooseTimeZoneStore) this.storeProvider.get());
    }

    public static ChooseTimeZoneViewModel_Factory create(Provider storeProvider) {
        return new ChooseTimeZoneViewModel_Factory(storeProvider);
    }

    public static ChooseTimeZoneViewModel newInstance(ChooseTimeZoneStore store) {
        return new ChooseTimeZoneViewModel(store);
    }
}
