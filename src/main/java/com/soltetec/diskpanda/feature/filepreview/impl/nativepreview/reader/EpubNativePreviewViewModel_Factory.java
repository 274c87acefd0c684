/*
 * Builds EPUB preview view models from three values supplied per call, a FilePreviewModel and two
 * strings, plus a reader port and an EPUB book-info port drawn from two injected providers.
 * create() only wraps the providers. get() resolves both on every call and passes all five values
 * to newInstance, which calls the constructor.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.reader;

import com.soltetec.diskpanda.feature.filepreview.api.bridge.EpubBookInfoPort;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ReaderNativePreviewPort;
import com.soltetec.diskpanda.model.FilePreviewModel;

import dagger.internal.Provider;

public final class EpubNativePreviewViewModel_Factory {
    private final Provider readerPortProvider;
    private final Provider epubBookInfoPortProvider;

    private EpubNativePreviewViewModel_Factory(Provider readerPortProvider, Provider epubBookInfoPortProvider) {
        this.readerPortProvider = readerPortProvider;
        this.epubBookInfoPortProvider = epubBookInfoPortProvider;
    }

    /**
     * Both providers are queried on each call, so instances share a port only if the provider
     * returns the same one each time.
     */
    public EpubNativePreviewViewModel get(FilePreviewModel filePreviewModel, String primaryArg, String secondaryArg) {
        return EpubNativePreviewViewModel_Factory.newInstance(filePreviewModel, primaryArg, secondaryArg, (ReaderNativePreviewPort) this.readerPortProvider.get(), (EpubBookInfoPort) this.epubBookInfoPortProvider.get());
    }

    public static EpubNativePreviewViewModel_Factory create(Provider readerPortProvider, Provider epubBookInfoPortProvider) {
        return new EpubNativePreviewViewModel_Factory(readerPortProvider, epubBookInfoPortProvider);
    }

    public static EpubNativePreviewViewModel newInstance(FilePreviewModel filePreviewModel, String primaryArg, String secondaryArg, ReaderNativePreviewPort readerNativePreviewPort, EpubBookInfoPort epubBookInfoPort) {
        return new EpubNativePreviewViewModel(filePreviewModel, primaryArg, secondaryArg, readerNativePreviewPort, epubBookInfoPort);
    }
}
