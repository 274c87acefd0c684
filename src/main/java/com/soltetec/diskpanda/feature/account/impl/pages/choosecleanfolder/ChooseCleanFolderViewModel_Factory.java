/*
 * Builds ChooseCleanFolderViewModel instances for Dagger from two providers: one for the store and
 * one for the Android Context.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.choosecleanfolder;

import android.content.Context;

import com.soltetec.diskpanda.feature.account.api.bridge.ChooseCleanFolderStore;

public final class ChooseCleanFolderViewModel_Factory implements dagger.internal.Factory {
    private final dagger.internal.Provider storeProvider;
    private final dagger.internal.Provider contextProvider;

    private ChooseCleanFolderViewModel_Factory(dagger.internal.Provider provider, dagger.internal.Provider provider2) {
        this.storeProvider = provider;
        this.contextProvider = provider2;
    }

    /**
     * The only way to get a factory, since the constructor is private; it keeps the providers
     * without calling them.
     */
    public static ChooseCleanFolderViewModel_Factory create(dagger.internal.Provider storeProvider, dagger.internal.Provider contextProvider) {
        return new ChooseCleanFolderViewModel_Factory(storeProvider, contextProvider);
    }

    /**
     * Creates the view model directly from given values, without touching any provider.
     */
    public static ChooseCleanFolderViewModel newInstance(ChooseCleanFolderStore store, Context context) {
        return new ChooseCleanFolderViewModel(store, context);
    }

    @Override // inject.Provider
    public ChooseCleanFolderViewModel get() {
        return newInstance((ChooseCleanFolderStore) this.storeProvider.get(), (Context) this.contextProvider.get());
    }
}
