/*
 * Builds ImdbBindDialogPlatformPortImpl objects for Dagger from a UserProfileStore provider and a
 * FilePreviewToastPlatformPort provider held in final fields. Each get reads both providers and
 * constructs a new instance through newInstance, so no object is cached here.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge;

import com.soltetec.diskpanda.core.data.account.UserProfileStore;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewToastPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ImdbBindDialogPlatformPortImpl_Factory implements Factory {
    private final Provider userProfileStoreProvider;
    private final Provider toastPlatformPortProvider;

    /**
     * The providers are stored without a null check, so a null one fails with NullPointerException
     * only when get is called.
     */
    private ImdbBindDialogPlatformPortImpl_Factory(Provider userProfileStoreProvider, Provider toastPlatformPortProvider) {
        this.userProfileStoreProvider = userProfileStoreProvider;
        this.toastPlatformPortProvider = toastPlatformPortProvider;
    }

    public static ImdbBindDialogPlatformPortImpl_Factory create(Provider userProfileStoreProvider, Provider toastPlatformPortProvider) {
        return new ImdbBindDialogPlatformPortImpl_Factory(userProfileStoreProvider, toastPlatformPortProvider);
    }

    public static ImdbBindDialogPlatformPortImpl newInstance(UserProfileStore userProfileStore, FilePreviewToastPlatformPort filePreviewToastPlatformPort) {
        return new ImdbBindDialogPlatformPortImpl(userProfileStore, filePreviewToastPlatformPort);
    }

    @Override
    public ImdbBindDialogPlatformPortImpl get() {
        // Each value is cast from Object because the fields use the raw Provider type.
        return newInstance((UserProfileStore) this.userProfileStoreProvider.get(), (FilePreviewToastPlatformPort) this.toastPlatformPortProvider.get());
    }
}
