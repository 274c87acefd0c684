/*
 * Assembles ImdbBindDialogHostPortImpl objects for Dagger from two stored providers, one for a
 * FilePreviewNetworkDataSource and one for an ImdbBindDialogPlatformPort. The constructor is
 * private, so create is the only way to obtain the factory. get then reads both providers and
 * hands the values to newInstance, which calls the constructor directly.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge;

import com.soltetec.diskpanda.core.network.filepreview.datasource.FilePreviewNetworkDataSource;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ImdbBindDialogPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ImdbBindDialogHostPortImpl_Factory implements Factory {
    private final Provider filePreviewNetworkDataSourceProvider;
    private final Provider imdbBindDialogPlatformPortProvider;

    private ImdbBindDialogHostPortImpl_Factory(Provider filePreviewNetworkDataSourceProvider, Provider imdbBindDialogPlatformPortProvider) {
        this.filePreviewNetworkDataSourceProvider = filePreviewNetworkDataSourceProvider;
        this.imdbBindDialogPlatformPortProvider = imdbBindDialogPlatformPortProvider;
    }

    public static ImdbBindDialogHostPortImpl_Factory create(Provider filePreviewNetworkDataSourceProvider, Provider imdbBindDialogPlatformPortProvider) {
        return new ImdbBindDialogHostPortImpl_Factory(filePreviewNetworkDataSourceProvider, imdbBindDialogPlatformPortProvider);
    }

    /**
     * Callers that already hold both dependencies can use this directly and skip the providers.
     * The argument order must match the constructor.
     */
    public static ImdbBindDialogHostPortImpl newInstance(FilePreviewNetworkDataSource filePreviewNetworkDataSource, ImdbBindDialogPlatformPort imdbBindDialogPlatformPort) {
        return new ImdbBindDialogHostPortImpl(filePreviewNetworkDataSource, imdbBindDialogPlatformPort);
    }

    @Override
    public ImdbBindDialogHostPortImpl get() {
        // Java evaluates arguments left to right, so the data source provider is read before the
        // platform port provider on every call.
        return newInstance((FilePreviewNetworkDataSource) this.filePreviewNetworkDataSourceProvider.get(), (ImdbBindDialogPlatformPort) this.imdbBindDialogPlatformPortProvider.get());
    }
}
