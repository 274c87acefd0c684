/*
 * Creates ImdbWebOverlayPlatformPortImpl objects for Dagger from one ImdbWebOverlayDialogStylePort
 * provider. get reads the provider and passes its value to newInstance, which calls the
 * constructor, so each get yields a new object.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge;

import com.soltetec.diskpanda.feature.filepreview.api.bridge.ImdbWebOverlayDialogStylePort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ImdbWebOverlayPlatformPortImpl_Factory implements Factory {
    private final Provider dialogStylePortProvider;

    private ImdbWebOverlayPlatformPortImpl_Factory(Provider dialogStylePortProvider) {
        this.dialogStylePortProvider = dialogStylePortProvider;
    }

    public static ImdbWebOverlayPlatformPortImpl_Factory create(Provider dialogStylePortProvider) {
        return new ImdbWebOverlayPlatformPortImpl_Factory(dialogStylePortProvider);
    }

    public static ImdbWebOverlayPlatformPortImpl newInstance(ImdbWebOverlayDialogStylePort imdbWebOverlayDialogStylePort) {
        return new ImdbWebOverlayPlatformPortImpl(imdbWebOverlayDialogStylePort);
    }

    @Override
    public ImdbWebOverlayPlatformPortImpl get() {
        // The raw Provider returns Object, so the value is cast before construction, and a wrong
        // type throws ClassCastException.
        return newInstance((ImdbWebOverlayDialogStylePort) this.dialogStylePortProvider.get());
    }
}
