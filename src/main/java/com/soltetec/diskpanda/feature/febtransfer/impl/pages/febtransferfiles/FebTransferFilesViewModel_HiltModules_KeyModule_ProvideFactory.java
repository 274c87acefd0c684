/*
 * Factory around KeyModule.provide for the files view model. create returns one shared instance
 * from InstanceHolder, and get boxes the result of provide, which is always true. The holder class
 * is initialised on the first call to create, so the instance is built once and only when first
 * needed.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransferfiles;

import dagger.internal.Factory;

public final class FebTransferFilesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {

    public static final class InstanceHolder {
        static final FebTransferFilesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FebTransferFilesViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    @Override
    public Boolean get() {
        return provide();
    }

    public static FebTransferFilesViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return FebTransferFilesViewModel_HiltModules.KeyModule.provide();
    }
}
