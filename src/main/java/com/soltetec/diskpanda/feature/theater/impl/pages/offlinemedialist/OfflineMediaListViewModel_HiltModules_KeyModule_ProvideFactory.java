/*
 * Exposes the KeyModule binding as a singleton Factory: create hands out the holder's single
 * instance, and get boxes the constant true from KeyModule.provide.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.offlinemedialist;

import dagger.internal.Factory;

public final class OfflineMediaListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {

    public static final class InstanceHolder {
        static final OfflineMediaListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OfflineMediaListViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static OfflineMediaListViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return OfflineMediaListViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * Boolean.valueOf returns a cached Boolean rather than allocating a new one.
     */
    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }
}
