package com.soltetec.diskpanda.feature.filepreview.impl.bridge;

import com.soltetec.diskpanda.core.data.account.UserProfileStore;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewToastPlatformPort;

import hq.e_2;

/**
 * Provider for ImdbBindDialogPlatformPortImpl. It pairs the user profile store with the toast
 * port.
 */
public final class ImdbBindDialogPlatformPortImpl_Factory implements e_2 {
    private final e_2 userProfileStoreProvider;
    private final e_2 toastPlatformPortProvider;

    private ImdbBindDialogPlatformPortImpl_Factory(e_2 userProfileStoreProvider, e_2 toastPlatformPortProvider) {
        this.userProfileStoreProvider = userProfileStoreProvider;
        this.toastPlatformPortProvider = toastPlatformPortProvider;
    }

    public static ImdbBindDialogPlatformPortImpl_Factory create(e_2 userProfileStoreProvider, e_2 toastPlatformPortProvider) {
        return new ImdbBindDialogPlatformPortImpl_Factory(userProfileStoreProvider, toastPlatformPortProvider);
    }

    public static ImdbBindDialogPlatformPortImpl newInstance(UserProfileStore userProfileStore, FilePreviewToastPlatformPort filePreviewToastPlatformPort) {
        return new ImdbBindDialogPlatformPortImpl(userProfileStore, filePreviewToastPlatformPort);
    }

    @Override
    public ImdbBindDialogPlatformPortImpl get() {
        // Each get builds a new instance. The profile store and the toast port are resolved in the
        // order the constructor declares them.
        return newInstance((UserProfileStore) this.userProfileStoreProvider.get(), (FilePreviewToastPlatformPort) this.toastPlatformPortProvider.get());
    }
}
