/*
 * Factory around KeyModule.provide. create returns one shared instance held by InstanceHolder, and
 * get boxes the result of provide, which is always true. The holder class is initialised on the
 * first call to create, so the instance is built once and only when first needed.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransfer;

import dagger.internal.Factory;

public final class FebTransferViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {

    public static final class InstanceHolder {
        static final FebTransferViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FebTransferViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    @Override
    public Boolean get() {
        return provide();
    }

    public static FebTransferViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return FebTransferViewModel_HiltModules.KeyModule.provide();
    }
}
