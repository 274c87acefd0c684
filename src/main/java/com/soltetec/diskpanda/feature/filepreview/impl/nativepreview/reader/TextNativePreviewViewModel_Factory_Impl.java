package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.reader;

import com.soltetec.diskpanda.model.FilePreviewModel;

import hq.c_2;
import hq.e_2;

import yq.a_2;

/**
 * Adapts the view model's Factory interface to the generated factory so runtime arguments can be
 * passed through.
 */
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

    /**
     * Both static methods wrap a new adapter in the same provider type; only the declared return
     * type differs.
     */
    public static e_2 createFactoryProvider(TextNativePreviewViewModel_Factory textNativePreviewViewModel_Factory) {
        return new c_2(new TextNativePreviewViewModel_Factory_Impl(textNativePreviewViewModel_Factory));
    }

    public static a_2 create(TextNativePreviewViewModel_Factory textNativePreviewViewModel_Factory) {
        return new c_2(new TextNativePreviewViewModel_Factory_Impl(textNativePreviewViewModel_Factory));
    }
}
