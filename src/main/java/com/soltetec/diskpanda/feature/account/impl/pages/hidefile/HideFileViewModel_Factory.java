/*
 * Builds HideFileViewModel instances for dependency injection: create wraps a provider of the
 * hide-file store, and each get pulls a store from it and passes it to newInstance.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.hidefile;

import com.soltetec.diskpanda.feature.account.api.bridge.HideFileStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HideFileViewModel_Factory implements Factory {
    private final Provider storeProvider;

    private HideFileViewModel_Factory(Provider storeProvider) {
        this.storeProvider = storeProvider;
    }

    @Override
    public HideFileViewModel get() {
        // Every get queries the provider and constructs a new view model.
        return newInstance((HideFileStore) storeProvider.get());
    }

    public static HideFileViewModel_Factory create(Provider storeProvider) {
        return new HideFileViewModel_Factory(storeProvider);
    }

    public static HideFileViewModel newInstance(HideFileStore store) {
        return new HideFileViewModel(store);
    }
}
