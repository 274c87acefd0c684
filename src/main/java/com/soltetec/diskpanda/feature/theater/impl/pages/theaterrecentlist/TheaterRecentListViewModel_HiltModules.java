package com.soltetec.diskpanda.feature.theater.impl.pages.theaterrecentlist;

/**
 * Holds the binding and key modules for TheaterRecentListViewModel; it is never instantiated.
 */
public final class TheaterRecentListViewModel_HiltModules {
  private TheaterRecentListViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract Object bind(TheaterRecentListViewModel.Factory factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; the key's presence matters, not the value.
     */
    public static boolean provide() {
      return true;
    }
  }
}
