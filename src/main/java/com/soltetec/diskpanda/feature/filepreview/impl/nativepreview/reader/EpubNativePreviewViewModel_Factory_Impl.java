/*
 * Adapts the generated factory to the EpubNativePreviewViewModel.Factory interface: create
 * forwards its three arguments unchanged to the delegate's get. Each static method wraps a new
 * adapter in an InstanceFactory, which returns that same adapter on every get. One method returns
 * it typed as a Dagger provider, the other as a javax.inject provider.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.reader;

import com.soltetec.diskpanda.model.FilePreviewModel;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;


public final class EpubNativePreviewViewModel_Factory_Impl
implements EpubNativePreviewViewModel.Factory {
    private final EpubNativePreviewViewModel_Factory delegateFactory;

    public EpubNativePreviewViewModel_Factory_Impl(EpubNativePreviewViewModel_Factory epubNativePreviewViewModel_Factory) {
        this.delegateFactory = epubNativePreviewViewModel_Factory;
    }

    @Override
    public EpubNativePreviewViewModel create(FilePreviewModel filePreviewModel, String primaryArg, String secondaryArg) {
        return this.delegateFactory.get(filePreviewModel, primaryArg, secondaryArg);
    }

    public static Provider createFactoryProvider(EpubNativePreviewViewModel_Factory epubNativePreviewViewModel_Factory) {
        return InstanceFactory.create(new EpubNativePreviewViewModel_Factory_Impl(epubNativePreviewViewModel_Factory));
    }

    public static javax.inject.Provider create(EpubNativePreviewViewModel_Factory epubNativePreviewViewModel_Factory) {
        return InstanceFactory.create(new EpubNativePreviewViewModel_Factory_Impl(epubNativePreviewViewModel_Factory));
    }
}
