/*
 * Exposes KeyModule.provide() as a Dagger Factory: get() boxes its constant true into a Boolean.
 * create() returns one shared instance from InstanceHolder, whose static field is set when the
 * holder class is first loaded.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.reader;

import dagger.internal.Factory;

public final class TextNativePreviewViewModel_HiltModules_KeyModule_ProvideFactory
implements Factory {
    public static TextNativePreviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return TextNativePreviewViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return TextNativePreviewViewModel_HiltModules_KeyModule_ProvideFactory.provide();
    }

    public static final class InstanceHolder {
        static final TextNativePreviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TextNativePreviewViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
