/*
 * Dagger factory for the key-set entry: get and provide both delegate to KeyModule.provide. create
 * returns one shared instance held by InstanceHolder.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.metadata;

import dagger.internal.Factory;

public final class VideoFileDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static boolean provide() {
        return VideoFileDetailViewModel_HiltModules.KeyModule.provide();
    }

    public static VideoFileDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return VideoFileDetailViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
    }

    public static final class InstanceHolder {
        /**
         * Created on first access to InstanceHolder, through the JVM's class initialization.
         */
        static final VideoFileDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoFileDetailViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
