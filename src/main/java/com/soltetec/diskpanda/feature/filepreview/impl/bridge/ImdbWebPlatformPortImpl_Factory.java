/*
 * Builds ImdbWebPlatformPortImpl objects for Dagger from a single FilePreviewToastPlatformPort
 * provider. get reads the provider and constructs a new port through newInstance on every call.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge;

import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewToastPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ImdbWebPlatformPortImpl_Factory implements Factory {
    private final Provider toastPlatformPortProvider;

    private ImdbWebPlatformPortImpl_Factory(Provider toastPlatformPortProvider) {
        this.toastPlatformPortProvider = toastPlatformPortProvider;
    }

    public static ImdbWebPlatformPortImpl_Factory create(Provider toastPlatformPortProvider) {
        return new ImdbWebPlatformPortImpl_Factory(toastPlatformPortProvider);
    }

    /**
     * Callers that already have a toast port can construct the platform port here without going
     * through a provider.
     */
    public static ImdbWebPlatformPortImpl newInstance(FilePreviewToastPlatformPort filePreviewToastPlatformPort) {
        return new ImdbWebPlatformPortImpl(filePreviewToastPlatformPort);
    }

    @Override
    public ImdbWebPlatformPortImpl get() {
        return newInstance((FilePreviewToastPlatformPort) this.toastPlatformPortProvider.get());
    }
}
