/*
 * Builds FebTransferFilesOpenPlatformPortImpl objects around a FileOpenPort. Each get takes the
 * port from the provider stored by create and constructs a new platform port. newInstance also
 * lets callers pass a FileOpenPort directly, without a provider.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.bridge;

import com.soltetec.diskpanda.core.navigation.FileOpenPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FebTransferFilesOpenPlatformPortImpl_Factory implements Factory {
    private final Provider fileOpenPortProvider;

    private FebTransferFilesOpenPlatformPortImpl_Factory(Provider fileOpenPortProvider) {
        this.fileOpenPortProvider = fileOpenPortProvider;
    }

    public static FebTransferFilesOpenPlatformPortImpl_Factory create(Provider fileOpenPortProvider) {
        return new FebTransferFilesOpenPlatformPortImpl_Factory(fileOpenPortProvider);
    }

    public static FebTransferFilesOpenPlatformPortImpl newInstance(FileOpenPort fileOpenPort) {
        return new FebTransferFilesOpenPlatformPortImpl(fileOpenPort);
    }

    @Override
    public FebTransferFilesOpenPlatformPortImpl get() {
        // The raw provider returns Object, so this cast throws ClassCastException if the provider
        // is bound to the wrong type.
        return newInstance((FileOpenPort) fileOpenPortProvider.get());
    }
}
