/*
 * Adapts the generated factory to the TextNativePreviewViewModel.Factory interface: create
 * forwards its three arguments unchanged to the delegate's get. Each static method wraps a new
 * adapter in an InstanceFactory, which returns that same adapter on every get. One method returns
 * it typed as a Dagger provider, the other as a javax.inject provider.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.reader;

import com.soltetec.diskpanda.model.FilePreviewModel;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;


public final class TextNativePreviewViewModel_Factory_Impl
implements TextNativePreviewViewModel.Factory {
    private final TextNativePreviewViewModel_Factory delegateFactory;

    public TextNativePreviewViewModel_Factory_Impl(TextNativePreviewViewModel_Factory textNativePreviewViewModel_Factory) {
        this.delegateFactory = textNativePreviewViewModel_Factory;
    }

    @Override
    public TextNativePreviewViewModel create(FilePreviewModel filePreviewModel, String primaryArg, String secondaryArg) {
        return this.delegateFactory.get(filePreviewModel, primaryArg, secondaryArg);
    }

    public static Provider createFactoryProvider(TextNativePreviewViewModel_Factory textNativePreviewViewModel_Factory) {
        return InstanceFactory.create(new TextNativePreviewViewModel_Factory_Impl(textNativePreviewViewModel_Factory));
    }

    public static javax.inject.Provider create(TextNativePreviewViewModel_Factory textNativePreviewViewModel_Factory) {
        return InstanceFactory.create(new TextNativePreviewViewModel_Factory_Impl(textNativePreviewViewModel_Factory));
    }
}
