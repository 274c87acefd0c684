/*
 * Dagger factory for UserTabViewModel: get takes a UserStore from the injected provider and hands
 * it to the constructor, so every get call returns a new view model.
 */
package com.soltetec.diskpanda.feature.main.impl.pages.user;

import com.soltetec.diskpanda.feature.main.api.bridge.UserStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserTabViewModel_Factory implements Factory {
    private final Provider storeProvider;

    private UserTabViewModel_Factory(Provider provider) {
        this.storeProvider = provider;
    }

    public static UserTabViewModel_Factory create(Provider provider) {
        return new UserTabViewModel_Factory(provider);
    }

    /**
     * Builds the view model directly from an already resolved store, without a provider.
     */
    public static UserTabViewModel newInstance(UserStore userStore) {
        return new UserTabViewModel(userStore);
    }

    @Override // inject.Provider
    public UserTabViewModel get() {
        // The raw provider makes this cast unchecked, so a provider of another type fails here
        // with ClassCastException.
        return newInstance((UserStore) this.storeProvider.get());
    }
}
