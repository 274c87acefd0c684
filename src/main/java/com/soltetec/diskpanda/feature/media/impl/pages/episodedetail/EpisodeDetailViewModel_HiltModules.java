package com.soltetec.diskpanda.feature.media.impl.pages.episodedetail;

import androidx.lifecycle.ViewModel;

public final class EpisodeDetailViewModel_HiltModules {
  private EpisodeDetailViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Binds the view model under the ViewModel type; abstract, so it carries a declaration and no
     * body.
     */
    public abstract ViewModel binds(EpisodeDetailViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Always returns true; the key module only contributes this constant entry.
     */
    public static boolean provide() {
      return true;
    }
  }
}
