package com.soltetec.diskpanda.feature.filepreview.impl.bridge;

import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewToastPlatformPort;

import hq.e_2;

/**
 * Provider for ImdbWebPlatformPortImpl. Its only dependency is the toast port.
 */
public final class ImdbWebPlatformPortImpl_Factory implements e_2 {
    private final e_2 toastPlatformPortProvider;

    private ImdbWebPlatformPortImpl_Factory(e_2 toastPlatformPortProvider) {
        this.toastPlatformPortProvider = toastPlatformPortProvider;
    }

    public static ImdbWebPlatformPortImpl_Factory create(e_2 toastPlatformPortProvider) {
        return new ImdbWebPlatformPortImpl_Factory(toastPlatformPortProvider);
    }

    public static ImdbWebPlatformPortImpl newInstance(FilePreviewToastPlatformPort filePreviewToastPlatformPort) {
        return new ImdbWebPlatformPortImpl(filePreviewToastPlatformPort);
    }

    @Override
    public ImdbWebPlatformPortImpl get() {
        // Nothing is memoised, so every call creates a fresh platform port.
        return newInstance((FilePreviewToastPlatformPort) this.toastPlatformPortProvider.get());
    }
}
