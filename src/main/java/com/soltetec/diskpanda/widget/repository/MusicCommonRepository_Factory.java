/*
 * Dagger factory that builds a MusicCommonRepository from a UserProfileStore that a provider
 * supplies.
 */
package com.soltetec.diskpanda.widget.repository;

import com.soltetec.diskpanda.core.data.account.UserProfileStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MusicCommonRepository_Factory implements Factory {
    private final Provider userProfileStoreProvider;

    private MusicCommonRepository_Factory(Provider provider) {
        this.userProfileStoreProvider = provider;
    }

    public static MusicCommonRepository_Factory create(Provider provider) {
        return new MusicCommonRepository_Factory(provider);
    }

    /**
     * Builds the repository from a store that has already been resolved, without any provider.
     * get() also routes through here.
     */
    public static MusicCommonRepository newInstance(UserProfileStore userProfileStore) {
        return new MusicCommonRepository(userProfileStore);
    }

    @Override // hq.Provider
    public MusicCommonRepository get() {
        return newInstance((UserProfileStore) this.userProfileStoreProvider.get());
    }
}
