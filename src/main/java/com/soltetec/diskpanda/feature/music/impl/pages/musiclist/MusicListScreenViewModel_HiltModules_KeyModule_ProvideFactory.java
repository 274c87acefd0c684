/*
 * A Dagger factory for KeyModule.provide that is shared as one instance and forwards every call to
 * the static module method. It holds no state, so every get returns the same value that provide
 * returns.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.musiclist;

import dagger.internal.Factory;

public final class MusicListScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    public static MusicListScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // Returns the single instance held in InstanceHolder, which is created when that holder
        // class is first loaded.
        return MusicListScreenViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return MusicListScreenViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        // The boolean from provide is boxed into a Boolean to match the Factory return type.
        return provide();
    }

    public static final class InstanceHolder {
        static final MusicListScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MusicListScreenViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
