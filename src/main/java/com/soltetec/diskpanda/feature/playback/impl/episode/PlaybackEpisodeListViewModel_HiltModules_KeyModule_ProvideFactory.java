/*
 * Factory for the key module's boolean entry. create returns one shared instance held by a nested
 * class, and get boxes the value from KeyModule.provide.
 */
package com.soltetec.diskpanda.feature.playback.impl.episode;

import dagger.internal.Factory;

public final class PlaybackEpisodeListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    public static PlaybackEpisodeListViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return PlaybackEpisodeListViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return PlaybackEpisodeListViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return provide();
    }

    /**
     * Java initializes the holder class on first access, so the instance is built when create is
     * first called.
     */
    public static final class InstanceHolder {
        static final PlaybackEpisodeListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlaybackEpisodeListViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {}
    }
}
