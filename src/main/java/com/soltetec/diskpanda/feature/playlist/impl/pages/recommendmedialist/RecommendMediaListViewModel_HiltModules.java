package com.soltetec.diskpanda.feature.playlist.impl.pages.recommendmedialist;

/**
 * Holder for the binding and key modules of RecommendMediaListViewModel. It is never instantiated.
 */
public final class RecommendMediaListViewModel_HiltModules {
  private RecommendMediaListViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the assisted Factory rather than the view model itself, because the view model needs a
     * media list id at creation.
     */
    public abstract Object bind(RecommendMediaListViewModel.Factory factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true. The value only marks the view model's key as present.
     */
    public static boolean provide() {
      return true;
    }
  }
}
