/*
 * Dagger factory that yields the KeyModule's constant true. create returns one shared instance
 * held in a nested holder class, which is built on first access.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.episodedownload;

public final class EpisodeDownloadViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EpisodeDownloadViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EpisodeDownloadViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final EpisodeDownloadViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EpisodeDownloadViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
