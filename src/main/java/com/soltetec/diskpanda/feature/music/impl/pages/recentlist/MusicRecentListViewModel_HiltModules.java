package com.soltetec.diskpanda.feature.music.impl.pages.recentlist;

/**
 * Holds the binding and key modules for {@link MusicRecentListViewModel}.
 */
public final class MusicRecentListViewModel_HiltModules {
  private MusicRecentListViewModel_HiltModules() {
  }


  /**
   * Binds the assisted factory of {@link MusicRecentListViewModel}.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the assisted factory, not the view model, because the view model needs a runtime id.
     */
    public abstract Object bind(MusicRecentListViewModel.Factory factory);
  }

  /**
   * Provides the key entry for {@link MusicRecentListViewModel}.
   */
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; the value only marks that the key entry exists.
     */
    public static boolean provide() {
      return true;
    }
  }
}
