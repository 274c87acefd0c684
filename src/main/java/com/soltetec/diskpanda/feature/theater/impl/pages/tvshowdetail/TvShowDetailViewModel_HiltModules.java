package com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail;

/**
 * Binding and key modules for TvShowDetailViewModel; this class cannot be instantiated.
 */
public final class TvShowDetailViewModel_HiltModules {
  private TvShowDetailViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract Object bind(TvShowDetailViewModel.Factory factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; only the presence of the key counts.
     */
    public static boolean provide() {
      return true;
    }
  }
}
