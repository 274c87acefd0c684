/*
 * Builds text preview view models from a FilePreviewModel and two strings supplied per call, plus
 * a reader port taken from the injected provider. create() only wraps the provider, and
 * newInstance passes all four values to the constructor.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.reader;

import com.soltetec.diskpanda.feature.filepreview.api.bridge.ReaderNativePreviewPort;
import com.soltetec.diskpanda.model.FilePreviewModel;

import dagger.internal.Provider;

public final class TextNativePreviewViewModel_Factory {
    private final Provider readerPortProvider;

    private TextNativePreviewViewModel_Factory(Provider readerPortProvider) {
        this.readerPortProvider = readerPortProvider;
    }

    /**
     * The provider is queried on every call, so instances share a port only if the provider
     * returns the same one each time.
     */
    public TextNativePreviewViewModel get(FilePreviewModel filePreviewModel, String primaryArg, String secondaryArg) {
        return TextNativePreviewViewModel_Factory.newInstance(filePreviewModel, primaryArg, secondaryArg, (ReaderNativePreviewPort) this.readerPortProvider.get());
    }

    public static TextNativePreviewViewModel_Factory create(Provider readerPortProvider) {
        return new TextNativePreviewViewModel_Factory(readerPortProvider);
    }

    public static TextNativePreviewViewModel newInstance(FilePreviewModel filePreviewModel, String primaryArg, String secondaryArg, ReaderNativePreviewPort readerNativePreviewPort) {
        return new TextNativePreviewViewModel(filePreviewModel, primaryArg, secondaryArg, readerNativePreviewPort);
    }
}
